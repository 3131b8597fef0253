/*
 * Turns the inflated bed control panel into typed view references. The static table gives each id
 * a slot, mapBindings fills a 28-slot array from the view tree, and the array constructor casts
 * each slot into the matching parameter of PanelBinding. The layout has no variables or
 * expressions, so the dirty-flag methods only track whether a rebind is pending, and
 * executeBindings has nothing to write. The flag is read and written only under the binding's own
 * lock.
 */
package app.bed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.module_bed.R;

/**
 * Concrete binding of fragment_bedc_old: the bed control panel's buttons, cards and rows.
 */
public class FragmentBedcOldBinding extends PanelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is the root, which mapBindings finds by its tag rather
        // than by id. Every number here must match the index cast in the array constructor; for
        // example, ib_primary at 1 is read from bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ib_primary, 1);
        sViewsWithIds.put(R.id.btn_secondary, 2);
        sViewsWithIds.put(R.id.ib_secondary, 3);
        sViewsWithIds.put(R.id.ib_tertiary, 4);
        sViewsWithIds.put(R.id.ib_quaternary, 5);
        sViewsWithIds.put(R.id.btn_tertiary, 6);
        sViewsWithIds.put(R.id.btn_quaternary, 7);
        sViewsWithIds.put(R.id.btn_quinary, 8);
        sViewsWithIds.put(R.id.card_first, 9);
        sViewsWithIds.put(R.id.card_second, 10);
        sViewsWithIds.put(R.id.card_third, 11);
        sViewsWithIds.put(R.id.iv_first, 12);
        sViewsWithIds.put(R.id.iv_second, 13);
        sViewsWithIds.put(R.id.iv_third, 14);
        sViewsWithIds.put(R.id.ll_first, 15);
        sViewsWithIds.put(R.id.ll_second, 16);
        sViewsWithIds.put(R.id.rl_first, 17);
        sViewsWithIds.put(R.id.rl_second, 18);
        sViewsWithIds.put(R.id.rl_third, 19);
        sViewsWithIds.put(R.id.rl_fourth, 20);
        sViewsWithIds.put(R.id.rl_fifth, 21);
        sViewsWithIds.put(R.id.rl_sixth, 22);
        sViewsWithIds.put(R.id.rv_list, 23);
        sViewsWithIds.put(R.id.tv_first, 24);
        sViewsWithIds.put(R.id.tv_second, 25);
        sViewsWithIds.put(R.id.tv_third, 26);
        sViewsWithIds.put(R.id.view_divider, 27);
    }
    /**
     * Starts with all bits set. invalidateAll sets it to 1, and zero means nothing is pending.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentBedcOldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is one more than the highest slot, 27, so the array has room for the root at index 0
        // and for every mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public FragmentBedcOldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Each cast must match the view's class in the layout, or a
        // ClassCastException is thrown while the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[27]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, which mapBindings has already read, before setRootTag ties
        // this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass goes through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The request runs after the lock is released, so the lock covers only the flag write.
        requestRebind();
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
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag, because there are no bound expressions and so no views
            // to update.
            mDirtyFlags = 0;
        }
    }
}
