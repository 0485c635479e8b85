/*
 * Lists chat conversations. It loads up to 100 ChatData rows in ascending id order, groups them by
 * name, and shows one recyclerView item per name. Groups are ordered by the id of their first
 * message, which, given the ascending query, is that name's earliest loaded message. onResume
 * repeats the load into the same chatMsgs list and notifies the adapter that holds it. Tapping an
 * item opens ChatActivity with that group's name and head photo.
 */
package com.lantevo.twenty_one.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lantevo.twenty_one.R;
import com.lantevo.twenty_one.activity.ChatActivity;
import com.lantevo.twenty_one.adapter.AllMsgAdapter;
import com.lantevo.twenty_one.db.ChatData;
import com.lantevo.twenty_one.db.GreenDaoManager;
import com.lantevo.twenty_one.greendao.db.ChatDataDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThreeFragment extends Fragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private AllMsgAdapter allMsgAdapter;
    private List<ChatData> list;
    private Map<String, List<ChatData>> listMap;
    /**
     * The adapter is given this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private ArrayList<List<ChatData>> chatMsgs = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_three, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Fills chatMsgs when the view is created without clearing it first; onResume then clears and
     * rebuilds it, so groups do not end up listed twice.
     */
    private void initView() {
        //数据库查询消息（最多100条）
        list = GreenDaoManager.getINSTANCE().getDaoSession().getChatDataDao().queryBuilder().offset(0).limit(100).orderAsc(ChatDataDao.Properties.Id).build().list();
        //将数据按照姓名归类
        listMap = getListGroup(list);
        //将对应的名称的消息放入二维集合中排序
        for (Map.Entry<String, List<ChatData>> entry : listMap.entrySet()) {
            chatMsgs.add(entry.getValue());
        }

        // Example: ids 1 (A), 2 (B), 3 (A) give groups A=[1,3] and B=[2], and A sorts first
        // because 1 < 2. Every group holds at least one message, so get(0) always has an element.
        Collections.sort(chatMsgs, new Comparator<List<ChatData>>() {
            @Override
            public int compare(List<ChatData> o1, List<ChatData> o2) {
                return o1.get(0).getId().compareTo(o2.get(0).getId());
            }
        });
        allMsgAdapter = new AllMsgAdapter(R.layout.fragment_allmasg_rv_item, chatMsgs);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(allMsgAdapter);
        allMsgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), ChatActivity.class);
                // The position indexes chatMsgs directly, since the adapter shows groups in that
                // list's order.
                intent.putExtra("name", chatMsgs.get(position).get(0).getName());
                intent.putExtra("left_head_photo", chatMsgs.get(position).get(0).getLeft_head_photo());
                startActivity(intent);
            }
        });

    }

    //将所有消息归类分组 按名称分类
    private static Map<String, List<ChatData>> getListGroup(List<ChatData> list) {
        // HashMap iteration order does not follow the query order, which is why the callers sort
        // the groups afterwards; within a group, messages keep their input order.
        Map<String, List<ChatData>> map = new HashMap<String, List<ChatData>>();
        for (int i = 0; i < list.size(); i++) {
            ChatData chatData = list.get(i);
            // A null name is a valid HashMap key, so messages without a name form one group of
            // their own.
            if (!map.containsKey(chatData.getName())) {
                List<ChatData> l = new ArrayList<ChatData>();
                l.add(chatData);
                map.put(chatData.getName(), l);
            } else {
                map.get(chatData.getName()).add(chatData);
            }
        }
        return map;
    }

    @Override
    public void onResume() {
        super.onResume();
        //恢复后更新数据ui
        list = GreenDaoManager.getINSTANCE().getDaoSession().getChatDataDao().queryBuilder().offset(0).limit(100).orderAsc(ChatDataDao.Properties.Id).build().list();
        //将数据按照姓名归类
        listMap = getListGroup(list);
        //将对应的名称的消息放入二维集合中排序
        chatMsgs.clear();
        for (Map.Entry<String, List<ChatData>> entry : listMap.entrySet()) {
            chatMsgs.add(entry.getValue());
        }
        Collections.sort(chatMsgs, new Comparator<List<ChatData>>() {
            @Override
            public int compare(List<ChatData> o1, List<ChatData> o2) {
                return o1.get(0).getId().compareTo(o2.get(0).getId());
            }
        });
        allMsgAdapter.notifyDataSetChanged();
    }
}
