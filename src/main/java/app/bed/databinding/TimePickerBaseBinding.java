/*
 * Abstract holder for a time-setting layout. It has cancel and submit controls, a title, a
 * set-time readout, and two groups of hour and minute wheels, each group with its own label and
 * three separator texts. A subclass resolves the views and passes them to the constructor, which
 * stores each one in a public final field. Nothing here reads or changes the views.
 */
package app.bed.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.view.wheel.ClockWheelView;

public abstract class TimePickerBaseBinding extends ViewDataBinding {

    public final TextView btnCancel;

    public final TextView btnSubmit;

    /**
     * Hour wheel of the sbqd group, whose minute wheel is sbqdMin. The sbzd fields form a second
     * group with the same shape.
     */
    public final ClockWheelView sbqdHour;

    public final ClockWheelView sbqdMin;

    public final TextView sbqdSplit;

    public final TextView sbqdSplit1;

    public final TextView sbqdSplit2;

    public final ClockWheelView sbzdHour;

    public final ClockWheelView sbzdMin;

    public final TextView sbzdSplit;

    public final TextView sbzdSplit1;

    public final TextView sbzdSplit2;

    public final TextView tvSbqd;

    public final TextView tvSbzd;

    public final TextView tvSetTime;

    public final TextView tvSetTimeHour;

    public final TextView tvSetTimeHourUnit;

    public final TextView tvSetTimeMin;

    public final TextView tvSetTimeMinUnit;

    public final TextView tvTitle;

    /**
     * Sixteen of the twenty parameters are TextViews and four are ClockWheelViews. A subclass that
     * reorders arguments still compiles but puts views in the wrong fields.
     */
    public TimePickerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnCancel
        , TextView btnSubmit
        , ClockWheelView sbqdHour
        , ClockWheelView sbqdMin
        , TextView sbqdSplit
        , TextView sbqdSplit1
        , TextView sbqdSplit2
        , ClockWheelView sbzdHour
        , ClockWheelView sbzdMin
        , TextView sbzdSplit
        , TextView sbzdSplit1
        , TextView sbzdSplit2
        , TextView tvSbqd
        , TextView tvSbzd
        , TextView tvSetTime
        , TextView tvSetTimeHour
        , TextView tvSetTimeHourUnit
        , TextView tvSetTimeMin
        , TextView tvSetTimeMinUnit
        , TextView tvTitle
    ) {
        // The local field count is forwarded to the library; the shown subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.sbqdHour = sbqdHour;
        this.sbqdMin = sbqdMin;
        this.sbqdSplit = sbqdSplit;
        this.sbqdSplit1 = sbqdSplit1;
        this.sbqdSplit2 = sbqdSplit2;
        this.sbzdHour = sbzdHour;
        this.sbzdMin = sbzdMin;
        this.sbzdSplit = sbzdSplit;
        this.sbzdSplit1 = sbzdSplit1;
        this.sbzdSplit2 = sbzdSplit2;
        this.tvSbqd = tvSbqd;
        this.tvSbzd = tvSbzd;
        this.tvSetTime = tvSetTime;
        this.tvSetTimeHour = tvSetTimeHour;
        this.tvSetTimeHourUnit = tvSetTimeHourUnit;
        this.tvSetTimeMin = tvSetTimeMin;
        this.tvSetTimeMinUnit = tvSetTimeMinUnit;
        this.tvTitle = tvTitle;
    }

}
