/*
 * Binds a screen layout into MainBaseBinding, including four nested layout bindings. mapBindings
 * fills a twelve-slot array. The four included-layout slots are each wrapped by that layout's own
 * bind method, the view slots are cast and passed up, and slots 0 and 1 are kept here as
 * RelativeLayouts. dirtyFlags is the only mutable state here, guarded by this object's monitor: -1
 * then 1 during construction, 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalsatec.android.personnurse.R;
import com.fennovo.refreshlayout.MyRefreshLayout;

public class AttentionBinding extends MainBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 0, 1 and 2 have no id entry here, so mapBindings finds those views without an id
     * lookup; every other slot from 3 to 11 is listed once.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.includeDayMonth, 3);
        viewsWithIds.put(R.id.includeHealthChange, 4);
        viewsWithIds.put(R.id.includeReportRecord, 5);
        viewsWithIds.put(R.id.include_attention, 6);
        viewsWithIds.put(R.id.swipeRefreshLayout, 7);
        viewsWithIds.put(R.id.rlPart1, 8);
        viewsWithIds.put(R.id.iv_attention_marsk, 9);
        viewsWithIds.put(R.id.vp_attention, 10);
        viewsWithIds.put(R.id.ll_indicator, 11);
    }
    public final RelativeLayout rootLayout;
    public final RelativeLayout secondaryLayout;
    public long dirtyFlags;

    public AttentionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // included layouts are bound only when present in the inflated view
        super(bindingComponent, root, 0
                , bindings[6] != null ? SearchEmptyBinding.bind((View) bindings[6]) : null
                , bindings[3] != null ? DateSelectBinding.bind((View) bindings[3]) : null
                , bindings[4] != null ? HealthChangeItemBinding.bind((View) bindings[4]) : null
                , bindings[5] != null ? ReportRecordBinding.bind((View) bindings[5]) : null
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[8]
                , (MyRefreshLayout) bindings[7]
                , (ViewPager) bindings[10]
                );
        // The base constructor must have stored a non-null view in llBottomBar, since a null
        // reference throws at this call.
        this.llBottomBar.setTag(null);
        this.dirtyFlags = -1;
        // Slots 0 and 1 must both be non-null RelativeLayouts; the casts and setTag calls fail
        // otherwise.
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        secondaryLayout = (RelativeLayout) bindings[1];
        secondaryLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public AttentionBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve is the highest mapped slot, 11 for ll_indicator, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        // Clears only this object's flag; the nested bindings created in the constructor keep
        // their own pending state.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // requestRebind() is invoked after releasing the lock.
        requestRebind();
    }
}
