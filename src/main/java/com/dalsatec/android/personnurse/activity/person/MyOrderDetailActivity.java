/*
 * Order detail screen. On each resume it asks the presenter for the order whose id came in the
 * "orderid" extra. onOrderDetailLoaded then writes the order's fields into text views and draws a
 * three-step progress bar from the status string. Each step has a circle text view, a done image
 * and a caption, and the first two also have a connecting line. A current step shows a blue
 * circle, a pending step shows a gray circle, and a done step hides the circle and shows the image
 * instead.
 */
package com.dalsatec.android.personnurse.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorlerex.activity.BaseActivity;
import com.dalsatec.android.personnurse.entity.order.OrderDetail;
import com.dalsatec.android.swipe.childrennurse.R;

import common.nurse.app.core.presenter.servicedetail.ServiceDetailPresenter;
import common.nurse.app.core.ui.contract.servicedetail.ServiceDetailView;
import util.StringUtils;

/**
 * 我的订单 详细
 */
public class MyOrderDetailActivity extends BaseActivity implements ServiceDetailView {

    // 订单编号
    @BindView(R.id.tv_myorder_orderid)              /**/        TextView        mMyorderOrderid;
    // 服务项目
    @BindView(R.id.tv_myorder_serviceproject)       /**/        TextView        mMyorderServiceproject;
    // 服务对象
    @BindView(R.id.tv_myorder_servicetarget)        /**/        TextView        mMyorderServicetarget;
    // 服务医生
    @BindView(R.id.tv_myorder_servicedoctor)        /**/        TextView        mMyorderServiceDoctor;
    // 服务时间
    @BindView(R.id.tv_myorder_servicedate)          /**/        TextView        mMyorderServicedate;
    // 特殊备注
    @BindView(R.id.tv_myorder_special_instruction)  /**/        TextView        mMyorderSpecialinstruction;
    // 临床需要
    @BindView(R.id.tv_myorder_disable_desc)         /**/        TextView        mMyorderDisabledesc;
    // 调理建议
    @BindView(R.id.tv_myorder_guadience_suggest)    /**/        TextView        mMyorderGuadienceSuggest;
    // 备注
    @BindView(R.id.tv_myorder_remark)               /**/        TextView        mMyorderRemark;

    // logo图标
    @BindView(R.id.tv_process_1)                    /****/       TextView       mTvProcess1;
    /**
     * Image shown in place of the step 1 circle once that step is done.
     */
    @BindView(R.id.iv_process_1)                    /****/       ImageView      mRvProcess1;
    // 文字说明
    @BindView(R.id.tv_process_desc_1)               /****/       TextView       mProcessDesc1;
    // 线说明
    @BindView(R.id.view_myorder_detail_1)           /****/       View           mViewMyorderDetail_1;


    // logo图标
    @BindView(R.id.tv_process_2)                    /****/       TextView       mTvProcess2;
    @BindView(R.id.iv_process_2)                    /****/       ImageView      mRvProcess2;
    // 文字说明
    @BindView(R.id.tv_process_desc_2)               /****/       TextView       mProcessDesc2;
    // 线说明
    @BindView(R.id.view_myorder_detail_2)           /****/       View           mViewMyorderDetail_2;

    // logo图标
    @BindView(R.id.tv_process_3)                    /****/       TextView       mTvProcess3;
    @BindView(R.id.iv_process_3)                    /****/       ImageView      mRvProcess3;
    // 文字说明
    @BindView(R.id.tv_process_desc_3)               /****/       TextView       mProcessDesc3;

    /**
     * Created in onCreate with this activity as its view; results come back through
     * onOrderDetailLoaded.
     */
    private ServiceDetailPresenter detailPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_myorder_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getResources().getString(R.string.myorder_detail_title), 0);
        titleDividerStub.setVisibility(View.GONE);

        detailPresenter = new ServiceDetailPresenter(this, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting here reloads the detail each time the screen returns to the foreground.
        Intent intent = getIntent();
        if (intent != null) {
            // Prefixing "" turns a missing extra into the text "null", so requestOrderDetail never
            // receives a null reference.
            String orderId = "" + intent.getStringExtra("orderid");
            detailPresenter.requestOrderDetail(orderId);
        }
    }

    @Override
    public void onOrderDetailLoaded(OrderDetail data) {
        // A null order leaves every view unchanged.
        if (null != data) {
            // Id
            mMyorderOrderid.setText(data.getOutId() + "");
            // 服务对象、医生、项目
            mMyorderServicetarget.setText(data.getMembers() + "");
            mMyorderServiceDoctor.setText(data.getDoctor() + "");
            mMyorderServiceproject.setText(data.getItem() + "");
            // 服务时间
            mMyorderServicedate.setText(data.getServiceTime() + "");
            // 特殊备注
            if (!StringUtils.isEmpty(data.getSpecialNote())) {
                mMyorderSpecialinstruction.setText(data.getSpecialNote() + "");
            }
            // 临床需要
            if (!StringUtils.isEmpty(data.getClinical())) {
                mMyorderDisabledesc.setText(data.getClinical() + "");
            }
            // 调理建议
            if (!StringUtils.isEmpty(data.getRemark())) {
                mMyorderGuadienceSuggest.setText(data.getRemark() + "");
            }

            // Three statuses are handled, each by exact, case-sensitive match. "TO_BE_CONFIRMED"
            // makes step 1 current, "TO_BE_CONFIRM" marks step 1 done and step 2 current, and
            // "COMPLETED" marks all three done. Any other value leaves the progress views as the
            // layout defines them.
            String status = data.getStatus();
            if (!StringUtils.isEmpty(status)) {
                if (status.equals("TO_BE_CONFIRMED")) {
                    // 待确认
                    mTvProcess1.setVisibility(View.VISIBLE);
                    // Step 1 is current: blue circle, with its caption and line in the active
                    // color, while steps 2 and 3 wait with gray circles in the inactive color.
                    mTvProcess1.setBackgroundResource(R.drawable.background_blue_circle2);
                    mRvProcess1.setVisibility(View.GONE);
                    mProcessDesc1.setText(getResources().getString(R.string.myorder_tobe_comfirm));
                    mProcessDesc1.setTextColor(getResources().getColor(R.color.textcolor59));
                    mViewMyorderDetail_1.setBackgroundColor(getResources().getColor(R.color.textcolor59));

                    mTvProcess2.setVisibility(View.VISIBLE);
                    mTvProcess2.setBackgroundResource(R.drawable.background_gray_circle);
                    mRvProcess2.setVisibility(View.GONE);
                    mProcessDesc2.setText(getResources().getString(R.string.myorder_tobe_service));
                    mProcessDesc2.setTextColor(getResources().getColor(R.color.background16));
                    mViewMyorderDetail_2.setBackgroundColor(getResources().getColor(R.color.background16));

                    mTvProcess3.setVisibility(View.VISIBLE);
                    mTvProcess3.setBackgroundResource(R.drawable.background_gray_circle);
                    mRvProcess3.setVisibility(View.GONE);
                    mProcessDesc3.setText(getResources().getString(R.string.myorder_tobe_finish));
                    mProcessDesc3.setTextColor(getResources().getColor(R.color.background16));
                } else if (status.equals("TO_BE_CONFIRM")) {
                    // 已确认
                    mTvProcess1.setVisibility(View.GONE);
                    // Step 1 is done: its circle is hidden, the image is shown in its place, and
                    // the caption switches to its done text.
                    mRvProcess1.setVisibility(View.VISIBLE);
                    mProcessDesc1.setText(getResources().getString(R.string.myorder_tobe_comfirmed));
                    mProcessDesc1.setTextColor(getResources().getColor(R.color.textcolor59));
                    mViewMyorderDetail_1.setBackgroundColor(getResources().getColor(R.color.textcolor59));

                    mTvProcess2.setVisibility(View.VISIBLE);
                    // Step 2 becomes current with the blue circle and active colors; step 3 stays
                    // pending.
                    mTvProcess2.setBackgroundResource(R.drawable.background_blue_circle2);
                    mRvProcess2.setVisibility(View.GONE);
                    mProcessDesc2.setText(getResources().getString(R.string.myorder_tobe_service));
                    mProcessDesc2.setTextColor(getResources().getColor(R.color.textcolor59));
                    mViewMyorderDetail_2.setBackgroundColor(getResources().getColor(R.color.textcolor59));

                    mTvProcess3.setVisibility(View.VISIBLE);
                    mTvProcess3.setBackgroundResource(R.drawable.background_gray_circle);
                    mRvProcess3.setVisibility(View.GONE);
                    mProcessDesc3.setText(getResources().getString(R.string.myorder_tobe_finish));
                    mProcessDesc3.setTextColor(getResources().getColor(R.color.background16));
                } else if (status.equals("COMPLETED")) {
                    // 已完成
                    mTvProcess1.setVisibility(View.GONE);
                    mRvProcess1.setVisibility(View.VISIBLE);
                    mProcessDesc1.setText(getResources().getString(R.string.myorder_tobe_comfirmed));
                    mProcessDesc1.setTextColor(getResources().getColor(R.color.textcolor59));
                    mViewMyorderDetail_1.setBackgroundColor(getResources().getColor(R.color.textcolor59));

                    // All three steps show their images. Step 2 switches to its done caption,
                    // while step 3 keeps the same caption it has in every other state.
                    mTvProcess2.setVisibility(View.GONE);
                    mRvProcess2.setVisibility(View.VISIBLE);
                    mProcessDesc2.setText(getResources().getString(R.string.myorder_tobe_serviced));
                    mProcessDesc2.setTextColor(getResources().getColor(R.color.textcolor59));
                    mViewMyorderDetail_2.setBackgroundColor(getResources().getColor(R.color.textcolor59));

                    mTvProcess3.setVisibility(View.GONE);
                    mRvProcess3.setVisibility(View.VISIBLE);
                    mProcessDesc3.setText(getResources().getString(R.string.myorder_tobe_finish));
                    mProcessDesc3.setTextColor(getResources().getColor(R.color.textcolor59));
                }
            }
        }
    }
}
