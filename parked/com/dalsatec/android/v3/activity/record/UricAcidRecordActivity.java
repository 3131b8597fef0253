/*
 * Activity screen for entering a single uric-acid reading and sending it to a RecordSubmitter.
 * onCreate sets up the title bar and done button, hides extraView and creates the presenter.
 * submitCurrentRecord runs the parent's submit steps first, then saves the entry text with the
 * user id and the current time. The presenter must exist before a submit.
 */
package com.dalsatec.android.v3.activity.record;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.dalsatec.android.swipe.childrennurse.R;

import common.nurse.app.core.presenter.health.RecordSubmitter;
import common.nurse.app.core.util.DateFormatUtil;
import common.nurse.app.core.view.health.RecordView;
import app.user.UserSession;

import java.util.Date;

/**
 * 尿酸记录
 */

@Deprecated
public class UricAcidRecordActivity extends BaseRecoredActivity implements RecordView{

    @BindView(R.id.et_uricacid_record)
    public EditText mUricacid_record;
    public RecordSubmitter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_uricacid_new;
    }

    @Override
    public void submitCurrentRecord() {
        super.submitCurrentRecord();
        String uricacid = mUricacid_record.getText().toString();
        // The reading goes in the last of 29 positional arguments, after the user id, the time and
        // 26 empty strings, so argument order alone decides which measure is stored.
        presenter.saveRecord(UserSession.getInstance().getUserId(),
                DateFormatUtil.formatDateTime(new Date()), "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", uricacid);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getString(R.string.uricacid_title), R.layout.titlebar_right1);
        setTitleRightButton(0, false, R.string.main_done, getResources().getColor(R.color.textcolor40), true);
        extraView.setVisibility(View.GONE);
        // Created last, after the view setup above.
        presenter = new RecordSubmitter(this, this);
    }
}
