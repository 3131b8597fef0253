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

/**
 * Abstract data binding for the health score card, with separate containers for the data and
 * no-data states.
 */
public abstract class HealthScoreBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvHealthScore;
    @NonNull
    public final LinearLayout llReportStatus;
    @NonNull
    public final NPieChartView npieChart;
    @NonNull
    public final RelativeLayout rlHasData;
    @NonNull
    public final RelativeLayout rlHasNoData;
    @NonNull
    public final TextView tvHealthScoreTip;
    @NonNull
    public final TextView tvNoticeTip;
    @NonNull
    public final TextView tvScore;
    public HealthScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 CardView cvHealthScore, LinearLayout llReportStatus,
                                 NPieChartView npieChart, RelativeLayout rlHasData,
                                 RelativeLayout rlHasNoData, TextView tvHealthScoreTip,
                                 TextView tvNoticeTip, TextView tvScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvHealthScore = cvHealthScore;
        this.llReportStatus = llReportStatus;
        this.npieChart = npieChart;
        this.rlHasData = rlHasData;
        this.rlHasNoData = rlHasNoData;
        this.tvHealthScoreTip = tvHealthScoreTip;
        this.tvNoticeTip = tvNoticeTip;
        this.tvScore = tvScore;
    }

    /**
     * The single-argument bind always passes a null component.
     */
    @NonNull
    public static HealthScoreBinding bind(@NonNull View view) {
        // The default component is looked up, but the binding is made without one.
        androidx.databinding.g_2.e();
        return bind(view, null);
    }
    /**
     * Binds against one fixed layout resource. A view inflated from any other layout will not
     * produce this binding.
     */
    public static HealthScoreBinding bind(View view, @Nullable Object component) {
        return (HealthScoreBinding) ViewDataBinding.bind(component, view, R.layout.v4_layout_r_day);
    }
}
