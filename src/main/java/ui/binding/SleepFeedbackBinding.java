/*
 * Binds the sleep-feedback layout. It finds the views once, casts them and passes them to
 * SleepFeedbackBindingBase as typed fields. The static sViewsWithIds table gives each layout id a
 * slot in the array that mapBindings fills, and the constructor casts each slot to its view type.
 * The layout has no bound variables, so mDirtyFlags is the only state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.module_common.view.ObservableScrollView;
import com.dalsatec.report.relate.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import include.IncludedLayoutBinding;

public class SleepFeedbackBinding extends SleepFeedbackBindingBase {

    /**
     * No include table is passed to mapBindings. The included view in slot 2 is wrapped by hand in
     * the constructor instead.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 3 to 20. Slots 0 to 2 are the root, a second RelativeLayout and the
     * included view, which the constructor reads directly. For example, bt_submit maps to 19, and
     * bindings[19] becomes btSubmit.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.over_scroll_view, 3);
        sViewsWithIds.put(R.id.sv_contentView, 4);
        sViewsWithIds.put(R.id.ll_contentView, 5);
        sViewsWithIds.put(R.id.rg_recover_level, 6);
        sViewsWithIds.put(R.id.rb_daystatus_good, 7);
        sViewsWithIds.put(R.id.rb_daystatus_notbad, 8);
        sViewsWithIds.put(R.id.rb_daystatus_tired, 9);
        sViewsWithIds.put(R.id.et_day_status, 10);
        sViewsWithIds.put(R.id.flowlayout_before_sleep, 11);
        sViewsWithIds.put(R.id.et_before_sleep_other, 12);
        sViewsWithIds.put(R.id.rg_wake_status, 13);
        sViewsWithIds.put(R.id.rb_wake_status_good, 14);
        sViewsWithIds.put(R.id.rb_wake_status_tired, 15);
        sViewsWithIds.put(R.id.rb_wake_status_bad, 16);
        sViewsWithIds.put(R.id.tvOther, 17);
        sViewsWithIds.put(R.id.etOther, 18);
        sViewsWithIds.put(R.id.bt_submit, 19);
        sViewsWithIds.put(R.id.rl_search_empty, 20);
    }

    public final RelativeLayout mboundView0;
    public final RelativeLayout mboundView1;
    public final IncludedLayoutBinding mboundView2;
    /**
     * Starts with every bit set, until invalidateAll() sets it to 1.
     */
    public long mDirtyFlags = -1;

    public SleepFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // 21 is the array length: one more than the highest slot, 20, which holds rl_search_empty.
        // A new view needs a slot in the table, a bigger length and a matching cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    /**
     * The casts are positional and must line up with the base constructor's parameters. For
     * example, slots 16, 14 and 15 go to rbWakeStatusBad, rbWakeStatusGood and rbWakeStatusTired,
     * in that order.
     */
    public SleepFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Button) bindings[19],
                (EditText) bindings[12],
                (EditText) bindings[10],
                (EditText) bindings[18],
                (TagFlowLayout) bindings[11],
                (LinearLayout) bindings[5],
                (TwinklingRefreshLayout) bindings[3],
                (RadioButton) bindings[7],
                (RadioButton) bindings[8],
                (RadioButton) bindings[9],
                (RadioButton) bindings[16],
                (RadioButton) bindings[14],
                (RadioButton) bindings[15],
                (RadioGroup) bindings[6],
                (RadioGroup) bindings[13],
                (RelativeLayout) bindings[20],
                (ObservableScrollView) bindings[4],
                (TextView) bindings[17]

        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Sets the tag to null once the view has been taken from the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        Object obj = bindings[2];
        // Slot 2 can be null, and then mboundView2 stays null, so code that uses it must check
        // first.
        this.mboundView2 = obj != null ? IncludedLayoutBinding.bind((View) obj) : null;
        // setRootTag records this binding on the root view. invalidateAll then replaces the
        // initial -1 with 1 and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    // no bound variables, so only the dirty flags are cleared
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock its writers take. The result stays true from
        // construction until executeBindings has run once.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // marks the binding dirty before handing over to requestRebind()
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
