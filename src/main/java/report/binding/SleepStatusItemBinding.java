/*
 * Binds a sleep-status row in a LinearLayout. mapBindings fills eight slots, slot 0 the root and 1
 * to 7 the views in viewIdMap, and the constructor passes them to the sleep-detail base fields.
 * executeBindings just zeroes dirtyFlags, which invalidateAll sets to 1, so hasPendingBindings is
 * true after any invalidation until the next execution.
 */
package report.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dalsatec.module_common.view.RoundRelativeLayout;
import com.dalsatec.report.R;

public class SleepStatusItemBinding extends ItemSleepDetailBaseBinding  {
    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_item_name, 1);
        viewIdMap.put(R.id.iv_item_js, 2);
        viewIdMap.put(R.id.tv_item_status, 3);
        viewIdMap.put(R.id.tv_item_detail, 4);
        viewIdMap.put(R.id.iv_item_index, 5);
        viewIdMap.put(R.id.rrl_view, 6);
        viewIdMap.put(R.id.view_time, 7);
    }

    public long dirtyFlags = -1L;

    public final LinearLayout rootLayout;

    public SleepStatusItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                  View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }

    public SleepStatusItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // Base order decides the fields: iv_item_index (5) is iconLeft, iv_item_js (2) iconRight,
        // rrl_view (6) roundSection, tv_item_detail (4) nameText, tv_item_name (1) statusText,
        // tv_item_status (3) detailText, and view_time (7) timeDivider.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (RoundRelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[7]
        );
        // The root is kept here because the base has no field for it; its tag is cleared and
        // setRootTag links this binding to it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
