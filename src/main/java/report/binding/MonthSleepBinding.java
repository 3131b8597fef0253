/*
 * Binds the monthly sleep chart layout to the fields of SleepChartBaseBinding. mapBindings fills
 * 19 slots: slot 0 is the base LinearLayout, slot 1 is a RelativeLayout that hosts an included tip
 * layout, slot 2 is that tip's binding, and slots 3 to 18 are views found by id. The tip binding
 * is a contained child. executeBindings, hasPendingBindings and invalidateAll each handle this
 * binding's own dirty flag and then pass the call on to the child, so the two rebind and report
 * pending work together.
 */
package report.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.dalsatec.report.R;

public class MonthSleepBinding extends SleepChartBaseBinding {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long mDirtyFlags = -1L;

    public MonthSleepBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, INCLUDES, VIEWS_WITH_IDS));
    }

    public MonthSleepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, and position alone decides which field
        // a view lands in. For example, slot 6 (R.id.ll_wakeup_sleep) is passed where llListBase
        // is expected, and slot 4 (R.id.rl_content) lands in llTipinfo. One local field is
        // declared.
        super(bindingComponent, root, 1, (BarChart) bindings[15], (SimpleBaseBinding) bindings[2], (ImageView) bindings[18],
                (LineChart) bindings[14], (LinearLayout) bindings[0], (LinearLayout) bindings[6],
                (LinearLayout) bindings[4], (RelativeLayout) bindings[16], (RelativeLayout) bindings[1],
                (RelativeLayout) bindings[12], (TextView) bindings[10], (TextView) bindings[17],
                (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[7],
                (TextView) bindings[13], (TextView) bindings[3], (TextView) bindings[11]);
        // Links the included tip binding to this one, so a rebind the child requests is routed
        // through this binding.
        this.setContainedBinding(chartTipBinding);
        // Slots 0 and 1 have no id entry and are found through layout tags; those tags are cleared
        // now that the views are held in fields.
        this.llBase.setTag(null);
        this.rlMNightSleep.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        // Sized to the 19 slots. The view in slot 1 contains one include of
        // mr_layout_m_night_sleep_tip, whose binding mapBindings puts in slot 2.
        IncludedLayouts includes = new IncludedLayouts(19);
        includes.setIncludes(1, new String[] {"mr_layout_m_night_sleep_tip"}, new int[] {2}, new int[] {R.layout.mr_layout_m_night_sleep_tip});
        INCLUDES = includes;
        SparseIntArray array = new SparseIntArray();
        array.put(R.id.tv_title, 3);
        array.put(R.id.rl_content, 4);
        array.put(R.id.tv_sleep_data, 5);
        array.put(R.id.ll_wakeup_sleep, 6);
        array.put(R.id.tv_time_wakeup, 7);
        array.put(R.id.tv_time_tosleep, 8);
        array.put(R.id.tv_sleep_status, 9);
        array.put(R.id.tv_date, 10);
        array.put(R.id.tv_y_unit, 11);
        array.put(R.id.rl_tip, 12);
        array.put(R.id.tv_tip, 13);
        array.put(R.id.linechart, 14);
        array.put(R.id.barchart, 15);
        array.put(R.id.rl_item_explain, 16);
        array.put(R.id.tv_item_explain, 17);
        array.put(R.id.iv_js_explain, 18);
        VIEWS_WITH_IDS = array;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

        executeBindingsOn(chartTipBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }

        if (chartTipBinding.hasPendingBindings()) return true;

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 2 here; the methods in this class only compare the flag with zero, and
            // executeBindings resets it.
            mDirtyFlags = 2L;
        }

        // The child is invalidated before requestRebind, so the scheduled pass finds both this
        // binding and the child pending.
        chartTipBinding.invalidateAll();
        requestRebind();
    }
}
