/*
 * Funnels one state callback through six names, so a screen can override whichever name it uses.
 */
package common.nurse.app.core.ui.bed.view;

/**
 * What a bed control screen hears from its DeviceController: a change of the link's state. The
 * screens name this callback differently, so each name hands on to the next.
 */
public interface BedControlView {
    /**
     * The chain runs onStatusChanged, onDeviceError, onTipConfirm, onPresenterStateChanged,
     * onBedStateChanged, onBindFailed. Overriding one name stops the chain there unless the
     * override calls on, and with no override the state is dropped.
     */
    default void onStatusChanged(int state) {
        onDeviceError(state);
    }

    default void onDeviceError(int state) {
        onTipConfirm(state);
    }

    default void onTipConfirm(int state) {
        onPresenterStateChanged(state);
    }

    default void onPresenterStateChanged(int state) {
        onBedStateChanged(state);
    }

    default void onBedStateChanged(int state) {
        onBindFailed(state);
    }

    default void onBindFailed(int state) {
    }
}
