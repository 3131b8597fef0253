/*
 * Binds the sleep report layout. mapBindings fills sixteen slots with slot 0 the root, and the
 * second constructor casts them into the base fields in base parameter order, so slot numbers and
 * field order differ. No data is bound: dirtyFlags starts at -1, the constructor's invalidateAll
 * sets it to 1, executeBindings sets it back to 0, and hasPendingBindings reports any non-zero
 * value.
 */
package report.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.v3.view.CircularProgressView;
import com.dalsatec.module_common.view.RoundRelativeLayout;
import com.dalsatec.report.R;

public class SleepReportBinding2 extends SleepReportBaseBinding  {
    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each index is a slot in the 16-entry array. A new view id needs a free index below that
        // count and a matching cast in the constructor.
        viewIdMap.put(R.id.rl_top, 1);
        viewIdMap.put(R.id.wProgressView, 2);
        viewIdMap.put(R.id.nProgressView, 3);
        viewIdMap.put(R.id.tvTip, 4);
        viewIdMap.put(R.id.ll_top, 5);
        viewIdMap.put(R.id.rl1, 6);
        viewIdMap.put(R.id.view1, 7);
        viewIdMap.put(R.id.tvTip1, 8);
        viewIdMap.put(R.id.tv_last_data, 9);
        viewIdMap.put(R.id.rl2, 10);
        viewIdMap.put(R.id.view2, 11);
        viewIdMap.put(R.id.tvTip2, 12);
        viewIdMap.put(R.id.tv_now_data, 13);
        viewIdMap.put(R.id.iv_now_status, 14);
        viewIdMap.put(R.id.tv_item_explain, 15);
    }

    public long dirtyFlags = -1L;

    public SleepReportBinding2(androidx.databinding.DataBindingComponent bindingComponent,
                               View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewIdMap));
    }

    /**
     * Labels do not follow their ids. tvTip (4) becomes tipText1, tvTip1 (8) tipText2, tvTip2 (12)
     * itemExplainText, and tv_item_explain (15) tvItemExplain.
     */
    public SleepReportBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Slot 0, the root, goes in as section2 and slot 1 as rlTop; the order follows the base
        // constructor, not the ids.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[5]
                , (CircularProgressView) bindings[3]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (RoundRelativeLayout) bindings[7]
                , (RoundRelativeLayout) bindings[11]
                , (CircularProgressView) bindings[2]
        );
        // section2 is slot 0, the root view, so this clears the root's tag; setRootTag then stores
        // this binding on the root.
        this.section2.setTag(null);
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
