/*
 * Every callback is a default, so a screen overrides only what it shows. Callbacks it leaves alone
 * do nothing, and isRequestEmpty answers false.
 */
package common.nurse.app.core.view.health;

import com.dalsatec.android.v3.entity.report.HealthDailyData;

import java.util.List;

import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;

/**
 * View of the health-record screens. Entry screens are asked to submit what the user typed
 * (they implement it as submit, submitRecord, saveRecord or submitCurrentRecord); the record
 * overview receives the loaded day data, the two charts, the latest values of each indicator and
 * failed requests.
 */
public interface RecordView {

    /**
     * submitRecord, submit, saveRecord and submitCurrentRecord form one chain that passes a call
     * down until a screen's override runs. A screen overriding submit catches calls to
     * submitRecord and submit, but a call to saveRecord skips it and reaches submitCurrentRecord.
     */
    default void submitRecord() {
        submit();
    }

    default void submit() {
        saveRecord();
    }

    default void saveRecord() {
        submitCurrentRecord();
    }

    default void submitCurrentRecord() {
    }

    default void onDataLoaded(boolean hasData, HealthDailyData data) {
    }

    default void onDateLoaded(String type, boolean isSecond) {
    }

    default void onRequestFailed(String type, String message, boolean isSecond) {
    }

    default boolean isRequestEmpty(boolean isSecondRequest) {
        return false;
    }

    default void hideEmptyChart(boolean hasData, boolean isFirst) {
    }

    default void showFirstChart(List<Line> lines, List<AxisValue> axisValues) {
    }

    default void showSecondChart(List<Line> lines, List<AxisValue> axisValues) {
    }

    default void updateIndicatorValue(int position, float value, String tip) {
    }

    default void updateStatus(int dateTypePosition, float systolic, float diastolic, String tip) {
    }

    default void updateGlucose(int position, float value, String tip, boolean isEmpty) {
    }
}
