/*
 * Binds the module chart layout. sViewsWithIds gives twenty ids their slots, and mapBindings fills
 * a 21-slot array from the root. The second constructor casts the slots into the order
 * ModuleChartBaseBinding takes, then marks the binding dirty. With no variables bound,
 * executeBindings, hasPendingBindings and invalidateAll only handle mDirtyFlags, under a lock on
 * this binding.
 */
package report.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.dalsatec.report.R;

public class ModuleChartBinding extends ModuleChartBaseBinding  {

    public final RelativeLayout rootLayout;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    // binding slot of each view that has an id
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_module, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rl_content, 3);
        sViewsWithIds.put(R.id.tv_sleep_data, 4);
        sViewsWithIds.put(R.id.tv_sleep_status, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.tv_y_unit, 7);
        sViewsWithIds.put(R.id.rl_tip, 8);
        sViewsWithIds.put(R.id.tv_tip, 9);
        sViewsWithIds.put(R.id.linechart, 10);
        sViewsWithIds.put(R.id.ll_zbyc, 11);
        // Each row id is followed by its text and then its icon. Row n sits at slot 9 + 3n, with
        // its text one slot later and its icon two: rl2 is 15, tvHrv2 16 and ivHrv2 17.
        sViewsWithIds.put(R.id.rl1, 12);
        sViewsWithIds.put(R.id.tvHrv, 13);
        sViewsWithIds.put(R.id.ivHrv, 14);
        sViewsWithIds.put(R.id.rl2, 15);
        sViewsWithIds.put(R.id.tvHrv2, 16);
        sViewsWithIds.put(R.id.ivHrv2, 17);
        sViewsWithIds.put(R.id.rl3, 18);
        sViewsWithIds.put(R.id.tvHrv3, 19);
        sViewsWithIds.put(R.id.ivHrv3, 20);
    }

    /**
     * Starts with every bit set so the binding counts as dirty until the first executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    public ModuleChartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 slots: slot 0 is the RelativeLayout root, plus slots 1 to 20 from the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public ModuleChartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced example: tvHrv maps to slot 13, and slot 13 is the thirteenth argument after
        // localFieldCount, so it lands in hrvText. A cast that does not match the layout throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[14]
            , (ImageView) bindings[17]
            , (ImageView) bindings[20]
            , (LineChart) bindings[10]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[18]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[19]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1 and the 1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
