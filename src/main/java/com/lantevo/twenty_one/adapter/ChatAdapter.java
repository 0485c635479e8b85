/*
 * Renders each ChatData message as a chat bubble. The bubble sits on the right when getIs_send()
 * is true and on the left otherwise. Only that side's text and head photo are filled, and the
 * other side's layout is hidden.
 */
package com.lantevo.twenty_one.adapter;

import android.net.Uri;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lantevo.twenty_one.MyApplication;
import com.lantevo.twenty_one.R;
import com.lantevo.twenty_one.db.ChatData;

import java.util.List;

public class ChatAdapter extends BaseQuickAdapter<ChatData, BaseViewHolder> {

    public ChatAdapter(int layoutResId, @Nullable List<ChatData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatData item) {
        // Both sides are set on every bind because rows are recycled, so a row last used for a
        // sent message cannot keep its right layout visible.
        helper.setVisible(R.id.right,item.getIs_send());
        helper.setVisible(R.id.left,!item.getIs_send());
        if (item.getIs_send()) {
            ImageView imageView = helper.getView(R.id.head_photo_right);
            helper.setText(R.id.msg_right,item.getContext());

            // The sent side loads head_photo and the received side loads left_head_photo; each
            // string is parsed as a Uri and center-cropped.
            Glide.with(MyApplication.getContext())
                    .load(Uri.parse(item.getHead_photo()))
                    .centerCrop()
                    .into(imageView);
        } else {
            ImageView imageView = helper.getView(R.id.head_photo_left);
            helper.setText(R.id.msg_left,item.getContext());

            Glide.with(MyApplication.getContext())
                    .load(Uri.parse(item.getLeft_head_photo()))
                    .centerCrop()
                    .into(imageView);
        }
    }
}
