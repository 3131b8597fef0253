/*
 * Declares what the bed settings screen must show: the device nickname and the bed name, plus
 * loading and activity calls.
 */
package app.bed.view;

import activity.ActivityAgent;

import loading.LoadingView;

public interface BedSettingView extends LoadingView, ActivityAgent {

    /**
     * 设置设备昵称
     */
    void showDeviceName(String deviceName);

    /**
     * 设置床位名称
     */
    void showBedNumber(String BedNum);


}
