/*
 * Extends LoadingView with six abstract callbacks that the screen must implement, plus six default
 * methods. Each default only forwards its argument unchanged, so a presenter calling the
 * forwarding names never depends on the screen's names. Changing a forwarding target changes what
 * that report does on every implementing screen at once.
 */
package ui;

import com.dalsatec.android.personnurse.data.StringDataRsp;
import com.dalsatec.android.personnurse.entity.newrecord.VipBreathReportInfo;

import loading.LoadingView;

/**
 * The health check screen as its presenter sees it. The presenter reports under its own names
 * (showBreathReport, showBindStatus, onUnbound, handleCode110401, handleCode100604, showMessage);
 * each is handed on to the name the screen implements.
 */
public interface HealthCheckView extends LoadingView {

    void bindVipReportInfo(VipBreathReportInfo info);

    void onOpenStatusResult(boolean isOpen, String openStatus);

    void onVipStateChanged(boolean vip);

    void showStringDataTip(StringDataRsp stringData);

    void showStringDataErrorDialog(StringDataRsp stringData);

    void showToast(String message);

    /** The breath report of the VIP health check. */
    default void showBreathReport(VipBreathReportInfo info) {
        bindVipReportInfo(info);
    }

    /** Whether a bed is bound, and if so whether its data upload is open ("true"). */
    default void showBindStatus(boolean bound, String openStatus) {
        // The bound flag arrives in the parameter the screen calls isOpen. openStatus is passed on
        // as text and is not parsed here.
        onOpenStatusResult(bound, openStatus);
    }

    /** The health check service was unbound; the screen switches to the VIP state. */
    default void onUnbound(boolean unbound) {
        // The unbound flag is handed on unchanged as the vip flag, so true means the screen shows
        // the VIP state.
        onVipStateChanged(unbound);
    }

    /** Reply code 110401: a tip carried in the reply. */
    default void handleCode110401(StringDataRsp stringData) {
        showStringDataTip(stringData);
    }

    /** Reply code 100604: the service has ended; the reply carries the contact for renewal. */
    default void handleCode100604(StringDataRsp stringData) {
        showStringDataErrorDialog(stringData);
    }

    default void showMessage(String message) {
        showToast(message);
    }
}
