/*
 * Screen for entering one uric-acid reading. On creation it sets a title bar with a Done button
 * and creates a RecordSubmitter bound to this activity as its RecordView. Tapping Done sends the
 * typed value for the current user, dated now.
 */
package com.dalsatec.android.personnurse.activity.healthrecord;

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
 * 尿酸录入
 */
public class UricAcidRecordActivity extends BaseActivity implements RecordView {
    /**
     * Created in onCreate, so onTitleRightClick must not run before onCreate has finished.
     */
    public RecordSubmitter recordPresenter;
    @BindView(R.id.et_uricacid_record) public EditText mUricacid_record;

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_uricacid_new;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getString(R.string.uricacid_title), R.layout.titlebar_right1);
        setTitleRight(0, false, R.string.main_done, getResources().getColor(R.color.textcolor40), true);
        titleDividerStub.setVisibility(View.GONE);
        recordPresenter = new RecordSubmitter(this, this);
    }

    @Override
    public void onTitleRightClick() {
        super.onTitleRightClick();
        // The text is sent exactly as typed. It is not checked here, so an empty box is sent as an
        // empty string.
        String index = mUricacid_record.getText().toString();
        // Every other field is sent blank, and only the last argument carries the uric-acid value.
        // Its position in the argument list decides which field is recorded.
        recordPresenter.submitRecord(AppSession.getInstance().getUserId(), DateFormatUtil.formatDate(new Date()), "",
                "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", index
                );
    }

}
