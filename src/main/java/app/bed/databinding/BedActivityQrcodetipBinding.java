/*
 * Binds a tip layout: a RelativeLayout root holding one RelativeLayout and four TextViews. The
 * static table gives their ids slots 1 to 5, and mapBindings fills a 6-slot array with the root in
 * slot 0. The constructor passes slots 1 to 5 to TipBinding in order, then clears the root's tag,
 * links the binding to the root and requests a rebind. There are no variables, so executeBindings
 * only resets the flags.
 */
package app.bed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dalsatec.module_bed.R;

public class BedActivityQrcodetipBinding extends TipBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so a rebind stays pending until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    public final RelativeLayout rootLayout;

    static {
        // These slot numbers are the indexes the constructor casts, so both must change together.
        sViewsWithIds.put(R.id.rl_tip_txt, 1);
        sViewsWithIds.put(R.id.tv_tip1, 2);
        sViewsWithIds.put(R.id.tv_tip2, 3);
        sViewsWithIds.put(R.id.tv_tip3, 4);
        sViewsWithIds.put(R.id.tv_tip4, 5);
    }

    public BedActivityQrcodetipBinding(DataBindingComponent _bindingComponent, View _root) {
        // 6 slots: the root plus the five ids above.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
    }
    public BedActivityQrcodetipBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
            , (RelativeLayout) _bindings[1]
            , (TextView) _bindings[2]
            , (TextView) _bindings[3]
            , (TextView) _bindings[4]
            , (TextView) _bindings[5]
            );
        // The root is kept here because TipBinding holds only the children.
        this.rootLayout = (RelativeLayout) _bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    // marks everything dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // reports whether a rebind is pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    // clears the dirty flags; this layout has no bound variables
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

}
