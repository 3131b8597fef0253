/*
 * Each set… method, resetBedValues and onDeviceState forward by default to a matching on… method,
 * which is an empty default, so callers using either name reach the same handler. Implementers
 * should override the on… method. Overriding a set… method replaces the forward, and its on…
 * partner then never runs on that path.
 */
package lib.health.app.base.ui.bed.vital;

/**
 * Receives live vital signs of the left and right side of a bed (heart rate, breathing rate,
 * movement and turn-over counts), a reset of one side (0 left, 1 right) and the bed's connection
 * state. Screens implement these as set... or on... methods; each call hands on to the other
 * name.
 */
public interface VitalSignListener {

    default void setLeftHeartRate(int heartRate) {
        onLeftHeartRate(heartRate);
    }

    default void onLeftHeartRate(int heartRate) {
    }

    default void setLeftBreathing(int breathRate) {
        onLeftBreathing(breathRate);
    }

    default void onLeftBreathing(int breathRate) {
    }

    default void setLeftFretting(int fretting) {
        onLeftFretting(fretting);
    }

    default void onLeftFretting(int fretting) {
    }

    default void setLeftTurnover(int turnOverTimes) {
        onLeftTurnover(turnOverTimes);
    }

    default void onLeftTurnover(int turnOverTimes) {
    }

    default void setRightHeartRate(int heartRate) {
        onRightHeartRate(heartRate);
    }

    default void onRightHeartRate(int heartRate) {
    }

    default void setRightBreathing(int breathRate) {
        onRightBreathing(breathRate);
    }

    default void onRightBreathing(int breathRate) {
    }

    default void setRightFretting(int fretting) {
        onRightFretting(fretting);
    }

    default void onRightFretting(int fretting) {
    }

    default void setRightTurnover(int turnOverTimes) {
        onRightTurnover(turnOverTimes);
    }

    default void onRightTurnover(int turnOverTimes) {
    }

    /**
     * side is passed on unchecked; any int reaches onResetData.
     */
    default void resetBedValues(int side) {
        onResetData(side);
    }

    default void onResetData(int side) {
    }

    /**
     * The connection state goes to onRealTimeData, not to a method named after state. A screen
     * that watches it overrides onRealTimeData, or overrides onDeviceState itself.
     */
    default void onDeviceState(int state) {
        onRealTimeData(state);
    }

    default void onRealTimeData(int state) {
    }
}
