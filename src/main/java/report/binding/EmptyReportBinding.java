/*
 * Concrete binding for the empty-report layout. mapBindings fills a five-slot array from the root
 * and the four ids below. The second constructor passes four slots to the base class, keeps slot 0
 * as mboundView0 and then marks the binding dirty. The flag follows the leaf cycle: -1 at start,
 * 0x1 after invalidateAll, and 0 once executeBindings runs, which updates no views.
 */
package report.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.report.R;

public class EmptyReportBinding extends EmptyReportBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers are what the constructor indexes. Slot 2 (iv_report_empty) becomes
        // tipIcon, slot 3 (tv_empty_tip) becomes tvTip, slot 4 (tv_empty_tip1) becomes
        // emptyTipTextView and slot 1 becomes tvNoreportTip.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_noreport_tip, 1);
        sViewsWithIds.put(R.id.iv_report_empty, 2);
        sViewsWithIds.put(R.id.tv_empty_tip, 3);
        sViewsWithIds.put(R.id.tv_empty_tip1, 4);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public EmptyReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the array to slots 0 through 4. With a smaller count, bindings[4] in
        // the next constructor would fall out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public EmptyReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (tv_noreport_tip) is passed last, as tvNoreportTip, while slots 3 and 4 go to
        // the earlier text fields; the base order decides which field gets which view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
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
