/*
 * Builds an order for one support product. The product name and price come from the intent extras,
 * the person comes back from SelectServicePersonActivity, and the user types the date and note. On
 * create it fills the product labels, wires the person row and submit button, then loads the
 * people the picker will offer. The chosen person arrives through onActivityResult and is kept in
 * person. submit checks person and date, then sends the order with the session's token, service
 * type and org id.
 */
package com.dalsatec.android.personnurse.activity.support;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;
import com.dalsatec.android.personnurse.activity.BaseActivity;
import com.dalsatec.android.personnurse.data.BaseReq1;
import com.dalsatec.android.personnurse.data.support.GetServiceEmpRsp;
import com.dalsatec.android.personnurse.data.support.SaveYangOrderReq;
import com.dalsatec.android.personnurse.entity.support.ProductData;
import com.dalsatec.android.personnurse.entity.support.ProductDetailData;
import com.dalsatec.android.personnurse.entity.support.ServicePersonData;
import com.dalsatec.android.personnurse.entity.support.SupportProjectData;
import com.dalsatec.android.swipe.childrennurse.R;

import java.util.ArrayList;

import app.network.JsonCallback;
import app.network.RequestBuilder;
import common.nurse.app.core.session.AppSession;
import util.StringUtils;
import util.ToastUtils2;

/**
 * Orders a support product: who it is for (one of the people the account serves), when, and a
 * note; the screen closes once the order is saved.
 */
public class SubmitOrderActivity extends BaseActivity {
    public static final String URL_SERVICE_PERSONS = "https://mobile.sleepdata.example/INS-MOBILE/api/v3/support/getServiceEmp";
    public static final String URL_SAVE_ORDER = "https://mobile.sleepdata.example/INS-MOBILE/api/v3/support/saveYangOrder";

    public SupportProjectData projectData;
    public ProductDetailData productDetail;
    /**
     * Starts empty so the picker can be opened before loadPersons has answered; in that case the
     * picker receives an empty list.
     */
    public ArrayList<ServicePersonData> persons = new ArrayList<>();
    /**
     * The current choice. It is null until the picker returns one, and submit refuses to send
     * while it stays null.
     */
    public ServicePersonData person;
    public TextView mPerson;
    public EditText mDate;
    public EditText mNote;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_submitorder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getResources().getString(R.string.submitorder_title), 0);
        projectData = (SupportProjectData) getIntent().getSerializableExtra("supportproject_data");
        productDetail = (ProductDetailData) getIntent().getSerializableExtra("supportproject_detail_submit_data");
        // Either extra may be missing; with no product the name and price labels keep their layout
        // text.
        ProductData product = productDetail == null ? null : productDetail.getProduct();
        if (product != null) {
            ((TextView) findViewById(R.id.tv_submitorder_product)).setText(product.getProductName());
            ((TextView) findViewById(R.id.tv_submitorder_price)).setText(product.getPrice());
        }
        mPerson = findViewById(R.id.tv_submitorder_person);
        mDate = findViewById(R.id.et_submitorder_date);
        mNote = findViewById(R.id.et_submitorder_note);
        // Passes both the list to choose from and the current choice, so the picker can mark the
        // current one. The request code is 101.
        findViewById(R.id.rl_submitorder_person).setOnClickListener(v -> startActivityForResult(
                new Intent(this, SelectServicePersonActivity.class)
                        .putExtra("submitorder_selectperson", persons)
                        .putExtra("submitorder_serviceperson", person), 101));
        findViewById(R.id.btn_submitorder).setOnClickListener(v -> submit());
        loadPersons();
    }

    public void loadPersons() {
        // The body holds only the session token. On a reply with data, the whole list is replaced
        // by the server's list; a reply with no body or no data leaves the earlier list.
        new RequestBuilder(URL_SERVICE_PERSONS).setBody(new Gson().toJson(new BaseReq1(AppSession.getInstance().getToken())))
                .postWithHeaders(new JsonCallback<GetServiceEmpRsp>(GetServiceEmpRsp.class) {
                    @Override
                    public void onSuccess(Response<GetServiceEmpRsp> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            persons = response.body().getData();
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 101 with data is read. Any other return keeps the earlier choice
        // and its label.
        if (resultCode == 101 && data != null) {
            person = (ServicePersonData) data.getSerializableExtra("submitorder_serviceperson");
            // A null extra still overwrites person, so submit then asks for a person again, while
            // the label keeps the older name.
            if (person != null) {
                mPerson.setText(person.getName());
            }
        }
    }

    public void submit() {
        if (person == null) {
            ToastUtils2.show(this, getResources().getString(R.string.submitorder_person_null));
            return;
        }
        // Checks run person first, then date, and stop at the first failure with its toast. The
        // note may stay empty.
        String date = mDate.getText().toString();
        if (StringUtils.isEmpty(date)) {
            ToastUtils2.show(this, getResources().getString(R.string.submitorder_date_null));
            return;
        }
        // A missing project sends an empty id rather than stopping the order.
        SaveYangOrderReq req = new SaveYangOrderReq(AppSession.getInstance().getToken(), person.getUserId(), "",
                projectData == null ? "" : projectData.getId(), AppSession.getInstance().getServiceType(),
                mNote.getText().toString(), date, "1", "", AppSession.getInstance().getOrgId());
        new RequestBuilder(URL_SAVE_ORDER).setBody(new Gson().toJson(req)).postWithHeaders(new JsonCallback<BaseRsp>(BaseRsp.class) {
            @Override
            public void onSuccess(Response<BaseRsp> response) {
                // Any message in the reply is shown, whether or not the order was saved.
                if (response.body() != null && !StringUtils.isEmpty(response.body().getMessage())) {
                    ToastUtils2.show(response.body().getMessage());
                }
                // Only result 1000 closes the screen. Another result or an empty body leaves the
                // form filled so the user can try again.
                if (response.body() != null && response.body().getResult() != null && response.body().getResult() == 1000) {
                    finish();
                }
            }
        });
    }
}
