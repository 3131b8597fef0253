/*
 * Holds the eighteen views of the sleep-feedback layout as public final fields, so callers use
 * them without lookups. The constructor takes the three ViewDataBinding arguments and then the
 * views by position, and stores each view in its matching field. SleepFeedbackBinding supplies the
 * views from its bindings array, so the parameter order here and the cast order there must stay in
 * step.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalsatec.module_common.view.ObservableScrollView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class SleepFeedbackBindingBase extends ViewDataBinding {

    /**
     * Filled from the first view parameter, which the constructor calls button.
     */
    public final Button btSubmit;
    public final EditText etBeforeSleepOther;
    public final EditText etDayStatus;
    public final EditText etOther;
    public final TagFlowLayout flowlayoutBeforeSleep;
    public final LinearLayout llContentView;
    public final TwinklingRefreshLayout overScrollView;
    public final RadioButton rbDaystatusGood;
    public final RadioButton rbDaystatusNotbad;
    public final RadioButton rbDaystatusTired;
    public final RadioButton rbWakeStatusBad;
    public final RadioButton rbWakeStatusGood;
    public final RadioButton rbWakeStatusTired;
    public final RadioGroup rgRecoverLevel;
    public final RadioGroup rgWakeStatus;
    public final RelativeLayout rlSearchEmpty;
    public final ObservableScrollView svContentView;
    public final TextView tvOther;

    /**
     * obj, view and i go to ViewDataBinding as binding component, root view and local field count.
     * SleepFeedbackBinding passes 0 for i because it observes no variables. Several parameters of
     * the same type sit side by side, such as the six RadioButtons and the three EditTexts.
     * Swapping two of them still compiles but binds the wrong views.
     */
    public SleepFeedbackBindingBase(Object obj, View view, int i, Button button, EditText etBeforeSleepOther,
                                       EditText etDayStatus, EditText etOther,
                                       TagFlowLayout flowLayoutBeforeSleep, LinearLayout llContentView, TwinklingRefreshLayout overScrollView,
                                       RadioButton rbDayStatusGood, RadioButton rbDayStatusNotBad,
                                        RadioButton rbDayStatusTired, RadioButton rbWakeStatusBad,
                                       RadioButton rbWakeStatusGood, RadioButton rbWakeStatusTired, RadioGroup rgRecoverLevel, RadioGroup rgWakeStatus,
                                       RelativeLayout rlSearchEmpty, ObservableScrollView svContentView,
                                       TextView tvOther) {
        super(obj, view, i);

        this.btSubmit = button;
        this.etBeforeSleepOther = etBeforeSleepOther;
        this.etDayStatus = etDayStatus;
        this.etOther = etOther;
        // The parameter is spelled flowLayoutBeforeSleep and the field flowlayoutBeforeSleep, so a
        // rename must touch both.
        this.flowlayoutBeforeSleep = flowLayoutBeforeSleep;

        this.llContentView = llContentView;
        this.overScrollView = overScrollView;
        this.rbDaystatusGood = rbDayStatusGood;
        this.rbDaystatusNotbad = rbDayStatusNotBad;
        this.rbDaystatusTired = rbDayStatusTired;
        this.rbWakeStatusBad = rbWakeStatusBad;
        this.rbWakeStatusGood = rbWakeStatusGood;
        this.rbWakeStatusTired = rbWakeStatusTired;
        this.rgRecoverLevel = rgRecoverLevel;
        this.rgWakeStatus = rgWakeStatus;
        this.rlSearchEmpty = rlSearchEmpty;
        this.svContentView = svContentView;
        this.tvOther = tvOther;
    }
}
