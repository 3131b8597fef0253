/*
 * Builds a view binding for an inflated status layout: the first constructor walks the root once
 * with mapBindings, filling a 29-slot array from the static id-to-slot table, and the second casts
 * those slots into the superclass's typed fields. The root itself sits in slot 0 and is kept as
 * rootLayout. The data binding library drives the lifecycle. The constructor ends with
 * invalidateAll, which marks the binding dirty and asks for a rebind, and executeBindings later
 * clears that mark without touching any view. The dirty flag is the only mutable state, and it is
 * read and written under the instance lock.
 */
package app.bed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.module_bed.R;

/**
 * Binding for the bed status layout, with separate left and right view groups. The views are
 * handed to SytaTecDialog.
 */
public class BedStatusBinding extends SytaTecDialog {

    /**
     * No included layouts are declared, so mapBindings receives null here and finds every view
     * only through sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array. Slots run from 1 to 28 with no gaps
     * or duplicates, and slot 0 is left for the root. A view missing from the inflated layout
     * leaves its slot null instead of failing.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_bed_left, 1);
        sViewsWithIds.put(R.id.rl_tip1, 2);
        sViewsWithIds.put(R.id.llRight, 3);
        sViewsWithIds.put(R.id.ivR1, 4);
        sViewsWithIds.put(R.id.rl_rate_right, 5);
        sViewsWithIds.put(R.id.tv5R, 6);
        sViewsWithIds.put(R.id.tvHrRight, 7);
        sViewsWithIds.put(R.id.ivR2, 8);
        sViewsWithIds.put(R.id.rl_br_right, 9);
        sViewsWithIds.put(R.id.tvR6, 10);
        sViewsWithIds.put(R.id.tvBreathRight, 11);
        sViewsWithIds.put(R.id.ivR3, 12);
        sViewsWithIds.put(R.id.rl_m_right, 13);
        sViewsWithIds.put(R.id.tvR7, 14);
        sViewsWithIds.put(R.id.tvFrettingRight, 15);
        sViewsWithIds.put(R.id.llLeft, 16);
        sViewsWithIds.put(R.id.iv_1, 17);
        sViewsWithIds.put(R.id.rl_rate, 18);
        sViewsWithIds.put(R.id.tv5, 19);
        sViewsWithIds.put(R.id.tvHrLeft, 20);
        sViewsWithIds.put(R.id.iv_2, 21);
        sViewsWithIds.put(R.id.rl_br, 22);
        sViewsWithIds.put(R.id.tv6, 23);
        sViewsWithIds.put(R.id.tvBreathLeft, 24);
        sViewsWithIds.put(R.id.iv_3, 25);
        sViewsWithIds.put(R.id.rl_m, 26);
        sViewsWithIds.put(R.id.tv7, 27);
        sViewsWithIds.put(R.id.tvFrettingLeft, 28);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Nonzero means a rebind is pending. The -1 start value is replaced by 1 when the constructor
     * calls invalidateAll, so after construction it reads 1 until executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public BedStatusBinding(DataBindingComponent bindingComponent, View root) {
        // The size 29 is the 28 id slots plus slot 0 for the root. It must grow with any new entry
        // in sViewsWithIds, or the new index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    public BedStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the SytaTecDialog parameter list. For example, the left icons
        // come first (slots 17, 21, 25), then the right icons (4, 8, 12). Reordering slots here
        // without matching the superclass swaps views of the same type silently.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[17],
                (android.widget.ImageView) bindings[21],
                (android.widget.ImageView) bindings[25],
                (android.widget.ImageView) bindings[4],
                (android.widget.ImageView) bindings[8],
                (android.widget.ImageView) bindings[12],
                (android.widget.LinearLayout) bindings[16],
                (android.widget.LinearLayout) bindings[3],
                (android.widget.LinearLayout) bindings[1],
                (android.widget.RelativeLayout) bindings[22],
                (android.widget.RelativeLayout) bindings[9],
                (android.widget.RelativeLayout) bindings[26],
                (android.widget.RelativeLayout) bindings[13],
                (android.widget.RelativeLayout) bindings[18],
                (android.widget.RelativeLayout) bindings[5],
                (android.widget.RelativeLayout) bindings[2],
                (android.widget.TextView) bindings[19],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[23],
                (android.widget.TextView) bindings[27],
                (android.widget.TextView) bindings[24],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[28],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[20],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[14]
        );
        // Slot 0 is cast and tagged without a null check, so the root view must be present in the
        // layout.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding as the root view's tag so the library can find the binding from the
        // view later.
        setRootTag(root);
        // Runs last so the binding starts dirty; hasPendingBindings then reports true until the
        // first executeBindings.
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
        // The result depends only on this binding's own flag. For example, 1 right after
        // construction gives true, and 0 after executeBindings gives false.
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
                // Every call writes the single bit 1, so repeated calls leave the same state as
                // one call.
                mDirtyFlags = 1L;
        }
        // Runs after the lock is released and asks the library to schedule the pending bindings
        // instead of executing them here.
        requestRebind();
    }

}
