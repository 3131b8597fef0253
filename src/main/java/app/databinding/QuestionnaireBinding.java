/*
 * Binds a layout with a RelativeLayout root, binding no variables. Four ids map to slots 1 to 4 of
 * a five-entry array, and the second constructor passes those views to QuestionnaireBindingBase
 * and keeps slot 0 as the root. The overrides keep one dirty flag that starts set and is cleared
 * by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;

public class QuestionnaireBinding extends QuestionnaireBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv_event, 1);
        sViewsWithIds.put(R.id.tv_questionnaire_title, 2);
        sViewsWithIds.put(R.id.ll_questionnaire, 3);
        sViewsWithIds.put(R.id.btn_handle, 4);
    }

    public final RelativeLayout rootLayout;
    public long mDirtyFlags;

    public QuestionnaireBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the four id slots plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public QuestionnaireBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is button, LinearLayout, scroll view, title, so the slots go 4, 3, 1, 2.
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (LinearLayout) bindings[3]
                , (NestedScrollView) bindings[1]
                , (TextView) bindings[2]
        );
        // -1 first, then 1 from invalidateAll; both count as pending.
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Nothing is bound in this layout; only the dirty flags are cleared.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Returns {@code true} while the dirty flags are set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock that guards every write to the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the binding dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Called once the flag is set and the lock released.
        requestRebind();
    }

}
