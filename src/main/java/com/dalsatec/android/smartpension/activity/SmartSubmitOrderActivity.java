/*
 * 提交订单: confirms and submits an order for one product. onCreate reads "product_id", creates
 * SubmitOrderPresenter and a SubmitPayPresenter, builds the appointment time picker and shows the
 * offline payment label. Every onResume asks the presenter for the product, and the presenter
 * calls back showProductDetail to fill in the contact, address, product, price and icon. If the
 * address is missing, a dialog either opens PersonInfoActivity or closes this screen. Submitting
 * needs a chosen time and passes the product id, the time and the remark to the presenter.
 */
package com.dalsatec.android.smartpension.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.old.activity.PersonInfoActivity;
import com.dalsatec.android.personnurse.activity.support.DialogPaySelectActivity;
import com.dalsatec.android.smartpension.data.smarthome.GetProductByIdRsp;
import com.dalsatec.android.swipe.childrennurse.R;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import app.nurse.common.base.presenter.pay.SubmitPayPresenter;
import common.nurse.app.core.util.DateFormatUtil;
import g.n.a.b.h.ImageUrlUtils;
import util.StringUtils;
import util.ToastUtils;
import app.nurse.common.smart.presenter.SubmitOrderPresenter;
import app.nurse.common.smart.view.contract.SubmitView;

import java.util.Calendar;
import java.util.Date;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

/**
 * 提交订单
 */

public class SmartSubmitOrderActivity extends DialogPaySelectActivity  implements SubmitView {
    @BindView(R.id.tv_submitorder_name)
    public TextView mSubmitOrderName;
    @BindView(R.id.tv_submintorder_phone)
    public TextView mSubmitOrderPhone;
    @BindView(R.id.tv_submintorder_address)
    public TextView mSubmitOrderAddress;
    @BindView(R.id.tv_orderservice_time)
    public TextView mOrderServiceTime;
    @BindView(R.id.tv_orderservice_person)
    public TextView mOrderServicePerson;
    @BindView(R.id.tv_service_name)
    public TextView mServiceName;
    @BindView(R.id.tv_service_provider)
    public TextView mServiceProvider;
    @BindView(R.id.tv_project_price)
    public TextView mProjectPrice;
    @BindView(R.id.et_service_remark)
    public EditText mServiceRemark;
    @BindView(R.id.tv_project_price_1)
    public TextView mProjectPrice1;
    @BindView(R.id.iv_producticon)
    public ImageView mProductIcon;
    @BindView(R.id.rl_submitorder_13)
    public RelativeLayout mSubmitPayType;
    @BindView(R.id.tv_pay_type)
    public TextView mTvPayType;
    /**
     * Built once in initTimePicker and null-checked before it is shown.
     */
    public TimePickerView timePicker;
    /**
     * Null if the intent lacks the extra; passed unchanged to both getProductById and submitOrder.
     */
    public String productId;
    public SubmitOrderPresenter presenter;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getResources().getString(R.string.confirm_order_title), 0);
        titleDividerStub.setVisibility(View.GONE);
        productId = getIntent().getStringExtra("product_id");
        presenter = new SubmitOrderPresenter(this,this);
        // Created without being stored here; its constructor receives this activity twice, as in
        // the line above.
        new SubmitPayPresenter(this,this);
        initTimePicker();
        mTvPayType.setText(getResources().getString(R.string.pay_type_offline));
    }



    public void initTimePicker() {
        // All three calendars hold the current moment. selectedDate is the initial selection and
        // minDate stays the lower bound, so moments earlier than the picker's creation cannot be
        // chosen.
        Calendar selectedDate = Calendar.getInstance();
        Calendar maxDate = Calendar.getInstance();
        Calendar minDate = Calendar.getInstance();
        // The upper bound is January 1 of the year ten years from now, because Calendar months
        // start at 0. For example, in year Y the last selectable day is January 1 of Y+10.
        maxDate.set(DateFormatUtil.getCurrentYear() + 10, 0, 1);
        TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // 选中预约日期
                mOrderServiceTime.setText(DateFormatUtil.formatDate(date));
            }
        });
        builder.setDate(selectedDate);
        builder.setRangDate(minDate, maxDate);
        // The flags show year, month, day, hour and minute and hide seconds, in the picker's
        // column order.
        builder.setType(new boolean[]{true, true, true, true, true, false});
        builder.setCancelText(getResources().getString(R.string.main_cancel));
        builder.setSubmitText(getResources().getString(R.string.main_confirm));
        builder.setTextColorCenter(com.luck.picture.lib.R.color.black);
        builder.setContentTextSize(R.dimen.text_size_large);
        timePicker = builder.build();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.smart_activity_submitorder;
    }

    @Override
    public void showProductDetail(GetProductByIdRsp.ProductByIdData data) {
        // Each field is updated only when its value is non-empty; otherwise the view keeps its
        // current text.
        if(data!=null){
            if(!StringUtils.isEmpty(data.getUserName())){
                mSubmitOrderName.setText(data.getUserName());
            }
            if(!StringUtils.isEmpty(data.getPhone())){
                mSubmitOrderPhone.setText(data.getPhone());
            }
            if(!StringUtils.isEmpty(data.getAddress())){
                mSubmitOrderAddress.setText(data.getAddress());
            }else {
                // The first listener opens PersonInfoActivity with "activity_personinfo" set to 1,
                // and the second closes this screen; both dismiss the popup first. Because
                // onResume reloads the product, the dialog appears again on return if the address
                // is still empty.
                showTwoButtonPopupIfAlive(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        dismissFullPopup();
                        Intent intent = new Intent(SmartSubmitOrderActivity.this, PersonInfoActivity.class);
                        intent.putExtra("activity_personinfo", 1);
                        startActivity(intent);
                    }
                }, new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        dismissFullPopup();
                        finish();
                    }
                }, getResources().getString(R.string.smart_perfect_information),"", false);
            }

            if(!StringUtils.isEmpty(data.getProductName())){
                mServiceName.setText(data.getProductName());
            }
            // The same price is written to two views, mProjectPrice and mProjectPrice1.
            if(!StringUtils.isEmpty(data.getPrice())){
                mProjectPrice.setText(data.getPrice());
            }
            if(!StringUtils.isEmpty(data.getPrice())){
                mProjectPrice1.setText(data.getPrice());
            }
            if(!StringUtils.isEmpty(data.getContinued())){
                // The duration text is the smart_timeduring string, then the continued value, then
                // the hour unit string.
                mServiceProvider.setText(getResources().getString(R.string.smart_timeduring)+data.getContinued()
                        +getResources().getString(R.string.smart_unit_hour));
            }

            // Any exception while building the URL or starting the Glide load is caught and
            // ignored, which leaves the icon view as it was.
            try {
                String iconUrl = ImageUrlUtils.getFullUrl(data.getIcon());
                com.bumptech.glide.request.RequestOptions defaultOptions = new com.bumptech.glide.request.RequestOptions();
                // The placeholder drawable is shown until the bitmap loads.
                defaultOptions.placeholder(R.drawable.smart_defaultimg);
                com.bumptech.glide.RequestBuilder<Bitmap> requestBuilder = com.bumptech.glide.Glide.with(this).asBitmap();
                requestBuilder.load(iconUrl);
                requestBuilder.apply(defaultOptions);
                requestBuilder.into(mProductIcon);
            }catch (Exception e){

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so details changed in another screen, such as the address,
        // appear on return.
        if(presenter!=null){
            presenter.getProductById(productId);
        }
    }

    @OnClick(R.id.rl_submitorder_2)
    public void rl_submitorder_2(View view){
        hideKeyboard();
        if(timePicker != null){
            timePicker.show();
        }
    }

    @OnClick(R.id.support_service_submit)
    public void support_service_submit(View view){
        hideKeyboard();
        String time = mOrderServiceTime.getText().toString();
        // With no time chosen, a toast is shown and no order request is made.
        if(StringUtils.isEmpty(time)){
            ToastUtils.show(getResources().getString(R.string.support_service_time_null));
            return;
        }
        presenter.submitOrder(productId,time,mServiceRemark.getText().toString());
    }
}
