/*
 * Shows the details of one service order. onResume reads the order id from the launching intent
 * and asks ServiceDetailPresenter for it, and onOrderDetailLoaded copies the result into the bound
 * text views. The presenter is built in onCreate, which runs before onResume, so it exists when
 * the request is made. Because the request is made in onResume, the details are fetched again each
 * time the screen returns to the front.
 */
package com.dalsatec.android.personnurse.activity.servicedesc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsatec.android.personnurse.activity.BaseActivity;
import com.dalsatec.android.personnurse.entity.order.OrderDetail;
import com.dalsatec.android.swipe.childrennurse.R;

import common.nurse.app.core.presenter.servicedetail.ServiceDetailPresenter;
import common.nurse.app.core.ui.contract.servicedetail.ServiceDetailView;
import util.StringUtils;

public class ServiceDescActivity extends BaseActivity implements ServiceDetailView {

    @BindView(R.id.tv_service_doctor)
    public TextView mServiceDoctor;
    @BindView(R.id.tv_service_family_person)
    public TextView mServiceFamilyPerson;
    @BindView(R.id.tv_service_project)
    public TextView mServiceProject;
    @BindView(R.id.tv_service_date)
    public TextView mServiceDate;
    @BindView(R.id.tv_service_special_instruction)
    public TextView mServiceSpecialInstruction;
    @BindView(R.id.tv_service_disable_description)
    public TextView mServiceDisableDesc;
    @BindView(R.id.tv_service_detail_guidance_suggestion)
    public TextView mServiceDetailGuidanceSuggestion;
    @BindView(R.id.tv_service_remark)
    public TextView mServiceRemark;
    public ServiceDetailPresenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_service_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1,
                getResources().getString(R.string.service_detail_title), 0);
        titleDividerStub.setVisibility(View.GONE);
        presenter = new ServiceDetailPresenter(this, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        String orderId = "";
        Intent intent = getIntent();
        if (intent != null) {
            // The extra key "orderid" must match the key used by the code that starts this screen.
            orderId = intent.getStringExtra("orderid") + "";
            presenter.requestOrderDetail(orderId);
        }
    }

    @Override
    public void onOrderDetailLoaded(OrderDetail detail) {
        // A null detail leaves every view as it was.
        if (detail != null) {
            mServiceFamilyPerson.setText(detail.getMembers() + "");
            mServiceDoctor.setText(detail.getDoctor() + "");
            mServiceProject.setText(detail.getItem() + "");
            mServiceDate.setText(detail.getServiceTime() + "");
            // The optional fields are written only when non-empty, so the layout's default text
            // stays when the order has none. The four fields above are always written.
            if (!StringUtils.isEmpty(detail.getSpecialNote())) {
                mServiceSpecialInstruction.setText(detail.getSpecialNote() + "");
            }

            if (!StringUtils.isEmpty(detail.getClinical())) {
                mServiceDisableDesc.setText(detail.getClinical() + "");
            }

            if (!StringUtils.isEmpty(detail.getRemark())) {
                // The order's remark fills the guidance-suggestion view.
                mServiceDetailGuidanceSuggestion.setText(detail.getRemark() + "");
            }
        }
    }
}
