/*
 * Opens on the order passed as the "order_detail" extra, fills the date and note fields from it,
 * and sends the edited values when the button is pressed. Besides the order id, the request
 * carries the session's token, user id and org id, so the change is made as the signed-in user.
 */
package com.dalsatec.android.personnurse.activity.support;

import android.os.Bundle;
import android.widget.EditText;

import com.google.gson.Gson;
import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;
import com.dalsatec.android.personnurse.activity.BaseActivity;
import com.dalsatec.android.personnurse.data.support.ModifyYangOrderByOrderIdReq;
import com.dalsatec.android.personnurse.entity.support.YangOrderDetail;
import com.dalsatec.android.swipe.childrennurse.R;

import app.network.JsonCallback;
import app.network.RequestBuilder;
import common.nurse.app.core.session.AppSession;
import util.StringUtils;
import util.ToastUtils2;

/**
 * Changes the service time and note of a support order not yet served; the screen closes once the
 * change is saved.
 */
public class SupportOrderModifyActivity extends BaseActivity {
    public static final String URL_MODIFY_ORDER = "https://mobile.sleepdata.example/INS-MOBILE/api/v3/support/modifyYangOrderByOrderId";

    public YangOrderDetail orderDetail;
    public EditText mDate;
    public EditText mNote;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_supportordermodify;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getResources().getString(R.string.supportordermodify_title), 0);
        orderDetail = (YangOrderDetail) getIntent().getSerializableExtra("order_detail");
        mDate = findViewById(R.id.et_ordermodify_date);
        mNote = findViewById(R.id.et_ordermodify_note);
        // With no order the fields start blank, and submit later sends nothing.
        if (orderDetail != null) {
            mDate.setText(orderDetail.getServiceDate());
            mNote.setText(orderDetail.getNote());
        }
        findViewById(R.id.btn_ordermodify).setOnClickListener(v -> submit());
    }

    public void submit() {
        String date = mDate.getText().toString();
        // The date check comes first, so an empty date shows its toast even when there is no
        // order.
        if (StringUtils.isEmpty(date)) {
            ToastUtils2.show(this, getResources().getString(R.string.submitorder_date_null));
            return;
        }
        // With no order there is no id to send, so the click ends with no message.
        if (orderDetail == null) {
            return;
        }
        // The date is sent as typed, with no format check, and the empty third argument is passed
        // as is.
        ModifyYangOrderByOrderIdReq req = new ModifyYangOrderByOrderIdReq(AppSession.getInstance().getToken(), orderDetail.getOrderId(), "",
                AppSession.getInstance().getUserId(), AppSession.getInstance().getOrgId(), date, mNote.getText().toString());
        new RequestBuilder(URL_MODIFY_ORDER).setBody(new Gson().toJson(req)).postWithHeaders(new JsonCallback<BaseRsp>(BaseRsp.class) {
            @Override
            public void onSuccess(Response<BaseRsp> response) {
                // The server's message shows for success and failure alike. Any result but 1000,
                // or an empty body, leaves the form open for another try.
                if (response.body() != null && !StringUtils.isEmpty(response.body().getMessage())) {
                    ToastUtils2.show(response.body().getMessage());
                }
                if (response.body() != null && response.body().getResult() != null && response.body().getResult() == 1000) {
                    finish();
                }
            }
        });
    }
}
