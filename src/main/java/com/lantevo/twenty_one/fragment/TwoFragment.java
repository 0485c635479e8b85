/*
 * Shows the followed RecommendData rows in a list, or the no_friend message when none are
 * followed. The rows are read once, when the view is created. A click on a child view inside an
 * item opens ChatActivity with that row's nick and head photo.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lantevo.twenty_one.R;
import com.lantevo.twenty_one.activity.ChatActivity;
import com.lantevo.twenty_one.adapter.TwoAdapter;
import com.lantevo.twenty_one.db.GreenDaoManager;
import com.lantevo.twenty_one.db.RecommendData;
import com.lantevo.twenty_one.greendao.db.RecommendDataDao;

import java.util.List;

public class TwoFragment extends Fragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_friend)
    TextView no_friend;
    private TwoAdapter adapter;
    private List<RecommendData> data;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_two, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Only rows whose Isfollow is true are loaded; the adapter is given this same list, so
        // click positions index it directly.
        data = GreenDaoManager.getINSTANCE().getDaoSession().getRecommendDataDao().queryBuilder().where(RecommendDataDao.Properties.Isfollow.eq(true)).list();
        // An empty result hides the list and shows the message instead; the adapter is still
        // created and attached in both cases.
        if (data.size() == 0)
        {
            no_friend.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else
        {
            no_friend.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        adapter = new TwoAdapter(R.layout.recyclerview_friend_item, data);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // This listens for clicks on child views within an item, not on the whole item.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), ChatActivity.class);
                intent.putExtra("name", data.get(position).getNick());
                intent.putExtra("left_head_photo", data.get(position).getHead_photo());
                startActivity(intent);
            }
        });
    }
}
