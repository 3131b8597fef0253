/*
 * Binds the feedback layout. The constructor walks the inflated tree once with mapBindings, which
 * uses sViewsWithIds to put each listed view into a fixed array slot. It then passes the slots to
 * ActivityFeedbackBinding as typed fields and keeps slot 0 as rootLayout. No variables are bound,
 * so the dirty flag only records whether a rebind is pending: invalidateAll sets it and schedules
 * a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;

public class FeedbackBindingImpl extends ActivityFeedbackBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root view, so the listed ids take slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.problem_group, 1);
        sViewsWithIds.put(R.id.feedback_problem, 2);
        sViewsWithIds.put(R.id.feedback_advice, 3);
        sViewsWithIds.put(R.id.feedback_others, 4);
        sViewsWithIds.put(R.id.tv_feedback_input_tip, 5);
        sViewsWithIds.put(R.id.tvNum, 6);
        sViewsWithIds.put(R.id.et_feedback, 7);
        sViewsWithIds.put(R.id.rv_list, 8);
        sViewsWithIds.put(R.id.btn_confirm, 9);
    }
    /**
     * Starts as -1 (every bit set), so hasPendingBindings() reports pending work before anything has cleared the
     * flags.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public FeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 is the nine listed ids plus the root at slot 0. sIncludes is null
        // because no included layouts carry bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's parameter order, not in index order, so bindings[9]
        // (btn_confirm) comes first. A view missing from the layout leaves its slot null, and the
        // cast passes that null into the field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag on the root view. setRootTag then stores this binding on the root
        // so the binding can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Resets the flags under the same lock that hasPendingBindings() and invalidateAll() use, so a concurrent check never
        // sees a half-done update.
        synchronized(this) {
                mDirtyFlags = 0;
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
            // Overwrites the flags with a single bit rather than adding to them, and requestRebind() runs
            // outside the lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
