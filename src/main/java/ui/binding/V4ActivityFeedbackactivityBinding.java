/*
 * Binds a layout with six slots to FeedbackBinding. sViewsWithIds maps five view ids to slots 1 to
 * 5, and mapBindings fills the array from the root view. The constructor passes slots 1 to 5 to
 * the parent and keeps slot 0 as rootLayout. dirtyBits follows a pending-rebind cycle:
 * invalidateAll sets it, executeBindings clears it, hasPendingBindings tests it.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.report.relate.R;

public class V4ActivityFeedbackactivityBinding extends FeedbackBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout rootLayout;
    /**
     * Starts at -1, so a rebind counts as pending before the constructor's invalidateAll sets it
     * to 1.
     */
    public long dirtyBits = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot order differs from the parent's parameter order. For example, slot 4
        // (feedback_answer_message) is passed first as answerMessage, and slot 1 (unhealth_l) is
        // passed last as unhealthLayout.
        sViewsWithIds.put(R.id.unhealth_l, 1);
        sViewsWithIds.put(R.id.recycle, 2);
        sViewsWithIds.put(R.id.ll_send, 3);
        sViewsWithIds.put(R.id.feedback_answer_message, 4);
        sViewsWithIds.put(R.id.feedback_answer_send, 5);
    }

    public V4ActivityFeedbackactivityBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the highest slot, 5, plus one. Slot 0 is filled by mapBindings and read as
        // rootLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public V4ActivityFeedbackactivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[4], (Button) bindings[5], (LinearLayout) bindings[3], (RecyclerView) bindings[2], (LinearLayout) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root layout; setRootTag then stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyBits = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyBits = 1;
        }
        requestRebind();
    }

}
