/*
 * A screen for entering one uric acid value and sending it with the current user's id and the
 * current time. onCreate sets up the title bar and creates the submitter. A tap on the "done"
 * action sends the text of the single field.
 */
package com.billy.android.swipe.childrennurse.activity.healthchange;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.billy.android.swipe.childrennurse.activity.Base1Activity;
import com.dalsatec.android.swipe.childrennurse.R;

import nurse.care.app.core.base.mvp.presenter.HealthRecordSubmitter;
import app.util.DateUtils;
import nurse.care.app.core.base.user.UserManager;
import nurse.care.app.core.base.ui.view.ExaminationView;

import java.util.Date;

/**
 * 尿酸记录录入
 */

public class UricAcidRecordActivity extends Base1Activity implements ExaminationView {

    /**
     * Bound from the layout by id; the text is sent as it is, with no number check.
     */
    @BindView(R.id.et_uricacid_record)
    public EditText mUricacid_record;

    public HealthRecordSubmitter recordPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_uricacid;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTitleBar(R.layout.old_include_back, getString(R.string.uricacid_title),
                R.layout.titlebar_right1);
        initTitleRight(0, false, R.string.main_done, getResources().getColor(com.luck.picture.lib.R.color.white), true);
        titleExtraView.setVisibility(View.GONE);

        // Gets this activity as both its arguments, the same way as the pressure entry screen.
        recordPresenter = new HealthRecordSubmitter(this, this);

    }

    @Override
    public void onTitleRightClick() {
        super.onTitleRightClick();

        String uricacid_record = mUricacid_record.getText().toString();
        // The uric acid text goes into the last of the 27 value slots; the 26 empty strings before
        // it fill the slots that this screen does not use. Moving it would store the value as a
        // different measurement.
        recordPresenter.submit(UserManager.getInstance().getUserId(),
                DateUtils.formatDateTime(new Date()),
                "", "", "", "", "", "",
                "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", uricacid_record);
    }

}
