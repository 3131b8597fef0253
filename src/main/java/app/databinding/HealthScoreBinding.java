/*
 * Declares typed fields for eight views of one layout: a card view, a linear layout, a custom
 * NPieChartView, two relative layouts and three text views. The static bind methods turn an
 * already inflated view into the binding for layout v4_layout_r_day through the data binding
 * library; the one-argument form delegates to the two-argument form with no component.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;
import com.dalsatec.module_common.view.NPieChartView;

public abstract class HealthScoreBinding extends ViewDataBinding {
    @NonNull
    public final CardView llDayContent;
    @NonNull
    public final LinearLayout llStatus;
    @NonNull
    public final NPieChartView pieChart;
    @NonNull
    public final RelativeLayout rlHasData;
    @NonNull
    public final RelativeLayout rlHasNodata;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvNoticeTip;
    @NonNull
    public final TextView tvScore;
    /**
     * In the subclass the card view is also the layout root, so it arrives here as a normal view
     * argument and is never stored apart from the root.
     */
    public HealthScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 CardView llDayContent, LinearLayout llStatus,
                                 NPieChartView pieChart, RelativeLayout rlHasData,
                                 RelativeLayout rlHasNodata, TextView tvLevel,
                                 TextView tvNoticeTip, TextView tvScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDayContent = llDayContent;
        this.llStatus = llStatus;
        this.pieChart = pieChart;
        this.rlHasData = rlHasData;
        this.rlHasNodata = rlHasNodata;
        this.tvLevel = tvLevel;
        this.tvNoticeTip = tvNoticeTip;
        this.tvScore = tvScore;
    }

    @NonNull
    public static HealthScoreBinding bind(@NonNull View view) {
        // The default component is looked up, but the binding is made without one.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    /**
     * ViewDataBinding.bind hands the view and layout id to the library, which picks the binding
     * class for that layout; the cast throws ClassCastException if that class is not a
     * HealthScoreBinding.
     */
    public static HealthScoreBinding bind(View view, @Nullable Object component) {
        return (HealthScoreBinding) ViewDataBinding.bind(component, view, R.layout.v4_layout_r_day);
    }
}
