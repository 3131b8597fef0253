/*
 * Binds a three-slot bar layout into ThreeColumnBaseBinding. mapBindings fills slot 0 with the
 * root LinearLayout and slots 1 and 2 with ll_yc_bartop and ll_yc_barbottom. The constructor
 * passes the root, then the bottom, then the top view. No variables are bound, so only mDirtyFlags
 * is tracked.
 */
package report.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dalsatec.report.R;

public class YcBarLayoutBinding extends ThreeColumnBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    // binding slot of each view that has an id
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_yc_bartop, 1);
        sViewsWithIds.put(R.id.ll_yc_barbottom, 2);
    }

    /**
     * Starts with every bit set so the binding counts as dirty until the first executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    public YcBarLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public YcBarLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bottom bar from slot 2 is passed before the top bar from slot 1, following the
        // base's parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            );
        // column1 is a field of the base class, so its tag can be cleared only after super
        // returns.
        this.column1.setTag(null);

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
        requestRebind();
    }
}
