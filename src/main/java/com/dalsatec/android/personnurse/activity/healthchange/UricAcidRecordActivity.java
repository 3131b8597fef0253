/*
 * A screen for entering a single uric acid reading. onCreate sets up the title bar and the
 * RecordSubmitter, and the done button submits the typed value with the user id and the current
 * time.
 */
package com.dalsatec.android.personnurse.activity.healthchange;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.lorlerex.activity.BaseActivity;
import com.dalsatec.android.swipe.childrennurse.R;

import common.nurse.app.core.presenter.health.RecordSubmitter;
import common.nurse.app.core.session.AppSession;
import common.nurse.app.core.util.DateFormatUtil;
import common.nurse.app.core.view.health.RecordView;

import java.util.Date;

/**
 * 尿酸添加界面
 */

public class UricAcidRecordActivity extends BaseActivity implements RecordView {

    public RecordSubmitter presenter;

    @BindView(R.id.et_uricacid_record)
    public EditText mUricacid_record;

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_uricacid;
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // The text is taken as typed, with no checks, so an empty field is submitted as an empty
        // string.
        String uricacid_record = mUricacid_record.getText().toString();

        // Uses the same 30-position submit as the blood sugar screen. Every slot is blank except
        // the user id, the timestamp and the last position, which carries the reading.
        presenter.submit(AppSession.getInstance().getUserId(), DateFormatUtil.formatDateTime(new Date()), "",
                "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", "", "", "", "",
                "", "", "", "",
                    "", uricacid_record);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTitleBar(1, getString(R.string.uricacid_title), R.layout.titlebar_right1);
        setRightButton(0, false, R.string.main_done, getResources().getColor(R.color.textcolor40), true);
        titleExtraView.setVisibility(View.GONE);

        presenter = new RecordSubmitter(this, this);
    }
}
