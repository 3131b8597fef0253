/*
 * Binds the day report's HRV and stress page, which has no included binding layouts and no bound
 * expressions, only views looked up by id. With no include table, mapBindings fills a 30-slot
 * array with the root at slot 0 and each listed id at its slot, and the constructor casts every
 * slot into a public field. The three rebinding methods only track whether an invalidation is
 * outstanding, because executeBindings has nothing to set on the views.
 */
package report.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.report.R;

/**
 * Binding for the day report's HRV and stress page (mr_fm_hrvreport, HrvReport): the nervous-system
 * header, the four chart blocks (each an included mr_layout_hrv_chart, looked up by id), the stress
 * pies, the stress feedback and the older version's list. The root is slot 0, each view its id's slot.
 */
public class MrFmHrvreportBinding extends ViewDataBinding {

    /**
     * Null because nothing in this layout is an included binding layout, so mapBindings places
     * only the root and the ids listed below.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The listed ids take slots 1 to 29, and slot 0 is left for the root, which mapBindings
        // places from its tag; the highest slot, 29, is why the public constructor asks for 30.
        sViewsWithIds = new SparseIntArray();
        // A new id for this page needs a new slot here, the array size in the public constructor
        // raised to match, and a field and a cast in the constructor.
        sViewsWithIds.put(R.id.block, 1);
        sViewsWithIds.put(R.id.iv_hrv_explain, 2);
        sViewsWithIds.put(R.id.iv_stress_explain, 3);
        sViewsWithIds.put(R.id.layoutnone, 4);
        sViewsWithIds.put(R.id.ll_choose_result, 5);
        sViewsWithIds.put(R.id.ll_choose_tags, 6);
        sViewsWithIds.put(R.id.ll_module, 7);
        sViewsWithIds.put(R.id.ll_new_version, 8);
        sViewsWithIds.put(R.id.ll_old_version, 9);
        sViewsWithIds.put(R.id.pie_chart1, 10);
        sViewsWithIds.put(R.id.pie_chart2, 11);
        sViewsWithIds.put(R.id.pie_chart3, 12);
        sViewsWithIds.put(R.id.pie_chart4, 13);
        sViewsWithIds.put(R.id.rbYbhs1, 14);
        sViewsWithIds.put(R.id.rbYbhs2, 15);
        sViewsWithIds.put(R.id.rgYbhs, 16);
        sViewsWithIds.put(R.id.rl_mr_system_item1, 17);
        sViewsWithIds.put(R.id.rl_mr_system_item2, 18);
        sViewsWithIds.put(R.id.rl_mr_system_item3, 19);
        sViewsWithIds.put(R.id.rl_mr_system_item4, 20);
        sViewsWithIds.put(R.id.rl_nervous_system, 21);
        sViewsWithIds.put(R.id.rv_old_hrv, 22);
        sViewsWithIds.put(R.id.tag_flow_choose, 23);
        sViewsWithIds.put(R.id.tv_choose_result, 24);
        sViewsWithIds.put(R.id.tv_rate1, 25);
        sViewsWithIds.put(R.id.tv_rate2, 26);
        sViewsWithIds.put(R.id.tv_rate3, 27);
        sViewsWithIds.put(R.id.tv_rate4, 28);
        sViewsWithIds.put(R.id.tv_stress_advice, 29);
    }

    // views
    @NonNull
    public final android.view.View block;
    @NonNull
    public final android.widget.ImageView ivHrvExplain;
    @NonNull
    public final android.widget.ImageView ivStressExplain;
    @NonNull
    public final android.widget.TextView layoutnone;
    @NonNull
    public final android.widget.LinearLayout llChooseResult;
    @NonNull
    public final android.widget.LinearLayout llChooseTags;
    @NonNull
    public final android.widget.LinearLayout llModule;
    @NonNull
    public final android.widget.LinearLayout llNewVersion;
    @NonNull
    public final android.widget.LinearLayout llOldVersion;
    @NonNull
    public final com.github.mikephil.charting.charts.PieChart pieChart1;
    @NonNull
    public final com.github.mikephil.charting.charts.PieChart pieChart2;
    @NonNull
    public final com.github.mikephil.charting.charts.PieChart pieChart3;
    @NonNull
    public final com.github.mikephil.charting.charts.PieChart pieChart4;
    @NonNull
    public final android.widget.RadioButton rbYbhs1;
    @NonNull
    public final android.widget.RadioButton rbYbhs2;
    @NonNull
    public final android.widget.RadioGroup rgYbhs;
    @NonNull
    public final android.widget.RelativeLayout rlMrSystemItem1;
    @NonNull
    public final android.widget.RelativeLayout rlMrSystemItem2;
    @NonNull
    public final android.widget.RelativeLayout rlMrSystemItem3;
    @NonNull
    public final android.widget.RelativeLayout rlMrSystemItem4;
    @NonNull
    public final android.widget.RelativeLayout rlNervousSystem;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOldHrv;
    @NonNull
    public final com.zhy.view.flowlayout.TagFlowLayout tagFlowChoose;
    @NonNull
    public final android.widget.TextView tvChooseResult;
    @NonNull
    public final android.widget.TextView tvRate1;
    @NonNull
    public final android.widget.TextView tvRate2;
    @NonNull
    public final android.widget.TextView tvRate3;
    @NonNull
    public final android.widget.TextView tvRate4;
    @NonNull
    public final android.widget.TextView tvStressAdvice;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * All bits are set at creation, so the binding reports pending until the constructor's
     * invalidateAll narrows the value to bit 0 and the first executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public MrFmHrvreportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 must be one more than the highest slot in sViewsWithIds, or mapBindings has no room
        // for slot 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast assumes the view with that id has the field's type; if the layout changes, say, a
     * pie chart to another view type, construction fails here with ClassCastException rather than
     * later.
     */
    public MrFmHrvreportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this binding observes no variables, so nothing but invalidateAll ever
        // marks it dirty.
        super(bindingComponent, root, 0);
        this.block = (android.view.View) bindings[1];
        this.ivHrvExplain = (android.widget.ImageView) bindings[2];
        this.ivStressExplain = (android.widget.ImageView) bindings[3];
        this.layoutnone = (android.widget.TextView) bindings[4];
        this.llChooseResult = (android.widget.LinearLayout) bindings[5];
        this.llChooseTags = (android.widget.LinearLayout) bindings[6];
        this.llModule = (android.widget.LinearLayout) bindings[7];
        this.llNewVersion = (android.widget.LinearLayout) bindings[8];
        this.llOldVersion = (android.widget.LinearLayout) bindings[9];
        this.pieChart1 = (com.github.mikephil.charting.charts.PieChart) bindings[10];
        this.pieChart2 = (com.github.mikephil.charting.charts.PieChart) bindings[11];
        this.pieChart3 = (com.github.mikephil.charting.charts.PieChart) bindings[12];
        this.pieChart4 = (com.github.mikephil.charting.charts.PieChart) bindings[13];
        this.rbYbhs1 = (android.widget.RadioButton) bindings[14];
        this.rbYbhs2 = (android.widget.RadioButton) bindings[15];
        this.rgYbhs = (android.widget.RadioGroup) bindings[16];
        this.rlMrSystemItem1 = (android.widget.RelativeLayout) bindings[17];
        this.rlMrSystemItem2 = (android.widget.RelativeLayout) bindings[18];
        this.rlMrSystemItem3 = (android.widget.RelativeLayout) bindings[19];
        this.rlMrSystemItem4 = (android.widget.RelativeLayout) bindings[20];
        this.rlNervousSystem = (android.widget.RelativeLayout) bindings[21];
        this.rvOldHrv = (androidx.recyclerview.widget.RecyclerView) bindings[22];
        this.tagFlowChoose = (com.zhy.view.flowlayout.TagFlowLayout) bindings[23];
        this.tvChooseResult = (android.widget.TextView) bindings[24];
        this.tvRate1 = (android.widget.TextView) bindings[25];
        this.tvRate2 = (android.widget.TextView) bindings[26];
        this.tvRate3 = (android.widget.TextView) bindings[27];
        this.tvRate4 = (android.widget.TextView) bindings[28];
        this.tvStressAdvice = (android.widget.TextView) bindings[29];
        // The root's tag is cleared after mapBindings has read it, and setRootTag stores this
        // binding on root so it can be got back from the view.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, and leaves a rebind scheduled whose only effect
        // is to reset the flag.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since the page has no bound expressions and no
            // child bindings.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no local fields, bit 0 (value 0x1) is the only flag, so every invalidation
            // leads to the same state.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so repeated calls before it runs
        // cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock that invalidateAll and executeBindings write under; the result
            // is true only between an invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
