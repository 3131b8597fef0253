/*
 * Binds the no-data layout. mapBindings fills a two-slot array in which slot 1, the rl_nodata
 * relative layout, goes to RelativeItemBinding's constructor and slot 0, a linear layout, is kept
 * as mboundView0. After the tags are cleared and the root is tagged, invalidateAll requests a
 * rebind. There is one flag bit and no child binding, so executeBindings only resets the flag to
 * 0.
 */
package report.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.report.R;

public class NoDataLayoutBinding extends RelativeItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_nodata, 1);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public NoDataLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the array to exactly the slots 0 and 1 that the second constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public NoDataLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
            mDirtyFlags = 0;
        }
    }
}
