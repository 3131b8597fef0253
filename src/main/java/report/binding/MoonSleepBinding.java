/*
 * Binds the two-moon sleep layout. One included layout, mr_layout_m_sleep_ds, has its binding in
 * slot 2 inside the container in slot 1, and seven id views fill slots 3 to 9 of a ten-entry
 * array. The constructor casts the slots into the base class fields, registers titleBinding as a
 * contained child and ends with invalidateAll. The three binding methods then check this binding's
 * flag and forward to titleBinding.
 */
package report.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.report.R;

public class MoonSleepBinding extends TwoMoonBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 10 here and in mapBindings is the slot count; slot 9 is the highest used.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
            1,
            new String[] {"mr_layout_m_sleep_ds"},
            new int[] {2},
            new int[] {R.layout.mr_layout_m_sleep_ds});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.tv_nowavg, 4);
        // tmv_now and tmv_last (slots 5 and 7) are both TwoMoonView, so only the constructor's
        // argument order decides which base field receives each one.
        sViewsWithIds.put(R.id.tmv_now, 5);
        sViewsWithIds.put(R.id.tv_lastavg, 6);
        sViewsWithIds.put(R.id.tmv_last, 7);
        sViewsWithIds.put(R.id.rl_no_moon, 8);
        sViewsWithIds.put(R.id.tv_item_explain, 9);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;

    public MoonSleepBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public MoonSleepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the single include; slot 2 is the only slot cast to a binding
        // type.
        super(bindingComponent, root, 1
            , (report.binding.SingleRootBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.dalsatec.report.view.TwoMoonView) bindings[7]
            , (com.dalsatec.report.view.TwoMoonView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.titleBinding);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlLeft.setTag(null);
        setRootTag(root);
        // Replaces the flag's all-ones start value with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit just above local field bit 0, the same layout of bits as the
                // other single-include binding here.
                mDirtyFlags = 0x2L;
        }
        // titleBinding is dereferenced without a null check, here and in the other two methods, so
        // the included layout must be present.
        titleBinding.invalidateAll();
        requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
