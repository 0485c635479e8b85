/*
 * Binds each DynamicData post to a feed row: nick, text, time, a round-cropped head photo, an
 * optional picture, the like icon and a single comment line. Tapping the like icon marks the post
 * as liked and writes it back through GreenDaoManager's session. Tapping the comment icon hands
 * this row's views and item to the OnItemChildClickListener given to setOnItemChildClickListener.
 * Head photo taps go through the base adapter's item-child click handling instead.
 */
package com.lantevo.twenty_one.adapter;

import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lantevo.twenty_one.MyApplication;
import com.lantevo.twenty_one.R;
import com.lantevo.twenty_one.db.DynamicData;
import com.lantevo.twenty_one.db.GreenDaoManager;

import java.util.List;

public class DynamicAdapter extends BaseQuickAdapter<DynamicData, BaseViewHolder> {
    /**
     * Set through setOnItemChildClickListener and called from the comment icon of every row.
     */
    private OnItemChildClickListener listener;
    public DynamicAdapter(int layoutResId, @Nullable List<DynamicData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicData item) {
        ImageView headPhoto = helper.getView(R.id.head_photo);
        ImageView zan = helper.getView(R.id.zan);
        ImageView pinglun = helper.getView(R.id.pinglun);
        ImageView photo = helper.getView(R.id.photo);
        helper.setText(R.id.nick,item.getNick());
        helper.setText(R.id.context,item.getContext());
        helper.setText(R.id.time,item.getTime());
        // One RequestManager serves both image loads of this row.
        final RequestManager glide=Glide.with(MyApplication.getContext());
        glide
                .load(Uri.parse(item.getHead_photo()))
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(headPhoto);
        // An empty photo string means the post has no picture, so the view is set to GONE and
        // frees its space. Visibility is set both ways because a recycled row may still show an
        // earlier post's picture.
        if (!"".equals(item.getPhoto())) {
            photo.setVisibility(View.VISIBLE);
            glide
                    .load(Uri.parse(item.getPhoto()))
                    .centerCrop()
                    .into(photo);
        } else {
            photo.setVisibility(View.GONE);
        }
        // Rows are reused, so the like icon and the comment row are set from the item each time.
        // "不填" marks a post with no comment.
        zan.setImageResource(item.getIszan() ? R.drawable.zan_s : R.drawable.zan);
        helper.getView(R.id.comment_layout).setVisibility("不填".equals(item.getComment()) ? View.GONE : View.VISIBLE);
        helper.setText(R.id.nick_comment, "网友：");
        helper.setText(R.id.comment, item.getComment());
        // A like changes the image on this view and is stored in the item.
        zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zan.setImageResource(R.drawable.zan_s);
                item.setIszan(true);
                // update writes the whole entity by its key, so the like is stored in the database
                // as well as in the in-memory item.
                GreenDaoManager.getINSTANCE().getDaoSession().getDynamicDataDao().update(item);
            }
        });
        // The comment icon passes this row's comment layout, nick and comment views and its item
        // to the listener set on this adapter.
        pinglun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets this row's live views, so any change it makes to them shows at
                // once without rebinding.
                listener.Click(helper.getView(R.id.comment_layout),helper.getView(R.id.nick_comment),helper.getView(R.id.comment), item);
            }
        });
        // This routes head photo taps to the base adapter's item-child click listener, which is
        // separate from the comment listener above.
        helper.addOnClickListener(R.id.head_photo);
    }
    public void setOnItemChildClickListener(OnItemChildClickListener listener){
        this.listener=listener;
    }
    /**
     * layout, nick and context are this row's comment_layout, nick_comment and comment views, and
     * item is the post they belong to.
     */
    public  interface OnItemChildClickListener{
        public void Click(LinearLayout layout, TextView nick, TextView context, DynamicData item);
    }
}
