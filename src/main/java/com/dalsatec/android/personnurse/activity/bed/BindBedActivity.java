/*
 * Shows the bed currently bound to the user and offers ways to bind a new one. Each onResume runs
 * an onboarding guide and asks DataPresenter to load binding data. When the guide finishes, a GPS
 * check and a location permission request follow. The presenter answers through onBindBedData,
 * which fills or clears the bed card, and through onDeviceInfo, which acts only when the screen
 * was opened with BINDBED_TYPE 1 and a device id. The connect button opens a full-screen popup
 * menu leading to direct binding, WIFI provisioning or QR-code provisioning. Unbinding uses the
 * device id held in UserSession, not the id shown on the card.
 */
package com.dalsatec.android.personnurse.activity.bed;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.personnurse.activity.BaseActivity;
import com.dalsatec.android.personnurse.activity.GuideTipActivity;
import com.dalsatec.android.personnurse.activity.person.PersonDataSubmitActivity;
import com.dalsatec.android.personnurse.data.bed.GetBindBedRsp;
import com.dalsatec.android.personnurse.entity.bed.DeviceInfo;
import com.dalsatec.android.swipe.childrennurse.R;

import common.app.core.base.mvp.presenter.DataPresenter;
import util.StringUtils;
import util.ToastUtils;
import common.nurse.app.core.ui.bed.view.RealTimeDataView;
import app.user.UserSession;
import lib.nurse.app.v3.utils.PermissionUtil;

import java.util.ArrayList;

/**
 * @ Describe 绑定智能床
 */
public class BindBedActivity extends GuideTipActivity implements RealTimeDataView {

    @BindView(R.id.tv_bindbed_tx3)
    public TextView tv_bindbed_tx3;
    @BindView(R.id.rl_bindbed)
    public RelativeLayout rl_bindbed;
    @BindView(R.id.rl_bindbed_tip)
    public RelativeLayout rl_bindbed_tip;
    @BindView(R.id.tv_bindbed_tx1)
    public TextView tv_bindbed_tx1;

    /**
     * Created in onCreate before any request is made; loadData, getBedInfo and unbindBed all go
     * through it, and their results come back through the RealTimeDataView callbacks below.
     */
    public DataPresenter presenter;
    /**
     * Read from the launching intent and forwarded to NewBedActivity by onDeviceInfo.
     */
    public String deviceId;
    /**
     * 1 means the screen was opened with a device to bind: onCreate then requests its info, and
     * onDeviceInfo only acts in this mode. It defaults to 0 when the extra is absent.
     */
    public int bindType = 0;
    /**
     * The current connect menu. showConnectMenu replaces it, and dismissPopupWindow sets it back
     * to null once a showing menu is closed.
     */
    public PopupWindow popupWindow;
    @BindView(R.id.rl_search_empty)
    public RelativeLayout mSearchEmpty;
    @BindView(R.id.tv_search_empty)
    public TextView mTvSearchEmpty;
    @BindView(R.id.iv_bed_status)
    public ImageView mBedStatus;
    @BindView(R.id.bindbed)
    public ImageView mIvBindBed;
    /**
     * Passed to the GPS settings screen and the Bluetooth-enable request, and read back through
     * the static getters at the end of the class.
     */
    public int gpsRequestCode = 10;
    /**
     * Kept so that showGpsDialogIfDisabled does not stack a second dialog while one is still
     * showing.
     */
    public AlertDialog gpsDialog;
    public int bluetoothRequestCode = 11;

    @Override
    public int getLayoutResId() {
        return R.layout.old_activity_bindnewbed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getResources().getString(R.string.bindbed_bedtitle), 0);
        titleDividerStub.setVisibility(View.GONE);
        // The bed card stays hidden until onBindBedData receives non-null data.
        rl_bindbed.setVisibility(View.GONE);
        presenter = new DataPresenter(this, this);

        Intent intent = getIntent();
        if (intent != null) {
            deviceId = intent.getStringExtra("DEVICE_ID");
            bindType = intent.getIntExtra("BINDBED_TYPE", 0);
            // Only type 1 fetches device info; the answer arrives in onDeviceInfo, which then
            // opens NewBedActivity or shows a toast.
            if (bindType == 1) {
                requestBedInfo(deviceId);
            }
        }
        mTvSearchEmpty.setText(getResources().getString(R.string.bindbed_bed_null1));
        // A bind_bed extra of 1 asks the user at once whether to fill in personal data.
        if (getIntent().getIntExtra("bind_bed", 0) == 1) {
            showBindTipDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ArrayList<Integer> guideResIds = new ArrayList<>();
        guideResIds.add(R.layout.guide_old_activity_bindnewbed);
        // The listener is registered before startGuide, so the GPS dialog and the location request
        // appear only after the guide has finished.
        setListener(new OnGuideFinishedListener() {
            @Override
            public void onFinished() {
                ensureGpsEnabled(BindBedActivity.this);
                requestLocationPermissions();
            }
        });
        startGuide(this, guideResIds);
        // Binding data is reloaded on every resume, so the card is refreshed after returning from
        // the activities started here.
        presenter.loadData();
    }

    public void requestBedInfo(String deviceId) {
        presenter.getBedInfo(deviceId);
    }

    /**
     * The labels are swapped relative to the ids: id_ok reads "no" and only closes the dialog,
     * while id_cancel reads "yes" and opens PersonDataSubmitActivity.
     */
    public void showBindTipDialog() {
        showCenterDialog(BindBedActivity.this, Gravity.CENTER, R.layout.dialog_layout, new BaseActivity.DialogViewInitializer() {
            @Override
            public void fillView(View v, final Dialog dialog) {

                final TextView summary = v.findViewById(R.id.summary);
                final Button button_ok = v.findViewById(R.id.id_ok);
                final Button button_cancal = v.findViewById(R.id.id_cancel);
                summary.setText(getResources().getString(R.string.bindbed_bed_bindtip6));
                button_ok.setTextColor(getResources().getColor(R.color.textcolor91));
                button_ok.setText(getResources().getString(R.string.v3_no));
                button_cancal.setTextColor(getResources().getColor(R.color.textcolor90));
                button_cancal.setText(getResources().getString(R.string.v3_yes));
                button_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissDialog();
                    }
                });
                button_cancal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissDialog();
                        startActivity(new Intent(BindBedActivity.this, PersonDataSubmitActivity.class));
                    }
                });
            }

        });
    }

    /**
     * Asks for confirmation before unbinding; id_ok confirms and id_cancel only closes the dialog.
     */
    @OnClick(R.id.iv_bed_unbind)
    public void iv_bed_unbind(View view) {
        showCenterDialog(BindBedActivity.this, Gravity.CENTER, R.layout.dialog_layout, new BaseActivity.DialogViewInitializer() {
            @Override
            public void fillView(View v, final Dialog dialog) {

                final TextView summary = v.findViewById(R.id.summary);
                final Button button_ok = v.findViewById(R.id.id_ok);
                final Button button_cancal = v.findViewById(R.id.id_cancel);
                summary.setText(getResources().getString(R.string.bindbed_bed_unbind));
                button_ok.setTextColor(getResources().getColor(R.color.textcolor_gray));
                button_cancal.setTextColor(getResources().getColor(R.color.tip_background));
                button_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissDialog();
                        // The id comes from UserSession. onBindBedData(null) clears that id, so
                        // after an empty load this branch shows the "no bed" toast instead of
                        // calling the presenter.
                        String device = UserSession.getInstance().getDeviceId();
                        if (!StringUtils.isEmpty(device)) {
                            presenter.unbindBed(device);
                        } else {
                            ToastUtils.show(getResources().getString(R.string.bindbed_bed_null));
                        }
                        dismissDialog();
                    }
                });
                button_cancal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissDialog();
                    }
                });
            }

        });
    }

    /**
     * Retry action: reloads the binding data, and the result is shown again through onBindBedData.
     */
    @OnClick(R.id.tv_bindbed_tip2)
    public void rl_bindbed_tip(View view) {
        presenter.loadData();
    }

    @OnClick(R.id.btn_linkbed)
    public void btn_linknewbed(View view) {
        showConnectPopup();
    }

    public void showConnectPopup() {
        // Skips the menu while the activity is finishing, because attaching a popup to a window
        // that is being torn down fails. Any exception raised while showing it is swallowed.
        if (isFinishing()) {
            return;
        }
        try {
            showConnectMenu();
            // showConnectMenu always leaves a new, unshown popup here, so the checks only matter
            // if building it fails part way.
            if (popupWindow != null && !popupWindow.isShowing()) {
                popupWindow.setAnimationStyle(R.style.dialog_anim);
                popupWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                popupWindow.setFocusable(true);
            }
        } catch (Exception e) {
            // Do nothing
        }
    }

    /**
     * Builds a new popup on each call, closing any previous one first, so each opening starts with
     * a fresh set of rows.
     */
    public void showConnectMenu() {
        if (popupWindow != null) {
            dismissPopupWindow();
        }
        View contentView = getLayoutInflater().inflate(R.layout.dialog_item_select1, null);
        // The popup is created focusable so that it receives key events; the back-key listener
        // further down depends on this.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(false);
        contentView.setFocusableInTouchMode(true);
        contentView.setFocusable(true);
        // 弹出菜单点击事件
        LinearLayout dialog_items = contentView.findViewById(R.id.ll_dialog_items);
        // Row 0 is a title and row 4 is cancel: both get the plain colour and no icon. Rows 1 to 3
        // are the three connection options with icons. Tapping row 0 does nothing.
        String[] items = {"选择连接智能床的方式", "直接绑定", "WIFI配网", "扫码配网", "取消"};
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < items.length; i++) {
            final int index = i;
            View view = View.inflate(this, R.layout.dialog_item, null);
            TextView text = view.findViewById(R.id.tv_item);
            ImageView img = view.findViewById(R.id.iv_item);
            RelativeLayout item = view.findViewById(R.id.rl_item);
            text.setText(items[i]);
            img.setVisibility(View.GONE);
            if (index == 0) {
                text.setTextColor(getResources().getColor(R.color.textcolor58));
            } else if (index == 4) {
                text.setTextColor(getResources().getColor(R.color.textcolor58));
            } else {
                img.setVisibility(View.VISIBLE);
                if (index == 1) {
                    img.setImageResource(R.drawable.bindbed_icon3);
                } else if (index == 2) {
                    img.setImageResource(R.drawable.bindbed_icon4);
                } else if (index == 3) {
                    img.setImageResource(R.drawable.bindbed_icon5);
                }
                text.setTextColor(getResources().getColor(R.color.textcolor59));
            }
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Direct binding sends BINDBED_TYPE 1 with DISTRIBUTION_TYPE 2 and no device
                    // id; onDeviceInfo uses DISTRIBUTION_TYPE 1 and passes a device id.
                    if (index == 1) {
                        Intent bindBed = new Intent(BindBedActivity.this, NewBedActivity.class);
                        bindBed.putExtra("BINDBED_TYPE", 1);
                        bindBed.putExtra("DISTRIBUTION_TYPE", 2);
                        startActivity(bindBed);
                        dismissPopupWindow();
                    } else if (index == 2) {
                        startActivity(new Intent(BindBedActivity.this, BedLinkActivity.class));
                        dismissPopupWindow();
                    } else if (index == 3) {
                        // The three permissions are checked before the Bluetooth test, so both
                        // branches below can request whatever is missing.
                        boolean permissionsGranted = isPermissionGranted(Manifest.permission.BLUETOOTH)
                                && isPermissionGranted(Manifest.permission.BLUETOOTH_ADMIN)
                                && isPermissionGranted(Manifest.permission.CAMERA);

                        // 扫码配网需要开启蓝牙,并具备蓝牙和相机权限
                        if (!PermissionUtil.isBluetoothEnabled(BindBedActivity.this)) {
                            // With Bluetooth off, the code asks to turn it on, requests any
                            // missing permissions and returns with the popup still open, so the
                            // user has to tap the option again.
                            ToastUtils.show("请打开蓝牙使用该功能");
                            PermissionUtil.requestBluetoothEnable(BindBedActivity.this, getBluetoothRequestCode(BindBedActivity.this));
                            if (!permissionsGranted) {
                                requestCameraPermission();
                                requestBluetoothPermissions();
                            }
                            return;
                        }
                        if (permissionsGranted) {
                            startActivity(new Intent(BindBedActivity.this, ScanQRCodeActivity.class));
                            dismissPopupWindow();
                        } else {
                            requestCameraPermission();
                            requestBluetoothPermissions();
                        }
                    } else if (index == 4) {
                        dismissPopupWindow();
                    }
                }
            });
            // Height 0 with weight 1 splits the popup height evenly among the five rows.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f);
            view.setLayoutParams(layoutParams);
            layout.addView(view);
        }
        dialog_items.addView(layout);
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissPopupWindow();
                    return true;
                }
                return false;
            }
        });
        // The window is dimmed when the menu is built; the dismiss listener and dismissPopupWindow
        // restore it.
        dimWindow();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                restoreWindowAlpha();
            }
        });
    }

    /**
     * Only a menu that is showing is closed and cleared. A menu that was built but never shown
     * stays referenced until the next call to showConnectMenu replaces it.
     */
    public void dismissPopupWindow() {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.setFocusable(false);
                popupWindow.dismiss();
                popupWindow = null;
                restoreWindowAlpha();
            }
        }
    }

    /**
     * 检查GPS状态并引导开启
     */
    public static void ensureGpsEnabled(BindBedActivity activity) {
        activity.showGpsDialogIfDisabled();
    }

    /**
     * Does nothing when GPS is already on. The dialog cannot be cancelled, so the user must
     * choose: cancel finishes the activity, and settings opens GPS settings with gpsRequestCode.
     */
    public final void showGpsDialogIfDisabled() {
        if (!PermissionUtil.isGpsEnabled(this)) {
            if (gpsDialog == null || !gpsDialog.isShowing()) {
                gpsDialog = new AlertDialog.Builder(this)
                        .setTitle(R.string.notifyTitle)
                        .setMessage(R.string.gpsNotifyMsg)
                        .setNegativeButton(R.string.main_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                finish();
                            }
                        })
                        .setPositiveButton(R.string.main_setting, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                PermissionUtil.openGpsSettings(BindBedActivity.this, getGpsRequestCode(BindBedActivity.this));
                            }
                        })
                        .setCancelable(false)
                        .show();
            }
        }
    }

    /**
     * For non-null data, hides the empty state and shows the bed id and the online or offline
     * icon. The upload tip is shown only when isDataUpload is false.
     */
    @Override
    public void onBindBedData(GetBindBedRsp.BindBedData bindBedData) {
        if (bindBedData != null) {
            mSearchEmpty.setVisibility(View.GONE);
            String deviceId = bindBedData.getDeviceId();
            tv_bindbed_tx3.setText("" + deviceId);
            rl_bindbed.setVisibility(View.VISIBLE);
            if (bindBedData.isDataUpload()) {
                rl_bindbed_tip.setVisibility(View.GONE);
            } else {
                rl_bindbed_tip.setVisibility(View.VISIBLE);
            }
            if (bindBedData.isOnline()) {
                mBedStatus.setImageResource(R.drawable.bed_online);
            } else {
                mBedStatus.setImageResource(R.drawable.bed_outline);
            }
            mBedStatus.setVisibility(View.VISIBLE);
            String bedMode = bindBedData.getBedMode();
            // Only bedMode "3" depends on the left and right bind flags: both set gives status3,
            // left only gives status1, right only gives status2, and neither gives status4, all
            // with image v3_bindbed2. Any other mode, including null or empty, gets the generic
            // status and v3_bindbed1.
            if (!StringUtils.isEmpty(bedMode) && bedMode.equals("3")) {
                if (bindBedData.isLeftBindFlag() && bindBedData.isRightBindFlag()) {
                    tv_bindbed_tx1.setText(getResources().getString(R.string.bindbed_status3));
                } else if (bindBedData.isLeftBindFlag() && !bindBedData.isRightBindFlag()) {
                    tv_bindbed_tx1.setText(getResources().getString(R.string.bindbed_status1));
                } else if (!bindBedData.isLeftBindFlag() && bindBedData.isRightBindFlag()) {
                    tv_bindbed_tx1.setText(getResources().getString(R.string.bindbed_status2));
                } else {
                    tv_bindbed_tx1.setText(getResources().getString(R.string.bindbed_status4));
                }
                mIvBindBed.setImageResource(R.drawable.v3_bindbed2);
            } else {
                tv_bindbed_tx1.setText(getResources().getString(R.string.bindbed_status));
                mIvBindBed.setImageResource(R.drawable.v3_bindbed1);
            }

        } else {
            // Null data means no bed is bound: the card is reset, the empty state is shown, and
            // the session's device id is erased and saved.
            tv_bindbed_tx3.setText("");
            rl_bindbed.setVisibility(View.GONE);
            rl_bindbed_tip.setVisibility(View.GONE);
            mSearchEmpty.setVisibility(View.VISIBLE);
            UserSession session = UserSession.getInstance();
            session.setDeviceId("");
            session.save();
        }
    }

    @Override
    public void onDeviceInfo(DeviceInfo data) {
        // Ignored unless the screen was opened with BINDBED_TYPE 1. The device must be both
        // bindable and online to proceed; otherwise the server message is shown.
        if (data != null && bindType == 1) {
            if (data.isCanBind() && data.isOnline()) {
                Intent it = new Intent(this, NewBedActivity.class);
                it.putExtra("DEVICE_ID", deviceId);
                it.putExtra("BINDBED_TYPE", bindType);
                it.putExtra("DISTRIBUTION_TYPE", 1);
                startActivity(it);
            } else {
                ToastUtils.show(data.getMessage());
            }
        }
    }

    /**
     * Static accessors read by the anonymous listeners to reach instance state.
     */
    public static int getGpsRequestCode(BindBedActivity activity) {
        return activity.gpsRequestCode;
    }

    public static DataPresenter getPresenter(BindBedActivity activity) {
        return activity.presenter;
    }

    public static int getBluetoothRequestCode(BindBedActivity activity) {
        return activity.bluetoothRequestCode;
    }

}
