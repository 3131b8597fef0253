/*
 * Binds the radio group layout. mapBindings fills four slots, and the second constructor passes
 * the buttons, the group and the root to RadioGroupBaseBinding. It then clears the root's tag and
 * marks the binding dirty. Only mDirtyFlags is tracked, since no variables are bound.
 */
package report.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.dalsatec.report.R;

public class RadioGroupBinding extends RadioGroupBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    // binding slot of each view that has an id
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg, 1);
        sViewsWithIds.put(R.id.rbRb, 2);
        sViewsWithIds.put(R.id.rbYb, 3);
    }

    /**
     * Starts with every bit set so the binding counts as dirty until the first executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    public RadioGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0 is the root, and slots 1 to 3 are rg, rbRb and rbYb.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RadioGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[3]
            , (RadioGroup) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // The base constructor has already set rootLayout from slot 0 by this point, so it can be
        // used here without a field of its own.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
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
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The flag is set before the rebind request, so hasPendingBindings already reports true
        // once the request is made.
        requestRebind();
    }
}
