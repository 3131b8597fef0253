/*
 * Binds a stepped question screen into ButtonsBaseBinding. mapBindings fills ten slots from the
 * ids in viewsWithIds, with slot 0 as the ConstraintLayout root. The constructor passes two
 * buttons, a LinearLayout, three RelativeLayouts, two text views and a plain view to the base
 * class. dirtyFlags is the only mutable state, guarded by this object's monitor: invalidateAll
 * sets it to 1 and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;

public class QuestionBinding extends ButtonsBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Each slot from 1 to 9 appears once. The constructor's casts require slots 7 and 8 to be
     * Buttons, slot 6 a LinearLayout, and slots 1, 2 and 9 RelativeLayouts.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rl_question_process, 1);
        viewsWithIds.put(R.id.rl_process_txt, 2);
        viewsWithIds.put(R.id.tv_process_index, 3);
        viewsWithIds.put(R.id.tv_process_all, 4);
        viewsWithIds.put(R.id.view_process_index, 5);
        viewsWithIds.put(R.id.ll_bottom_btn, 6);
        viewsWithIds.put(R.id.btn_q_next, 7);
        viewsWithIds.put(R.id.btn_q_pre, 8);
        viewsWithIds.put(R.id.rl_question_content, 9);
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public QuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is cast only to View, so any view type works there; the other slots must match
        // their casts. Arguments follow the base constructor's order, starting with slot 7.
        super(bindingComponent, root, 0
                , (Button) bindings[7]
                , (Button) bindings[8]
                , (LinearLayout) bindings[6]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (View) bindings[5]
                );
        // Starts with every flag bit set so the object counts as pending until invalidateAll() resets it to 1.
        this.dirtyFlags = -1;
        // Slot 0 has no id entry and must be a non-null ConstraintLayout.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public QuestionBinding(DataBindingComponent bindingComponent, View root) {
        // Ten is the highest mapped slot, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock as hasPendingBindings() and invalidateAll() keeps readers from seeing a half-updated
            // state.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called after the lock is released so requestRebind() does not run while holding this monitor.
        requestRebind();
    }
}
