/*
 * Binds the home screen layout. Twelve id-mapped views go into slots 1 to 12 and the root-tagged
 * RelativeLayout into slot 0, and all of them are passed to the superclass by position.
 * Construction scans the tree once, casts each slot to its expected widget type, tags the root
 * with this binding and schedules a rebind. Because no variables or observed fields exist, each
 * later rebind only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;

public class HomeFragmentBinding extends RefreshBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes read in the three-argument constructor;
        // renumbering one without the other casts the wrong view or throws ClassCastException.
        sViewsWithIds.put(R.id.rlTopModule, 1);
        sViewsWithIds.put(R.id.tablayout, 2);
        sViewsWithIds.put(R.id.ivHomeScan, 3);
        sViewsWithIds.put(R.id.ivBedScan, 4);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.nsv, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.iv_home_contact, 8);
        sViewsWithIds.put(R.id.tv_notice_num, 9);
        sViewsWithIds.put(R.id.rlVoiceRecord, 10);
        sViewsWithIds.put(R.id.ivVoiceCall, 11);
        sViewsWithIds.put(R.id.example_tag, 12);
    }

    public HomeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root) {
        // 13 is the slot count: slot 0 plus the twelve ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example the first
        // argument is the container from slot 7, and the RelativeLayouts come from slots 0, 1 and
        // 10.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.fennovo.refreshlayout.MyRefreshLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag on rlFirst before the root view is tagged with this binding.
        this.rlFirst.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
