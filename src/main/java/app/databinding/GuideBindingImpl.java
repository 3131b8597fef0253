/*
 * Binds a guide layout rooted in a RelativeLayout. mapBindings fills an eight-slot array from the
 * id table, and the long constructor casts each slot to the parent's field type, clears the root
 * tag, and registers the binding on the root. The dirty flag then drives hasPendingBindings until
 * executeBindings clears it. Because there are no bound expressions, that clearing is all
 * executeBindings does.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;

public class GuideBindingImpl extends GuideBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 7 run from viewpager to tv_skip in the order listed; slot 0 is kept for the root
     * view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.ll_indicator, 2);
        sViewsWithIds.put(R.id.cb_indicator1, 3);
        sViewsWithIds.put(R.id.cb_indicator2, 4);
        sViewsWithIds.put(R.id.cb_indicator3, 5);
        sViewsWithIds.put(R.id.cb_indicator4, 6);
        sViewsWithIds.put(R.id.tv_skip, 7);
    }
    /**
     * Starts as -1 (every bit set), so the binding is pending from the moment it exists.
     */
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;

    public GuideBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The length 8 covers the seven ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public GuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants the check boxes first and the ViewPager last, so cbIndicator1 takes
        // slot 3 and viewpager slot 1; a cast to the wrong type here fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Once mapping is done the root's tag is no longer needed; setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this class sets.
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
            // Nothing is bound, so a rebind only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
}
