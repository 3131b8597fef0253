/*
 * Lets the user pick one service person from the list passed in the submitorder_selectperson
 * extra. The person passed in submitorder_serviceperson is marked by matching userId. The list is
 * shown with refresh turned off, and a null or empty list shows the empty view instead. Tapping an
 * unmarked row makes it the only marked one and returns it at once with result code 101.
 */
package com.dalsatec.android.personnurse.activity.support;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dalsatec.android.personnurse.activity.BaseActivity;
import com.dalsatec.android.personnurse.entity.support.ServicePersonData;
import com.dalsatec.android.swipe.childrennurse.R;

import shared.nurse.core.base.adapter.list.ServicePersonAdapter;
import shared.nurse.core.base.adapter.listener.item.OnItemClickListener;
import util.StringUtils;

import java.util.ArrayList;

/**
 * 选择服务人员
 *
 */
public class SelectServicePersonActivity extends BaseActivity {

    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_list)
    public RecyclerView mRecyclerView;
    @BindView(R.id.rl_search_empty)
    public RelativeLayout mSearchEmpty;

    // 服务人员列表
    public ArrayList<ServicePersonData> persons;
    // select person info
    public ServicePersonData selectedPerson;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_swiperefresh_recycleview;
    }

    public ServicePersonAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getResources().getString(R.string.select_service_person_title), 0);
        titleDividerStub.setVisibility(View.GONE);
        // get data
        persons = (ArrayList<ServicePersonData>) getIntent()
                .getSerializableExtra("submitorder_selectperson");
        selectedPerson =
                (ServicePersonData) getIntent().getSerializableExtra("submitorder_serviceperson");
        // Marks the passed-in objects before the adapter sees them. Every entry whose userId
        // equals the selected one is marked, and entries that are null or lack a userId are
        // skipped.
        if (selectedPerson != null && !StringUtils.isEmpty(selectedPerson.getUserId())
                && persons != null && persons.size() > 0) {
            for (int i = 0; i < persons.size(); i++) {
                if (persons.get(i) != null && !StringUtils.isEmpty(persons.get(i).getUserId())) {
                    String userId = persons.get(i).getUserId();
                    if (selectedPerson.getUserId().equals(userId)) {
                        persons.get(i).setSelect(true);
                    }
                }
            }
        }
        adapter = new ServicePersonAdapter(this, persons);
        adapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v) {
                ArrayList<ServicePersonData> datas = adapter.getData();
                // Tapping the row that is already marked leaves the screen open and returns
                // nothing.
                if (datas.get(position).isSelect()) {
                    return;
                }
                // Clearing every flag first keeps only the tapped row marked before the result is
                // built.
                for (ServicePersonData data : datas) {
                    data.setSelect(false);
                }
                datas.get(position).setSelect(true);
                adapter.notifyDataSetChanged();
                returnSelectedPerson();
            }
        });
        // The refresh gesture is off because the list comes only from the intent.
        mSwipeRefreshLayout.setEnabled(false);
        if (persons != null && persons.size() > 0) {
            mSearchEmpty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mSearchEmpty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 1 is the vertical orientation constant.
        layoutManager.setOrientation(1);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the first marked person under the same extra key used for the incoming selection,
     * with result code 101. The screen finishes even if nothing is marked, and then no result is
     * set here.
     */
    public void returnSelectedPerson() {
        ArrayList<ServicePersonData> datas = adapter.getData();
        for (ServicePersonData data : datas) {
            if (data.isSelect()) {
                Intent resultData = new Intent();
                resultData.putExtra("submitorder_serviceperson", data);
                setResult(101, resultData);
                break;
            }
        }
        finish();
    }
}
