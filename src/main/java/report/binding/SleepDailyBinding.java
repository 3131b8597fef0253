/*
 * Binds the daily sleep layout to the fields of SleepContentBinding. mapBindings fills 17 slots:
 * slot 0 is the root LinearLayout, slot 1 is a RelativeLayout that hosts an included tip layout,
 * slot 2 is that tip's RelativeItemBinding, and slots 3 to 16 are views found by id. The tip
 * binding is a contained child. executeBindings, hasPendingBindings and invalidateAll each handle
 * this binding's dirty flag and then the child's, so both rebind and report pending work together.
 */
package report.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.dalsatec.report.R;

public class SleepDailyBinding extends SleepContentBinding {

    public static final IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public SleepDailyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, INCLUDES, VIEWS_WITH_IDS));
    }

    public SleepDailyBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // Zero local fields are tracked. Fifteen slots go to the superclass in the order of
        // SleepContentBinding's parameters. Slots 0 and 2 are not passed up and are kept in this
        // class's fields instead.
        super(bindingComponent, root, 0
                , (BarChart) bindings[13]
                , (LineChart) bindings[15]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[14]
                , (RelativeLayout) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[16]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[11]
        );
        // rootLayout is declared final after the static block, so this constructor must assign it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 2 holds a binding, not a view: the binding mapBindings created for the include
        // listed in the static block.
        this.tipBinding = (RelativeItemBinding) bindings[2];
        this.setContainedBinding(tipBinding);
        // tabPanel1 comes from the superclass constructor and was already assigned at this
        // point, so it is safe to clear its tag here.
        this.tabPanel1.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        // Sized to the 17 slots. The view in slot 1 contains one include of
        // mr_layout_night_sleep_tip, whose binding goes to slot 2.
        final IncludedLayouts includes = new IncludedLayouts(17);
        includes.setIncludes(1, new String[] {"mr_layout_night_sleep_tip"}, new int[] {2}, new int[] {R.layout.mr_layout_night_sleep_tip});
        INCLUDES = includes;

        final SparseIntArray array = new SparseIntArray();
        array.put(R.id.tv_title, 3);
        array.put(R.id.rl_content, 4);
        array.put(R.id.tv_sleep_data, 5);
        array.put(R.id.ll_wakeup_sleep, 6);
        array.put(R.id.tv_time_wakeup, 7);
        array.put(R.id.tv_time_tosleep, 8);
        array.put(R.id.tv_sleep_status, 9);
        array.put(R.id.tv_date, 10);
        array.put(R.id.tv_y_unit, 11);
        array.put(R.id.rl_stackedbar, 12);
        array.put(R.id.barchart, 13);
        array.put(R.id.rl_linechart, 14);
        array.put(R.id.linechart, 15);
        array.put(R.id.tv_item_explain, 16);
        VIEWS_WITH_IDS = array;
    }
    public final LinearLayout rootLayout;
    public final RelativeItemBinding tipBinding;

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

        // The own flag is cleared under the lock first. The tip binding then gets its turn to
        // apply its pending work, since this class has no variables of its own to apply.
        executeBindingsOn(tipBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }

        // A pending child makes this binding pending too, even when its own flag is 0.
        if (tipBinding.hasPendingBindings()) return true;

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work; this class uses 1, and executeBindings resets
            // it to 0.
            mDirtyFlags = 1L;
        }

        // The child is invalidated before requestRebind, so the executeBindingsOn call in the
        // scheduled pass finds it pending and rebinds it as well.
        tipBinding.invalidateAll();
        requestRebind();
    }
}
