package com.lantevo.twenty_one.utils;

import android.content.ContentResolver;
import android.content.Context;

public class ImageTranslateUriUtil {

    /**
     * 把 drawable 资源 id 转为可以保存到数据库、再由 Uri.parse 或 Glide 加载的 uri 字符串
     */
    public static String imageTranslateUri(Context context, int resId) {
        return ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + resId;
    }
}
