/*
 * Shows one stored conversation and adds to it. onCreate loads the rows saved under the intent's
 * name, in id order, into chatDataList for ChatAdapter. Sending stores a row through
 * ChatDataManager and appends the same object to that list before notifying the adapter, so the
 * screen follows the database without reloading.
 */
package com.lantevo.twenty_one.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantevo.twenty_one.R;
import com.lantevo.twenty_one.adapter.ChatAdapter;
import com.lantevo.twenty_one.db.ChatData;
import com.lantevo.twenty_one.db.ChatDataManager;
import com.lantevo.twenty_one.db.GreenDaoManager;
import com.lantevo.twenty_one.db.UserInfoData;
import com.lantevo.twenty_one.greendao.db.ChatDataDao;
import com.lantevo.twenty_one.greendao.db.UserInfoDataDao;
import com.lantevo.twenty_one.utils.ImageTranslateUriUtil;

import java.util.List;

/**
 * One conversation, found by the other side's name. Received messages show on the left and sent
 * ones on the right.
 */
public class ChatActivity extends AppCompatActivity {

    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.chat_name)
    TextView chatName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.chat_edit)
    EditText chatEdit;
    @BindView(R.id.send)
    TextView send;
    private String name;
    private String leftHeadPhoto;
    private List<ChatData> chatDataList;
    private ChatAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        ButterKnife.bind(this);

        // Both extras must be set by the caller; name is the key for loading and saving this
        // conversation.
        name = getIntent().getStringExtra("name");
        leftHeadPhoto = getIntent().getStringExtra("left_head_photo");
        chatName.setText(name);

        // The id column autoincrements, so ascending id is the order messages were saved, oldest
        // at position 0.
        chatDataList = GreenDaoManager.getINSTANCE().getDaoSession().getChatDataDao().queryBuilder().where(ChatDataDao.Properties.Name.eq(name)).orderAsc(ChatDataDao.Properties.Id).list();
        adapter = new ChatAdapter(R.layout.recyclerview_chat_item, chatDataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = chatEdit.getText().toString();
                // Only a fully empty field is skipped; text made of spaces is still sent, unlike
                // FeedBackActivity's trimmed check.
                if ("".equals(text)) {
                    return;
                }
                // A null id leaves the key to the database; true marks the message as sent, shown
                // on the right.
                ChatData chatData = new ChatData(null, name, leftHeadPhoto, getHeadPhoto(), text, true);
                ChatDataManager.getINSTANCE().insert(chatData);
                chatDataList.add(chatData);
                // The new item is the last index: with 5 messages before, size becomes 6 and
                // position 5 is inserted and scrolled to.
                adapter.notifyItemInserted(chatDataList.size() - 1);
                recyclerView.scrollToPosition(chatDataList.size() - 1);
                chatEdit.setText("");
            }
        });
    }

    /**
     * 登录用户的头像，游客用默认头像
     */
    private String getHeadPhoto() {
        // CompleteInformationActivity saves this phone after sign-up; the default applies when
        // none was saved.
        String phone = getSharedPreferences("user_phone", MODE_PRIVATE).getString("phone", "");
        List<UserInfoData> list = GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao().queryBuilder().where(UserInfoDataDao.Properties.Phone_number.eq(phone)).list();
        // With no user for that phone, the default drawable is turned into a URI string, the same
        // form CompleteInformationActivity stores as head_photo.
        if (list.size() == 0) {
            return ImageTranslateUriUtil.imageTranslateUri(this, R.drawable.bg_none);
        }
        return list.get(0).getHead_photo();
    }
}
