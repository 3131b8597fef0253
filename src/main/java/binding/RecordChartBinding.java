/*
 * Binds the chart card layout. mapBindings fills a sixteen-slot array: slots 1 to 15 by the IDs
 * below, and slot 0 as the root layout. The constructor hands fifteen of them to
 * ChartItemBaseBinding in that class's parameter order, which is not slot order. Nothing is
 * observed, so the remaining methods only set, test and clear a dirty flag.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valralia.module_record.R;

public class RecordChartBinding extends ChartItemBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These slot numbers are the indexes the constructor reads, so changing one means changing
        // the matching bindings index and cast below with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rl_content, 3);
        sViewsWithIds.put(R.id.tv_data, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.tv_y_unit, 7);
        sViewsWithIds.put(R.id.line_tip, 8);
        sViewsWithIds.put(R.id.tip_1, 9);
        sViewsWithIds.put(R.id.tip_11, 10);
        sViewsWithIds.put(R.id.tip_2, 11);
        sViewsWithIds.put(R.id.tip_22, 12);
        sViewsWithIds.put(R.id.linechart, 13);
        sViewsWithIds.put(R.id.iv_date_choose, 14);
        sViewsWithIds.put(R.id.tv_date_choose, 15);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public RecordChartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size, one more than the highest slot index, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public RecordChartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        // Arguments follow the super constructor's parameter order, so the slots jump around: the
        // date-choose image from slot 14 comes second and the tip Group from slot 8 comes third.
        // Each cast must match the view type in the layout, or a ClassCastException is thrown.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[14]
                , (androidx.constraintlayout.widget.Group) bindings[8]
                , (com.github.mikephil.charting.charts.LineChart) bindings[13]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.view.View) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after rootLayout is set, so the first rebind sees a fully built object; it
        // changes mDirtyFlags from its all-ones initial value to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock the writers use. After construction it returns true
        // until executeBindings clears the flag to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public  long mDirtyFlags = 0xffffffffffffffffL;
}
