/*
 * Shows the bed device bound to the account and lets the user link, add or unbind one. The
 * presenter is built with this activity as its view and is asked for the current binding on every
 * resume and on retry; showBedData then fills or hides the device card. When opened with
 * BINDBED_TYPE 1 it first has the presenter check the DEVICE_ID from the intent, and onDeviceInfo
 * opens NewBedActivity only if that device is bindable and online. Unbinding reads the device id
 * kept in BedDataManager, and an empty binding result clears that stored id.
 */
package com.billy.android.swipe.childrennurse.old.activity.bed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.billy.android.swipe.childrennurse.old.activity.Base2Activity;
import com.billy.android.swipe.childrennurse.old.data.GetBindBedRsp;
import com.billy.android.swipe.childrennurse.old.entity.DeviceInfo;
import com.dalsatec.android.swipe.childrennurse.R;

import app.childcare.client.android.core.module.data.BedDataManager;
import app.bind.BindBedPresenter;
import bindbed.BindBedView;
import util.StringUtils;
import util.ToastUtils;

public class BindBedActivity extends Base2Activity implements BindBedView {

    @BindView(R.id.tv_bindbed_tx3)
    public TextView tv_bindbed_tx3;

    @BindView(R.id.rl_bindbed)
    public RelativeLayout rl_bindbed;

    @BindView(R.id.rl_bindbed_tip)
    public RelativeLayout rl_bindbed_tip;

    @BindView(R.id.tv_bindbed_tx1)
    public TextView tv_bindbed_tx1;

    public BindBedPresenter presenter;


    @Override
    public int getContentLayoutId() {
        return R.layout.old_activity_bindnewbed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDefaultTitleBarBackground();
        setupTitleBar(R.layout.old_include_back, getResources().getString(R.string.bindbed_bedtitle), 0);
        dividerStub.setVisibility(View.GONE);

        // Stays hidden until showBedData receives data, so no empty card shows before the first
        // answer arrives.
        rl_bindbed.setVisibility(View.GONE);

        // Must be created before the intent handling below, because bindBed calls it straight away
        // when the type is 1.
        presenter = new BindBedPresenter(this, this);


        Intent intent = getIntent();
        if (intent != null) {
            deviceId = intent.getStringExtra("DEVICE_ID");
            // With no extra the type stays 0, and onDeviceInfo then ignores every device check
            // result.
            bindType = intent.getIntExtra("BINDBED_TYPE", 0);
            if (bindType == 1) {
                bindBed(deviceId);
            }
        }

    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, so a bed linked or added on another screen shows up
        // without extra calls.
        presenter.getBindBed();
    }
    /**
     * Set only from the launch intent and reused by onDeviceInfo when it opens NewBedActivity.
     */
    public String deviceId;
    public int bindType = 0;

    @Override
    public void showBedData(GetBindBedRsp.BindBedData bindBedData) {
        if (bindBedData != null) {
            // Appending an empty string turns the id into text whatever its type.
            tv_bindbed_tx3.setText(bindBedData.getDeviceId() + "");
            rl_bindbed.setVisibility(View.VISIBLE);
            if(bindBedData.isOnline()){
                rl_bindbed_tip.setVisibility(View.GONE);
            }else {
                rl_bindbed_tip.setVisibility(View.VISIBLE);
            }
            String bedMode = bindBedData.getBedMode();
            // Any mode other than "3", including an empty one, shows the generic status; mode "3"
            // picks one of three texts from the left and right flags, and when both flags are
            // false the text keeps its previous value.
            if (StringUtils.isEmpty(bedMode) || !bedMode.equals("3")) {
                tv_bindbed_tx1.setText(getResources().getString(R.string.bindbed_status));
            } else {
                if (bindBedData.isLeftBindFlag() && bindBedData.isRightBindFlag()) {
                    tv_bindbed_tx1.setText(getResources().getString(R.string.bindbed_status3));
                } else if (bindBedData.isLeftBindFlag() && !bindBedData.isRightBindFlag()) {
                    tv_bindbed_tx1.setText(getResources().getString(R.string.bindbed_status1));
                } else if (!bindBedData.isLeftBindFlag() && bindBedData.isRightBindFlag()) {
                    tv_bindbed_tx1.setText(getResources().getString(R.string.bindbed_status2));
                }
            }
        } else {
            // A null result means no bed is bound: the card is cleared and the stored id is
            // emptied and saved, so a later unbind shows the no-bed toast instead of calling the
            // presenter.
            tv_bindbed_tx3.setText("");
            rl_bindbed.setVisibility(View.GONE);
            rl_bindbed_tip.setVisibility(View.GONE);
            BedDataManager bedManager = BedDataManager.getInstance();
            bedManager.setDeviceId("");
            bedManager.save();
        }
    }

    @OnClick({R.id.btn_linknewbed})
    public void btn_linknewbed(View view) {
        startActivity(new Intent(BindBedActivity.this, BedLinkActivity.class));
    }

    @OnClick({R.id.btn_linknewbed1})
    public void btn_linknewbed1(View view) {
        Intent intent = new Intent(BindBedActivity.this, NewBedActivity.class);
        intent.putExtra("BINDBED_TYPE", 1);
        // This entry uses distribution type 2, while the path after a successful device check uses
        // 1.
        intent.putExtra("DISTRIBUTION_TYPE", 2);
        startActivity(intent);
    }

    @OnClick({R.id.iv_bed_unbind})
    public void iv_bed_unbind(View view) {
        showConfirmPopup(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local id comes from BedDataManager and hides the deviceId field taken from
                // the intent.
                String deviceId = BedDataManager.getInstance().getDeviceId();
                if (!StringUtils.isEmpty(deviceId)) {
                    presenter.unbindBed(deviceId);
                } else {
                    ToastUtils.show(getResources().getString(R.string.bindbed_bed_null));
                }
                // The popup closes in both branches, even when no unbind request is sent.
                dismissPopup();
            }
        }, getResources().getString(R.string.bindbed_bed_unbind), "", false);
    }

    public void bindBed(String deviceId) {
        presenter.checkDevice(deviceId);
    }

    @Override
    public void onDeviceInfo(DeviceInfo deviceInfo) {
        // Results are ignored unless the screen was opened with bind type 1.
        if (deviceInfo != null && bindType == 1) {
            // The device must be both bindable and online; otherwise the message carried in the
            // device info is shown.
            if (deviceInfo.isCanBind() && deviceInfo.isOnline()) {
                Intent intent = new Intent(BindBedActivity.this, NewBedActivity.class);
                intent.putExtra("DEVICE_ID", deviceId);
                intent.putExtra("BINDBED_TYPE", bindType);
                intent.putExtra("DISTRIBUTION_TYPE", 1);
                startActivity(intent);
            } else {
                ToastUtils.show(deviceInfo.getMessage());
            }
        }
    }
    @OnClick({R.id.tv_bindbed_tip2})
    public void rl_bindbed_tip(View view) {
        // Lets the user fetch the binding again after the offline tip is shown.
        presenter.getBindBed();
    }
}
