/*
 * Binds one conversation per row, where each row item is a whole list of ChatData messages: the
 * first message gives the contact's round-cropped head photo and name, and the last message gives
 * the preview text.
 */
package com.lantevo.twenty_one.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lantevo.twenty_one.MyApplication;
import com.lantevo.twenty_one.R;
import com.lantevo.twenty_one.db.ChatData;

import java.util.List;

public class AllMsgAdapter extends BaseQuickAdapter<List<ChatData>, BaseViewHolder> {

    public AllMsgAdapter(int layoutResId, @Nullable List<List<ChatData>> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, List<ChatData> item) {
        ImageView imageView = helper.getView(R.id.head_photo);
        Glide.with(MyApplication.getContext())
                .load(item.get(0).getLeft_head_photo())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
        helper.setText(R.id.name,item.get(0).getName());
        // Both get(0) and size()-1 need a non-empty list; with three messages, the name comes from
        // index 0 and the text from index 2.
        helper.setText(R.id.text,item.get(item.size()-1).getContext());
    }
}
