/*
 * Every method has an empty default, so a screen overrides only the ones it uses. The pairs
 * showBindBed and showBedData, and showDeviceInfo and onDeviceInfo, take classes with the same
 * names from two packages, told apart by their full names.
 */
package bindbed;

import com.dalsatec.bed.data.CheckIsEnjoyRsp;
import com.dalsatec.bed.data.GetBindBedRsp;
import com.dalsatec.bed.entity.DeviceInfo;

/**
 * View of the bound-bed screen: the bound bed (null when none), the bed's device info, the
 * member-service status and the request to open the binding flow. The older screen takes the bed
 * and device info in its own entity classes.
 */
public interface BindBedView extends app.bed.view.BedInfoView {

    default void showBindBed(GetBindBedRsp.BindBedData data) {
    }

    default void showBedData(com.billy.android.swipe.childrennurse.old.data.GetBindBedRsp.BindBedData data) {
    }

    default void showDeviceInfo(DeviceInfo deviceInfo) {
    }

    default void onDeviceInfo(com.billy.android.swipe.childrennurse.old.entity.DeviceInfo deviceInfo) {
    }

    default void showEnjoyStatus(int type, CheckIsEnjoyRsp.CheckIsEnjoy data) {
    }

    default void openBindBed() {
    }
}
