/*
 * Binds the main tab screen: a RelativeLayout root in slot 0 plus eight id-mapped views, namely a
 * pager, a bottom line container, a radio group and its five tab buttons. The scan, cast, tag and
 * invalidate steps run once during construction. Afterwards the binding has no variables or
 * observed fields, so executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;

public class MainTabsBinding extends MainTabsLayout {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run 1 to 8 in the order the ids are listed; the three-argument constructor
        // reads them by these indexes.
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.console_line_bottom, 2);
        sViewsWithIds.put(R.id.main_tab_group, 3);
        sViewsWithIds.put(R.id.main_tab_home, 4);
        sViewsWithIds.put(R.id.main_tab_device, 5);
        sViewsWithIds.put(R.id.main_tab_sytatec, 6);
        sViewsWithIds.put(R.id.main_tab_service, 7);
        sViewsWithIds.put(R.id.main_tab_my, 8);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;

    public MainTabsBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root) {
        // 9 slots: the root at 0 and the eight ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MainTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This is the superclass parameter order: bottom line (slot 2), sytatec (6), device
        // (5), group (3), home (4), my (8), service (7), pager (1).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (com.dalsatec.android.personnurse.view.FixedViewPager) bindings[1]
            );
        // rootLayout is kept in this class, not the superclass, and its tag is cleared because
        // mapBindings used that tag to find the layout root.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so every field is set before a rebind is requested; this moves mDirtyFlags
        // from all ones to 1.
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
