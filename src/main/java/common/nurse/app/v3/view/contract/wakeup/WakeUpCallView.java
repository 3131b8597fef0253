/*
 * All callbacks are defaults that do nothing, so each screen overrides only the ones it uses.
 * Positions are adapter positions read at tap time.
 */
package common.nurse.app.v3.view.contract.wakeup;

import com.dalsatec.android.v3.entity.wakeupall.UserAlarmClock;

import java.util.ArrayList;

/**
 * What the wake-up call presenter and the alarm rows report to a screen. The list screen takes all
 * of them; the add screen only needs the presenter to close it after a save.
 */
public interface WakeUpCallView {
    default void onAlarmListLoaded(ArrayList<UserAlarmClock> alarms) {
    }

    default void onAlarmRemoved(int position) {
    }

    /**
     * status is the new switch state, true for on.
     */
    default void onAlarmToggled(UserAlarmClock item, boolean status, int position) {
    }

    default void onEditAlarm(UserAlarmClock item) {
    }

    default void showDeleteDialog(UserAlarmClock item, int position) {
    }

    default void onRetry() {
    }
}
