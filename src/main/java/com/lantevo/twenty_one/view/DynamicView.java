/*
 * Fills a list view with up to 100 stored dynamic entries, read in id order through the greenDAO
 * session, and lets callers refilter them by sex through setFilterData. The list object given to
 * the adapter is kept as a field, then cleared and refilled in place on each filter change before
 * the adapter is told to redraw. Two item-child listeners are registered. One opens an input
 * dialog whose text is saved as the item's comment; the other starts RecommendItemActivity with
 * the entry's nick and type 2.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lantevo.twenty_one.R;
import com.lantevo.twenty_one.activity.RecommendItemActivity;
import com.lantevo.twenty_one.adapter.DynamicAdapter;
import com.lantevo.twenty_one.db.DynamicData;
import com.lantevo.twenty_one.db.GreenDaoManager;
import com.lantevo.twenty_one.greendao.db.DynamicDataDao;
import com.lantevo.twenty_one.utils.InputDialog;

import java.util.List;

public class DynamicView extends FrameLayout {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private DynamicAdapter adapter;
    private List<DynamicData> dynamicData;

    public DynamicView(@NonNull Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Inflating with this as the parent attaches the layout to the frame itself, and binding
        // must come next, since recyclerView stays null until ButterKnife.bind runs.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_dynamic, this);
        ButterKnife.bind(this, root);
        // Offset 0, limit 100 and ascending id give the first 100 stored rows; this same list
        // object is handed to the adapter below and reused by setFilterData.
        dynamicData = GreenDaoManager.getINSTANCE().getDaoSession().getDynamicDataDao().queryBuilder().offset(0).limit(100).orderAsc(DynamicDataDao.Properties.Id).list();
        adapter = new DynamicAdapter(R.layout.recyclerview_dynamic_item, dynamicData);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // The callback hands over the tapped item's comment row views along with the item, so the
        // dialog result can be written straight into that row without rebinding it.
        adapter.setOnItemChildClickListener(new DynamicAdapter.OnItemChildClickListener() {
            @Override
            public void Click(final LinearLayout comment_layout, final TextView nickView, final TextView commentView, final DynamicData item) {
                InputDialog dialog = new InputDialog(getContext());
                dialog.show();
                dialog.setOnButtonOnClickListener(new InputDialog.ButtonOnClickListener() {
                    @Override
                    public void onClick(String s) {
                        // Shows the comment row with the dialog text under a fixed label, and
                        // stores the comment in the item.
                        comment_layout.setVisibility(View.VISIBLE);
                        nickView.setText("网友：");
                        commentView.setText(s);
                        item.setComment(s);
                        // Persisting the changed item keeps the comment when the list is later
                        // reloaded from the database, for example by setFilterData.
                        GreenDaoManager.getINSTANCE().getDaoSession().getDynamicDataDao().update(item);
                    }
                });
            }
        });
        // This listener uses the library's listener type, not the adapter's own one above;
        // position indexes dynamicData directly, so it relies on that list matching the adapter's
        // rows.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("nick", dynamicData.get(position).getNick());
                // Type 2 marks this view as the source; RecommendView sends 1 to the same
                // activity.
                bundle.putInt("type", 2);
                RecommendItemActivity.jump(getContext(), bundle);

            }
        });
    }

    // An empty filter shows the first 100 entries; otherwise entries are filtered by sex.
    public void setFilterData(String sex) {
        // Clearing and refilling in place, rather than assigning a new list, keeps dynamicData the
        // same object that was handed to the adapter.
        dynamicData.clear();
        // Only the empty string selects the unfiltered case; a null sex is not equal to it and
        // falls through to the sex query.
        if ("".equals(sex)) {
            dynamicData.addAll(GreenDaoManager.getINSTANCE().getDaoSession().getDynamicDataDao().queryBuilder().offset(0).limit(100).orderAsc(DynamicDataDao.Properties.Id).list());
        } else {
            // Unlike the empty case, this query has no limit or ordering, so every row with that
            // sex is loaded.
            dynamicData.addAll(GreenDaoManager.getINSTANCE().getDaoSession().getDynamicDataDao().queryBuilder().where(DynamicDataDao.Properties.Sex.eq(sex)).list());
        }
        adapter.notifyDataSetChanged();
    }
}
