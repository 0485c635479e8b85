/*
 * Binds each RecommendData entry to a compact row showing nick, age and a round-cropped head
 * photo. Taps on the msg view are reported through the base adapter's item-child click listener.
 */
package com.lantevo.twenty_one.adapter;

import android.net.Uri;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lantevo.twenty_one.MyApplication;
import com.lantevo.twenty_one.R;
import com.lantevo.twenty_one.db.RecommendData;

import java.util.List;

public class TwoAdapter extends BaseQuickAdapter<RecommendData, BaseViewHolder> {

    public TwoAdapter(int layoutResId, @Nullable List<RecommendData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendData item) {
        ImageView headPhoto = helper.getView(R.id.head_photo);
        helper.setText(R.id.nick, item.getNick());
        helper.setText(R.id.tv_age, item.getAge());
        Glide.with(MyApplication.getContext())
                .load(Uri.parse(item.getHead_photo()))
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(headPhoto);
        // Only the msg view is registered here, so head photo taps raise no child click, unlike in
        // RecommendAdapter.
        helper.addOnClickListener(R.id.msg);
    }
}
