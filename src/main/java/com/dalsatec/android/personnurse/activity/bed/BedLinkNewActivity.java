/*
 * Collects the Wi-Fi network the bed should join and starts configuration through a
 * WifiConfigPresenter. A broadcast receiver, registered in onCreate and unregistered in onDestroy,
 * watches network state changes. On connect or disconnect it fills in the current Wi-Fi name and
 * swaps the tip image. The confirm button needs a non-empty Wi-Fi name, then starts configuration
 * with the typed password. onConfigSuccess, the WifiConfigView success callback, opens
 * NewBedActivity.
 */
package com.dalsatec.android.personnurse.activity.bed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.personnurse.activity.GuideTipActivity;
import com.dalsatec.android.swipe.childrennurse.R;

import lib.core.app.base.presenter.device.WifiConfigPresenter;
import lib.core.app.base.ui.view.device.WifiConfigView;
import common.nurse.app.core.util.Logger;
import app.navigation.NetworkUtils;
import util.StringUtils;
import util.ToastUtils;

import java.util.ArrayList;

/**
 * new bed NewBedActivity guide
 */

public class BedLinkNewActivity extends GuideTipActivity implements WifiConfigView {
    /**
     * Shows the connected network name; in this class it is set only by wifiStateReceiver, never
     * typed by the user.
     */
    @BindView(R.id.et_bedlinknew_wifiname)
    public TextView et_bedlinknew_wifiname;
    @BindView(R.id.et_bedlinknew_wifipsd)
    public EditText et_bedlinknew_wifipsd;
    @BindView(R.id.iv_bedlinknew_tip)
    public ImageView iv_bedlinknew_tip;

    public WifiConfigPresenter wifiPresenter;

    @Override
    public int getLayoutResId() {
        return R.layout.old_activity_linkbed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTitleBar(1, getResources().getString(R.string.bedlinknew_title), 0);
        tv_argee.setVisibility(View.GONE);

        wifiPresenter = new WifiConfigPresenter(this, this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        // Pairs with the unregisterReceiver call in onDestroy; the filter admits only network
        // state changes.
        registerReceiver(wifiStateReceiver, filter);

        ArrayList<Integer> pageNumbers = new ArrayList<>();
        pageNumbers.add(R.layout.guide_old_activity_linkbed);
        startGuide(this, pageNumbers);
    }

    @OnClick(R.id.btn_bedlinknew_confirm)
    public void btn_bedlinknew_confirm(View view) {
        // Configuration is refused with a toast while the name field is empty; the password is not
        // checked, so an empty one is passed on as is.
        if (StringUtils.isEmpty(et_bedlinknew_wifiname.getText().toString())) {
            ToastUtils.showToast(getResources().getString(R.string.bedlinknew_wifiname_null));
        } else {
            et_bedlinknew_wifipsd.getText().toString();
            // The first argument is always 0, and the password is read from the field at this
            // moment.
            wifiPresenter.startConfig(0, et_bedlinknew_wifipsd.getText().toString());
            // The field is cleared right after starting configuration; getWifiPassword and
            // onConfigSuccess read this same field, so they see whatever it holds when they run.
            et_bedlinknew_wifipsd.setText("");
        }
    }

    @OnClick(R.id.iv_delete)
    public void delete(View view) {
        et_bedlinknew_wifipsd.setText("");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate; without it the receiver stays registered after
        // the activity is gone.
        unregisterReceiver(wifiStateReceiver);
    }

    @Override
    public String getWifiPassword() {
        return et_bedlinknew_wifipsd.getText().toString();
    }

    @Override
    public void onConfigSuccess() {
        Intent intent = new Intent(this, NewBedActivity.class);
        // DISTRIBUTION_TYPE 0 and the current password text travel to NewBedActivity as extras.
        intent.putExtra("DISTRIBUTION_TYPE", 0);
        intent.putExtra("WIFI_PSD", et_bedlinknew_wifipsd.getText().toString());
        startActivity(intent);
    }

    public BroadcastReceiver wifiStateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                NetworkInfo mobNetInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (mobNetInfo != null) {
                    // Only CONNECTED and DISCONNECTED change the screen; in-between states such as
                    // CONNECTING leave the name and tip image untouched. On connect the name is
                    // looked up from NetworkUtils, not read from the broadcast.
                    if (mobNetInfo.getDetailedState() == NetworkInfo.DetailedState.CONNECTED) {
                        String wifiName = NetworkUtils.getWifiName(BedLinkNewActivity.this);
                        Logger.log("NetworkInfo.DetailedState.CONNECTED = " + wifiName);
                        et_bedlinknew_wifiname.setText(wifiName);
                        iv_bedlinknew_tip.setImageResource(R.drawable.bedlinknew_tip);
                    } else if (mobNetInfo.getDetailedState() == NetworkInfo.DetailedState.DISCONNECTED) {
                        iv_bedlinknew_tip.setImageResource(R.drawable.bedlinknew_tip1);
                    }
                }
            }
        }
    };

}
