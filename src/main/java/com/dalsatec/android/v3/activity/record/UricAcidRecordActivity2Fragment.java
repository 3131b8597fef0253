/*
 * Fragment screen that reads one uric-acid value from an entry box and hands it to a
 * RecordSubmitter. initData creates the presenter, and submitRecord sends the text with the user
 * id and current time. A submit before initData would find no presenter.
 */
package com.dalsatec.android.v3.activity.record;

import android.widget.EditText;

import butterknife.BindView;

import com.lorlerex.activity.fragment.BaseFragment;
import com.dalsatec.android.swipe.childrennurse.R;

import common.nurse.app.core.presenter.health.RecordSubmitter;
import common.nurse.app.core.util.DateFormatUtil;
import common.nurse.app.core.view.health.RecordView;
import app.user.UserSession;

import java.util.Date;

/**
 * 尿酸记录
 */
public class UricAcidRecordActivity2Fragment extends BaseFragment implements RecordView{

    @BindView(R.id.et_uricacid_record)
    public EditText mUricacid_record;
    public RecordSubmitter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_uricacid_new;
    }

    @Override
    public void submitRecord() {
        String uricacid = mUricacid_record.getText().toString();
        // The value fills the last of 29 positional arguments, after 26 empty strings, matching
        // the slot order the activity version uses.
        presenter.saveRecord(UserSession.getInstance().getUserId(),
                DateFormatUtil.formatDateTime(new Date()), "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", uricacid);
    }

    @Override
    public void initData() {
        super.initData();
        // Created after the parent's initData, with this fragment as the RecordView callback.
        presenter = new RecordSubmitter(getContext(), this);
    }
}
