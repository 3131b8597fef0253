/*
 * Lets the user pick one of four snore levels (CLOSE, WEAK, MEDIAN, STRONG) for the device whose
 * id arrives in the launching intent. onCreate reads the current level from the SNORE_CLASS extra
 * and the device id from DEVICE_ID, creates the presenter, and shows the matching check image.
 * Each of the four row handlers first updates the check images and then passes the same level
 * string to presenter.setSnoreClass. The screen therefore shows the new choice before the
 * presenter reports anything back.
 */
package com.dalsatec.android.personnurse.activity.person;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.activity.BaseActivity;
import com.dalsatec.android.swipe.childrennurse.R;

import core.nurse.app.base.presenter.snore.SnoreSettingPresenter;
import util.StringUtils;
import core.nurse.app.base.view.person.snore.SnoreSettingView;

public class PersonSnoreActivity extends BaseActivity implements SnoreSettingView {
    /**
     * The four images act as check marks, and updateSnoreLevel leaves at most one of them visible.
     */
    @BindView(R.id.checkbox0)
    public ImageView mCheckBoxClose;
    @BindView(R.id.checkbox1)
    public ImageView mCheckBoxL;
    @BindView(R.id.checkbox2)
    public ImageView mCheckBoxM;
    @BindView(R.id.checkbox3)
    public ImageView mCheckBoxH;

    public SnoreSettingPresenter presenter;
    public String mDeviceId;
    public String mSnoreClass;

    @Override
    public int getLayoutId() {
        return R.layout.old_activity_peroson_snore;
    }
    @OnClick(R.id.person_snore_close)
    public void person_snore_close(View view) {
        // The images change first, then the request goes out. Tapping the close row therefore
        // shows checkbox0 immediately and sends CLOSE with mDeviceId.
        updateSnoreLevel("CLOSE");
        presenter.setSnoreClass(mDeviceId, "CLOSE");
    }

    @OnClick(R.id.person_snore_l)
    public void person_snore_l(View view) {
        updateSnoreLevel("WEAK");
        presenter.setSnoreClass(mDeviceId, "WEAK");
    }



    @OnClick(R.id.person_snore_m)
    public void person_snore_m(View view) {
        updateSnoreLevel("MEDIAN");
        presenter.setSnoreClass(mDeviceId, "MEDIAN");
    }


    @OnClick(R.id.person_snore_h)
    public void person_snore_h(View view) {
        updateSnoreLevel("STRONG");
        presenter.setSnoreClass(mDeviceId, "STRONG");
    }

    /**
     * Maps a level string to the one visible image. For example, MEDIAN makes checkbox2 VISIBLE
     * and the other three GONE. An empty value, or any string other than the four exact level
     * names, returns without changing visibility.
     */
    public final void updateSnoreLevel(String s) {
        if (StringUtils.isEmpty(s)) {
            return;
        }
        if (s.equals("CLOSE")) {
            mCheckBoxClose.setVisibility(View.VISIBLE);
            mCheckBoxL.setVisibility(View.GONE);
            mCheckBoxM.setVisibility(View.GONE);
            mCheckBoxH.setVisibility(View.GONE);
        } else if (s.equals("WEAK")) {
            mCheckBoxClose.setVisibility(View.GONE);
            mCheckBoxL.setVisibility(View.VISIBLE);
            mCheckBoxM.setVisibility(View.GONE);
            mCheckBoxH.setVisibility(View.GONE);
        } else if (s.equals("MEDIAN")) {
            mCheckBoxClose.setVisibility(View.GONE);
            mCheckBoxL.setVisibility(View.GONE);
            mCheckBoxM.setVisibility(View.VISIBLE);
            mCheckBoxH.setVisibility(View.GONE);
        } else if (s.equals("STRONG")) {
            mCheckBoxClose.setVisibility(View.GONE);
            mCheckBoxL.setVisibility(View.GONE);
            mCheckBoxM.setVisibility(View.GONE);
            mCheckBoxH.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getResources().getString(R.string.my_item_text_13),0);
        titleDividerStub.setVisibility(View.GONE);
        // getStringExtra returns null when an extra is absent. mSnoreClass and mDeviceId are used
        // as given, the first for the initial check mark and the second in every setSnoreClass
        // call.
        mSnoreClass = getIntent().getStringExtra("SNORE_CLASS");
        mDeviceId = getIntent().getStringExtra("DEVICE_ID");
        // The presenter must exist before any click handler runs, since each handler calls
        // setSnoreClass on it.
        presenter = new SnoreSettingPresenter(this, this);
        updateSnoreLevel(mSnoreClass);
    }

    @Override
    public void onSnoreClassResult(String content) {

    }
}
