package com.billy.android.swipe.childrennurse.activity.carerecord;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.billy.android.swipe.childrennurse.activity.fragment.BaseFragment;
import com.dalsatec.android.swipe.childrennurse.R;

import nurse.care.app.core.base.ui.view.ExaminationView;

/**
 * Description:护理记录列表,使用的RecyclerView
 */

public class CareRecordListFragment extends BaseFragment implements ExaminationView {
    public RecyclerView recyclerView;

    public RelativeLayout emptyLayout;

    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Empty until a subclass constructor sets them from the activity, or a recreated subclass reads
     * them back from its arguments.
     */
    public String userId = "";
    public String orgId = "";

    /**
     * No-argument constructor; the ids stay empty unless the subclass sets them or finds them in its
     * arguments.
     */
    public CareRecordListFragment() {
    }


    @Override
    public void initView(View view) {
        super.initView(view);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_carerecord;
    }

}
