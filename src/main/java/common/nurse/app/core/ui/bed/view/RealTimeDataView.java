/*
 * Every callback here is a default method. The bed chain runs from onBindBedData down to
 * showBindBedTip, and the device chain runs from onDeviceInfo down to onDeviceInfoReceived. Both
 * chains end in empty methods.
 */
package common.nurse.app.core.ui.bed.view;

import com.dalsatec.android.personnurse.data.bed.GetBindBedRsp;
import com.dalsatec.android.personnurse.entity.bed.DeviceInfo;

/**
 * View of screens that work on the user's bound bed: receives the bound bed (null when no bed is
 * bound) and the bed's device info. The bed screens implement these under several names, so each
 * callback hands on to the next name until the screen's own implementation runs.
 */
public interface RealTimeDataView {

    /**
     * A screen that overrides one link gets calls made to that name and to every earlier name, but
     * not calls made to later names. The bed data may be null and is passed on unchanged.
     */
    default void onBindBedData(GetBindBedRsp.BindBedData data) {
        onBindBed(data);
    }

    default void onBindBed(GetBindBedRsp.BindBedData data) {
        setBindBed(data);
    }

    default void setBindBed(GetBindBedRsp.BindBedData data) {
        onBindBedResult(data);
    }

    default void onBindBedResult(GetBindBedRsp.BindBedData data) {
        showBindBedTip(data);
    }

    default void showBindBedTip(GetBindBedRsp.BindBedData data) {
    }

    default void onDeviceInfo(DeviceInfo info) {
        onDeviceInfoLoaded(info);
    }

    default void onDeviceInfoLoaded(DeviceInfo info) {
        onDeviceInfoReceived(info);
    }

    default void onDeviceInfoReceived(DeviceInfo info) {
    }
}
