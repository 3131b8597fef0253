/*
 * Shows one work order's details from the WorkOrderData passed in the launching intent. onCreate
 * sets up the title bar and reads the serialized order under the "workorder_data" key. It then
 * hands the order to fillDetail, which copies the text fields, checks the radio button for the
 * stored rating, styles the status label and shows the picture strip. Nothing is fetched or saved
 * here; the screen only reflects the object that was passed in.
 */
package com.dalsatec.android.personnurse.activity.workorder;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalsatec.android.personnurse.activity.BaseActivity;
import com.dalsatec.android.personnurse.entity.workorder.WorkOrderData;
import com.dalsatec.android.swipe.childrennurse.R;

import lib.nurse.app.base.adapter.ImageAdapter;
import util.StringUtils;
import common.nurse.app.core.view.health.RecordView;

public class WorkOrderDetailActivity extends BaseActivity implements RecordView {

    @BindView(R.id.tv_service_name)
    public TextView mServiceName;
    @BindView(R.id.tv_service_time)
    public TextView mServiceTime;
    @BindView(R.id.tv_service_problem)
    public TextView mServiceProblem;
    @BindView(R.id.servicedetail_evaluate0)
    public RadioButton mServiceDetailEvaluate0;
    @BindView(R.id.servicedetail_evaluate1)
    public RadioButton mServiceDetailEvaluate1;
    @BindView(R.id.servicedetail_evaluate2)
    public RadioButton mServiceDetailEvaluate2;
    @BindView(R.id.tv_servicedetail_status)
    public TextView mServiceDetailStatus;
    @BindView(R.id.rv_image_list)
    public RecyclerView mRvImagelist;
    /**
     * Section shown only when the case status is exactly "TOBEEVALUATED"; fillDetail hides it in
     * every other case, including a null or empty status.
     */
    @BindView(R.id.rl_servicedetail)
    public RelativeLayout mRlServicedetail;

    /**
     * Created by fillDetail only when the order has a picture list, so it stays null otherwise.
     */
    public ImageAdapter mImageAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_workorderdetail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getResources().getString(R.string.servicedetail_title), 0);
        titleDividerStub.setVisibility(View.GONE);
        // getSerializableExtra returns null when the extra is absent, and fillDetail then leaves
        // every view as the layout defined it; the key must match the one
        // WorkOrderFragment.openDetail writes.
        WorkOrderData itemData = (WorkOrderData) getIntent().getSerializableExtra("workorder_data");

        fillDetail(itemData);
    }

    /**
     * Each text is set only when non-empty, so empty or null values keep the layout's default text
     * rather than clearing it.
     */
    public void fillDetail(WorkOrderData itemData) {

        if (itemData != null) {
            if(!StringUtils.isEmpty(itemData.getTitle())){
                mServiceName.setText(itemData.getTitle());
            }

            if(!StringUtils.isEmpty(itemData.getCaseTime())){
                mServiceTime.setText(itemData.getCaseTime());
            }
            if(!StringUtils.isEmpty(itemData.getContent())){
                mServiceProblem.setText(itemData.getContent());
            }
            // Rating codes "1", "2" and "3" map to the first, second and third radio buttons, the
            // same codes WorkOrderDialog submits; any other value leaves all of them unchecked.
            // Example: "2" checks mServiceDetailEvaluate1.
            String strEvaluate = itemData.getCaseEvaluation();
            if(!StringUtils.isEmpty(strEvaluate)) {
                if (strEvaluate.equals("1")) {
                    mServiceDetailEvaluate0.setChecked(true);
                } else if (strEvaluate.equals("2")) {
                    mServiceDetailEvaluate1.setChecked(true);
                } else if (strEvaluate.equals("3")) {
                    mServiceDetailEvaluate2.setChecked(true);
                }
            }

            String status = itemData.getCaseStatus();
            // Each known status sets the label text, text color and background together; an
            // unknown status leaves the label as laid out.
            if(!StringUtils.isEmpty(status)) {
                if (status.equals("HANDLE")) {
                    mServiceDetailStatus.setText(getResources().getString(R.string.myservice_status0));
                    mServiceDetailStatus.setTextColor(getResources().getColor(R.color.textcolor33));
                    mServiceDetailStatus.setBackgroundResource(R.drawable.background_orderstatus_0);
                    mRlServicedetail.setVisibility(View.GONE);
                } else if (status.equals("UNASSIGN")) {
                    mServiceDetailStatus.setText(getResources().getString(R.string.myservice_status1));
                    mServiceDetailStatus.setTextColor(getResources().getColor(R.color.textcolor25));
                    mServiceDetailStatus.setBackgroundResource(R.drawable.background_orderstatus_1);
                    mRlServicedetail.setVisibility(View.GONE);
                } else if (status.equals("TOBEEVALUATED")) {
                    mServiceDetailStatus.setText(getResources().getString(R.string.myservice_status2));
                    mServiceDetailStatus.setTextColor(getResources().getColor(R.color.white));
                    mServiceDetailStatus.setBackgroundResource(R.drawable.background_orderstatus_2);
                    mRlServicedetail.setVisibility(View.VISIBLE);
                }
            }
            // Covers what the chain above misses: a null, empty or unrecognized status also hides
            // the section, since only the TOBEEVALUATED branch makes it visible.
            if (!"TOBEEVALUATED".equals(status)) {
                mRlServicedetail.setVisibility(View.GONE);
            }

            // A non-null list, even an empty one, builds a new adapter and shows the strip; only a
            // null list hides it.
            if(itemData.getPictures() != null) {
                mImageAdapter = new ImageAdapter(this, itemData.getPictures());
                LinearLayoutManager imageLayout = new LinearLayoutManager(this);
                imageLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
                mRvImagelist.setLayoutManager(imageLayout);
                mRvImagelist.setAdapter(mImageAdapter);
                mRvImagelist.setVisibility(View.VISIBLE);
            } else {
                mRvImagelist.setVisibility(View.GONE);
            }
        }
    }
}
