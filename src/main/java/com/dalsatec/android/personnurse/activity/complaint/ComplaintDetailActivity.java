/*
 * Shows one complaint, loaded by id through ComplaintDetailPresenter, as a three-step progress bar
 * and a list of records. It also offers cancelling, editing and calling the contact. onCreate sets
 * up the record list and requests the detail. onDetailLoaded colours the progress steps from the
 * complaint status, rebuilds the records and keeps the detail for the edit button. Editing starts
 * ComplaintActivity for a result and reloads the detail when it returns RESULT_OK. A successful
 * cancel redraws the progress in its cancelled state without reloading.
 */
package com.dalsatec.android.personnurse.activity.complaint;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.personnurse.activity.BaseActivity;
import com.dalsatec.android.personnurse.entity.complaint.ComplaintDetail;
import com.dalsatec.android.personnurse.entity.complaint.ComplaintDetailRecord;
import com.dalsatec.android.swipe.childrennurse.R;

import lib.nurse.app.module.adapter.complaint.ComplaintRecordAdapter;
import lib.nurse.app.module.presenter.complaint.ComplaintDetailPresenter;
import util.StringUtils;
import util.ToastUtils;
import lib.nurse.app.module.ui.mvp.complaint.ComplaintDetailView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 我的投诉的投诉详情界面逻辑
 */

public class ComplaintDetailActivity extends BaseActivity implements ComplaintDetailView {
    /**
     * The record list starts with no records; showRecords fills it.
     */
    @BindView(R.id.recycler) public RecyclerView mRecyclerView;
    public ComplaintRecordAdapter recordAdapter;
    /**
     * Three step icons, their labels and the step rows, all set by updateProgress according to the
     * status.
     */
    @BindView(R.id.rl_1_subview11) public ImageView imageView11;
    @BindView(R.id.rl_1_subview21) public ImageView imageView21;
    @BindView(R.id.rl_1_subview31) public ImageView imageView31;
    @BindView(R.id.rl_1_subview12) public TextView textView12;
    @BindView(R.id.rl_1_subview22) public TextView textView22;
    @BindView(R.id.rl_1_subview32) public TextView textView32;
    @BindView(R.id.ll_1) public RelativeLayout ll_1;
    @BindView(R.id.ll_2) public RelativeLayout ll_2;
    @BindView(R.id.ll_3) public RelativeLayout ll_3;
    @BindView(R.id.ll_buttons) public LinearLayout ll_buttons;
    //每个圆圈之间显示的横线
    @BindView(R.id.complaint_horizon_view1) public View horizonView1;
    @BindView(R.id.complaint_horizon_view2) public View horizonView2;
    @BindView(R.id.complaint_horizon_view3) public View horizonView3;
    @BindView(R.id.complaint_horizon_view4) public View horizonView4;
    @BindString(R.string.complaint_no_complaint_id_tip) public String noComplaintIdTip;
    @BindString(R.string.complaint_remove_sure) public String makeSureRemoveComplaint;
    @BindString(R.string.complaint_record_saler_name) public String recordSalerName;
    /**
     * As updateProgress uses them, process1 marks a passed step, process2 the current step and
     * process3 a step not yet reached.
     */
    @BindDrawable(R.drawable.complaint_process1) public Drawable process1;
    @BindDrawable(R.drawable.complaint_process2) public Drawable process2;
    @BindDrawable(R.drawable.complaint_process3) public Drawable process3;
    /**
     * progressbarcolor1 colours reached steps and lines, and progressbarcolor2 the pending ones.
     */
    @BindColor(R.color.progressbarcolor1) public int progressbarcolor1;
    @BindColor(R.color.progressbarcolor2) public int progressbarcolor2;
    public String complaintId;
    //保存服务进度中的联系人电话
    public String salerPhone;
    /**
     * The last loaded detail. It stays null until a load arrives, and modifyComplaint checks for
     * that.
     */
    public ComplaintDetail complaintDetail;
    public ComplaintDetailPresenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_complaint_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first because loadDetail is called at the end of onCreate.
        presenter = new ComplaintDetailPresenter(this, this);
        initTitleBar(1,getResources().getString(R.string.complaint),0);
        titleDividerStub.setVisibility(View.GONE);
        //初始化界面记录
        recordAdapter = new ComplaintRecordAdapter
                (ComplaintDetailActivity.this, R.layout.item_complaint_record, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // 1 is the value of LinearLayoutManager.VERTICAL.
        linearLayoutManager.setOrientation(1);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(recordAdapter);
        complaintId = getIntent().getStringExtra("complaintid");
        salerPhone = getIntent().getStringExtra("saler_phone");
        // Without a complaint id no request is made; only the tip is shown.
        if (!StringUtils.isEmpty(complaintId)) {
            // 加载投诉详情
            presenter.loadDetail(complaintId);
        } else {
            ToastUtils.show(noComplaintIdTip);
        }
    }

    @OnClick(R.id.btn_complaint_remove)
    public void removeComplaint() {
        // 删除投诉
        showFullPopupIfAlive(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress(true);
                presenter.cancelComplaint(complaintId);
                dismissFullPopup();
            }
        }, makeSureRemoveComplaint, "", false);

    }

    @Override
    public void onDetailLoaded(ComplaintDetail complaintDetail) {
        // 刷新界面
        if (complaintDetail != null) {
            recordAdapter.resetRecords(new ArrayList<ComplaintDetailRecord>());
            updateProgress(complaintDetail);
            showRecords(complaintDetail);
            // Stored after drawing; modifyComplaint reads the order id from it.
            this.complaintDetail = complaintDetail;
        }
    }

    @Override
    public void onRequestDone(String reqId) {
        dismissProgress();
    }

    @Override
    public void onCloseSuccess(String reqId, String complaintId) {
        // Only the cancel request id is acted on. A blank ComplaintDetail with status CANCEL is
        // enough, because updateProgress reads nothing but the status.
        if ("delOrderComplaint".equals(reqId)) {
            //按已取消状态刷新界面
            ComplaintDetail complaintDetail = new ComplaintDetail();
            complaintDetail.setComplaintStatus("CANCEL");
            updateProgress(complaintDetail);
        }
    }

    @Override
    public void onCloseFail(String reqId, final String msg) {
        ToastUtils.show("关闭投诉失败：" + msg);
    }

    @Override
    public void onCloseError(String reqId) {
        ToastUtils.show("关闭投诉异常");
    }

    /**
     * 根据投诉状态刷新进度条
     * */
    public final void updateProgress(ComplaintDetail complaintDetail) {
        String serviceStatus = complaintDetail.getComplaintStatus();
        // Cancelled: every step is drawn as passed, but the three step rows and the button row are
        // hidden.
        if ("CANCEL".equals(serviceStatus)) {
            imageView11.setImageDrawable(process1);
            imageView21.setImageDrawable(process1);
            imageView31.setImageDrawable(process1);
            textView12.setTextColor(progressbarcolor1);
            textView22.setTextColor(progressbarcolor1);
            textView32.setTextColor(progressbarcolor1);
            //设置横线颜色
            horizonView1.setBackgroundColor(progressbarcolor1);
            horizonView2.setBackgroundColor(progressbarcolor1);
            horizonView3.setBackgroundColor(progressbarcolor1);
            horizonView4.setBackgroundColor(progressbarcolor1);
            ll_1.setEnabled(false);
            ll_2.setEnabled(false);
            ll_3.setEnabled(true);
            ll_1.setVisibility(View.GONE);
            ll_2.setVisibility(View.GONE);
            ll_3.setVisibility(View.GONE);
            ll_buttons.setVisibility(View.GONE);
        } else if ("WAITING".equals(serviceStatus)) {
            imageView11.setImageDrawable(process2);
            imageView21.setImageDrawable(process3);
            imageView31.setImageDrawable(process3);
            textView12.setTextColor(progressbarcolor1);
            textView22.setTextColor(progressbarcolor2);
            textView32.setTextColor(progressbarcolor2);
            //设置横线颜色
            horizonView1.setBackgroundColor(progressbarcolor1);
            horizonView2.setBackgroundColor(progressbarcolor2);
            horizonView3.setBackgroundColor(progressbarcolor2);
            horizonView4.setBackgroundColor(progressbarcolor2);
            ll_1.setEnabled(true);
            ll_2.setEnabled(true);
            ll_3.setEnabled(true);
        } else if ("PROCESSING".equals(serviceStatus)) {
            imageView11.setImageDrawable(process1);
            imageView21.setImageDrawable(process2);
            imageView31.setImageDrawable(process3);
            textView12.setTextColor(progressbarcolor1);
            textView22.setTextColor(progressbarcolor1);
            textView32.setTextColor(progressbarcolor2);
            //设置横线颜色
            horizonView1.setBackgroundColor(progressbarcolor1);
            horizonView2.setBackgroundColor(progressbarcolor1);
            horizonView3.setBackgroundColor(progressbarcolor1);
            horizonView4.setBackgroundColor(progressbarcolor2);
            ll_1.setEnabled(true);
            ll_2.setEnabled(true);
            ll_3.setEnabled(true);
        } else if ("COMPLETED".equals(serviceStatus)) {
            imageView11.setImageDrawable(process1);
            imageView21.setImageDrawable(process1);
            imageView31.setImageDrawable(process1);
            textView12.setTextColor(progressbarcolor1);
            textView22.setTextColor(progressbarcolor1);
            textView32.setTextColor(progressbarcolor1);
            //设置横线颜色
            horizonView1.setBackgroundColor(progressbarcolor1);
            horizonView2.setBackgroundColor(progressbarcolor1);
            horizonView3.setBackgroundColor(progressbarcolor1);
            horizonView4.setBackgroundColor(progressbarcolor1);
            ll_1.setEnabled(true);
            ll_2.setEnabled(true);
            ll_3.setEnabled(true);
            ll_buttons.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_complaint_modify)
    public void modifyComplaint() {
        ComplaintDetail data = complaintDetail;
        // Guards against a tap before the detail has loaded.
        if (data == null) {
            ToastUtils.show("未获取到投诉详情");
            return;
        }
        // onActivityResult matches request code 200 to reload after a successful edit. The extras
        // use the keys that ComplaintActivity reads.
        startActivityForResult(new Intent(ComplaintDetailActivity.this, ComplaintActivity.class)
                .putExtra("orderid", complaintDetail.getOrderId())
                .putExtra("saler_phone", salerPhone)
                .putExtra("complaintid", complaintId)
                , 200);
    }


    @OnClick(R.id.btn_complaint_contact)
    public void contactSaler() {
        if (StringUtils.isEmpty(salerPhone)) {
            ToastUtils.show("号码为空");
        } else {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + salerPhone));
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail is fetched again, and onDetailLoaded redraws the progress and the records.
        if (200 == requestCode && RESULT_OK == resultCode) {
            presenter.loadDetail(complaintId);
        }
    }

    /**
     * 显示投诉记录
     * */
    public final void showRecords(ComplaintDetail complaintDetail) {
        List<ComplaintDetailRecord> records = new ArrayList<>();
        // A missing user gives an empty name and portrait instead of failing.
        ComplaintDetail.User user = complaintDetail.getUser();
        // 第一条是投诉信息，投诉人是用户
        String title1 = "用户(" + (user != null ? user.getUserName() : "") + ")于" + complaintDetail.getComplaintDate() + "提交了投诉申请";
        String content1 = "投诉内容：" + complaintDetail.getReason();
        // The first argument is "1" for user records and "0" for replies signed with
        // recordSalerName.
        ComplaintDetailRecord complaintRecord = new ComplaintDetailRecord("1"
                , user != null ? user.getPortrait() : ""
                , user != null ? user.getUserName() : ""
                , complaintDetail.getComplaintDate()
                , title1
                , content1
                , complaintDetail.getVoucher());
        List<ComplaintDetail.ComplaintResponsesBean> complaintResponses = complaintDetail.getComplaintResponses();
        // A null response list yields only the original complaint.
        if (complaintResponses != null) {
            for (ComplaintDetail.ComplaintResponsesBean responseBean : complaintResponses) {
                if ("1".equalsIgnoreCase(responseBean.getType())) {
                    records.add(new ComplaintDetailRecord("0", ""
                            , recordSalerName, responseBean.getResponseTime()
                            , "eee"
                            , recordSalerName + "回复：" + responseBean.getResponseContent(), responseBean.getImg()));
                } else if ("2".equalsIgnoreCase(responseBean.getType())) {
                    String userTitle = "用户(" + (user != null ? user.getUserName() : "") + ")于" + responseBean.getResponseTime() + "追加了投诉";
                    String userContent = "投诉内容：" + responseBean.getResponseContent();
                    ComplaintDetailRecord complaintDetailRecord = new ComplaintDetailRecord("1"
                            , user != null ? user.getPortrait() : ""
                            , user != null ? user.getUserName() : ""
                            , responseBean.getResponseTime()
                            , userTitle
                            , userContent
                            , responseBean.getImg());
                    records.add(complaintDetailRecord);
                }
            }
        }
        Collections.sort(records);
        // Inserted after sorting so the original complaint stays first whatever its date.
        records.add(0, complaintRecord);

        recordAdapter.setRecords(records);
    }
}
