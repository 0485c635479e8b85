/*
 * Binds each RecommendData profile to a card with nick and introduction text. A round-cropped head
 * photo sits over a center-cropped background picture. Head photo taps are reported through the
 * base adapter's item-child click listener.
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

public class RecommendAdapter extends BaseQuickAdapter<RecommendData, BaseViewHolder> {

    public RecommendAdapter(int layoutResId, @Nullable List<RecommendData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendData item) {
        ImageView cardBG = helper.getView(R.id.card_bg);
        ImageView headPhoto = helper.getView(R.id.head_photo);
        helper.setText(R.id.nick,item.getNick());
        helper.setText(R.id.introduce,item.getIntroduce());
        // Both image strings are parsed as Uris before loading. The head photo is circle-cropped
        // and the background is center-cropped to fill the card.
        Glide.with(MyApplication.getContext())
                .load(Uri.parse(item.getHead_photo()))
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(headPhoto);
        Glide.with(MyApplication.getContext())
                .load(Uri.parse(item.getBg_photo()))
                .centerCrop()
                .into(cardBG);
        // Only the head photo is registered, so a tap elsewhere on the card raises no child click.
        helper.addOnClickListener(R.id.head_photo);
    }
}
