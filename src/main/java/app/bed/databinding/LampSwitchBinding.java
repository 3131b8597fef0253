/*
 * Connects a layout with a RelativeLayout root to the typed fields of DataSubmitBindingBase. The
 * layout holds a CheckBox, two ConstraintLayout sections, image, text, LinearLayout and
 * RelativeLayout children. Fifteen view ids map to slots 1–15, mapBindings fills a 16-slot array,
 * and the array constructor casts each slot in the base argument order. The only state is a dirty
 * flag: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package app.bed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.module_bed.R;

public class LampSwitchBinding extends DataSubmitBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Guarded by the instance lock in every method below. The constructor's invalidateAll turns
     * the starting -1 into 1.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 1);
        // R.id.switchcb maps to slot 2, so bindings[2] is cast to CheckBox and passed as the
        // eleventh view argument. The slot number and the cast must change together.
        sViewsWithIds.put(R.id.switchcb, 2);
        sViewsWithIds.put(R.id.close_lamp_part, 3);
        sViewsWithIds.put(R.id.bg_close, 4);
        sViewsWithIds.put(R.id.lamp_close_tip, 5);
        sViewsWithIds.put(R.id.open_lamp_part, 6);
        sViewsWithIds.put(R.id.bg_open, 7);
        sViewsWithIds.put(R.id.llTime, 8);
        sViewsWithIds.put(R.id.rlStart, 9);
        sViewsWithIds.put(R.id.tvStart, 10);
        sViewsWithIds.put(R.id.tvTimeStart, 11);
        sViewsWithIds.put(R.id.rlEnd, 12);
        sViewsWithIds.put(R.id.tvEnd, 13);
        sViewsWithIds.put(R.id.tvTimeEnd, 14);
        sViewsWithIds.put(R.id.ivTimeEnd, 15);
    }

    public LampSwitchBinding(@Nullable DataBindingComponent bindingComponent,
                             @NonNull View root) {
        // 16 is the root slot plus fifteen ids. If a new id is added, this count has to grow with
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public LampSwitchBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // The argument order mirrors the base parameters, not the slots: bindings[4], [7], [3],
        // [15] and [5] come before [8] and [1]. Where neighbouring arguments share a type, as the
        // four TextViews at the end do, a misplaced slot binds the wrong view without an error.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[7]
                , (ConstraintLayout) bindings[3]
                , (ImageView) bindings[15]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[1]
                , (ConstraintLayout) bindings[6]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[9]
                , (CheckBox) bindings[2]
                , (TextView) bindings[13]
                , (TextView) bindings[10]
                , (TextView) bindings[14]
                , (TextView) bindings[11]
        );
        // The root in slot 0 must be a RelativeLayout, or this cast throws.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Runs outside the lock, after the flag is set, so the rebind it asks for sees the dirty
        // state.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is updated; only the dirty flag returns to 0, which makes hasPendingBindings
            // report false.
            this.dirtyFlags = 0;
        }
    }
}
