/*
 * WriteDevicePresenter calls showDeviceInfo only when the server accepts the device lookup.
 */
package app.nurse.common.lib.ui.view.bed;

import com.dalsatec.android.personnurse.entity.bed.DeviceInfo;

/**
 * The screen that gives a bed its Wi-Fi over Bluetooth: it shows which kind of bed it is setting up.
 */
public interface WriteDeviceView {

    void showDeviceInfo(DeviceInfo deviceInfo);
}
