/*
 * Shows up to 100 stored recommendation entries in a list view, read in id order through the
 * greenDAO session, and lets callers refilter them by sex via setFilterData. The list given to the
 * adapter is kept as a field and refilled in place on each filter change, followed by a full
 * adapter refresh. Tapping an item child starts RecommendItemActivity with that entry's nick and
 * type 1.
 */
package com.lantevo.twenty_one.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lantevo.twenty_one.R;
import com.lantevo.twenty_one.activity.RecommendItemActivity;
import com.lantevo.twenty_one.adapter.RecommendAdapter;
import com.lantevo.twenty_one.db.GreenDaoManager;
import com.lantevo.twenty_one.db.RecommendData;
import com.lantevo.twenty_one.greendao.db.RecommendDataDao;

import java.util.List;

public class RecommendView extends FrameLayout {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private RecommendAdapter adapter;
    private List<RecommendData> recommendData;

    public RecommendView(@NonNull Context context) {
        super(context);
        initView();
    }

    private void initView() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_recommend, this);
        // recyclerView is only assigned by this bind, so it has to run before the adapter setup
        // below.
        ButterKnife.bind(this, root);

         // These first 100 rows by ascending id form the list object the adapter is built on, and
         // setFilterData later refills it.
         recommendData = GreenDaoManager.getINSTANCE().getDaoSession().getRecommendDataDao().queryBuilder().offset(0).limit(100).orderAsc(RecommendDataDao.Properties.Id).list();
        adapter = new RecommendAdapter(R.layout.recyclerview_recommend_item, recommendData);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                // position is used directly as an index into recommendData, which holds only while
                // that list matches the adapter's rows.
                bundle.putString("nick",recommendData.get(position).getNick());
                // Type 1 marks this view as the source; DynamicView sends 2.
                bundle.putInt("type",1);
                RecommendItemActivity.jump(getContext(), bundle);
            }
        });
    }

    // An empty filter shows the first 100 entries; otherwise entries are filtered by sex.
    public void setFilterData(String sex) {
        // Refilling the existing list keeps recommendData the same object that was handed to the
        // adapter.
        recommendData.clear();
        // A null sex is not treated as empty and goes to the filtered query.
        if("".equals(sex)){
            recommendData.addAll(GreenDaoManager.getINSTANCE().getDaoSession().getRecommendDataDao().queryBuilder().offset(0).limit(100).orderAsc(RecommendDataDao.Properties.Id).list());

        }else {
            // This branch has no limit or order, so all rows with that sex are loaded.
            recommendData.addAll(GreenDaoManager.getINSTANCE().getDaoSession().getRecommendDataDao().queryBuilder().where(RecommendDataDao.Properties.Sex.eq(sex)).list());
        }
        adapter.notifyDataSetChanged();
    }
}
