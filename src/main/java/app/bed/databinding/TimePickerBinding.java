/*
 * Binds a time picker layout rooted in a LinearLayout. mapBindings fills a 21-slot array from
 * twenty mapped ids and the root in slot 0. The second constructor passes the twenty views to
 * TimePickerBaseBinding in that class's parameter order and keeps the root. invalidateAll at the
 * end of construction sets the dirty flag to 1 under the instance lock and requests a rebind, and
 * executeBindings sets it back to 0 without binding any data.
 */
package app.bed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.module_bed.R;

public class TimePickerBinding extends TimePickerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 20 run from cancel, title and submit through the set-time readout to the two
     * wheel groups. Each group lists its label, hour wheel, first separator, minute wheel and two
     * more separators, in that order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCancel, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.btnSubmit, 3);
        sViewsWithIds.put(R.id.tvSetTime, 4);
        sViewsWithIds.put(R.id.tvSetTimeHour, 5);
        sViewsWithIds.put(R.id.tvSetTimeHourUnit, 6);
        sViewsWithIds.put(R.id.tvSetTimeMin, 7);
        sViewsWithIds.put(R.id.tvSetTimeMinUnit, 8);
        sViewsWithIds.put(R.id.tvSbqd, 9);
        sViewsWithIds.put(R.id.sbqdHour, 10);
        sViewsWithIds.put(R.id.sbqdSplit, 11);
        sViewsWithIds.put(R.id.sbqdMin, 12);
        sViewsWithIds.put(R.id.sbqdSplit1, 13);
        sViewsWithIds.put(R.id.sbqdSplit2, 14);
        sViewsWithIds.put(R.id.tvSbzd, 15);
        sViewsWithIds.put(R.id.sbzdHour, 16);
        sViewsWithIds.put(R.id.sbzdSplit, 17);
        sViewsWithIds.put(R.id.sbzdMin, 18);
        sViewsWithIds.put(R.id.sbzdSplit1, 19);
        sViewsWithIds.put(R.id.sbzdSplit2, 20);
    }

    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public TimePickerBinding(DataBindingComponent bindingComponent, View root) {
        // 21 is the twenty id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public TimePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not slot order: cancel is slot 1 and submit
        // is slot 3, while the title from slot 2 comes last. In the first wheel group, hour 10 and
        // minute 12 precede the separators 11, 13 and 14.
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[3],
                (com.dalsatec.android.personnurse.view.wheel.ClockWheelView) bindings[10],
                (com.dalsatec.android.personnurse.view.wheel.ClockWheelView) bindings[12],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[14],
                (com.dalsatec.android.personnurse.view.wheel.ClockWheelView) bindings[16],
                (com.dalsatec.android.personnurse.view.wheel.ClockWheelView) bindings[18],
                (android.widget.TextView) bindings[17],
                (android.widget.TextView) bindings[19],
                (android.widget.TextView) bindings[20],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[2]
        );
        // Slot 0 is cast and tagged without a null check, so the root must be found.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Starts the binding dirty, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound; only the dirty flags are cleared.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
