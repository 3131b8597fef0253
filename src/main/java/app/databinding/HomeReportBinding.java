/*
 * Wraps an inflated layout in a binding that passes views to the PersonHomeBinding superclass by
 * slot. mapBindings fills a 57-entry array using the id table for slots 5 to 56, and the second
 * constructor gives every one of those slots to the superclass. Slots 0 to 4 stay with this class:
 * three RelativeLayouts as fields and two included views wrapped as HomeEvalItemBinding
 * sub-bindings. The rebind methods track a single dirty bit under the instance lock, since no
 * variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;

/**
 * Unlike slots 5 to 56, none of slots 0 to 4 reaches the superclass; they exist only in the fields
 * below.
 */
public class HomeReportBinding extends PersonHomeBinding {

    /**
     * No include information is given to mapBindings, so the two sub-bindings are made by hand in
     * the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table; slot numbers must be unique and smaller than 57, the array size used by
     * the first constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.npie, 5);
        sViewsWithIds.put(R.id.rl_has_data, 6);
        sViewsWithIds.put(R.id.rl_score_top, 7);
        sViewsWithIds.put(R.id.tv_score, 8);
        sViewsWithIds.put(R.id.rl_score, 9);
        sViewsWithIds.put(R.id.iv_notice_icon, 10);
        sViewsWithIds.put(R.id.tv_notice_tip, 11);
        sViewsWithIds.put(R.id.rl_has_nodata, 12);
        sViewsWithIds.put(R.id.tv_healthscore_tip, 13);
        sViewsWithIds.put(R.id.rl_home_report_notice, 14);
        sViewsWithIds.put(R.id.iv_notice_delete, 15);
        sViewsWithIds.put(R.id.home_report_notice, 16);
        sViewsWithIds.put(R.id.rl_health_analysis, 17);
        sViewsWithIds.put(R.id.rl_health_notice, 18);
        sViewsWithIds.put(R.id.tv_health_score_notice, 19);
        sViewsWithIds.put(R.id.iv_gto, 20);
        sViewsWithIds.put(R.id.iv_to_response, 21);
        sViewsWithIds.put(R.id.cv_noreport_notice, 22);
        sViewsWithIds.put(R.id.tv_noreport_notice, 23);
        sViewsWithIds.put(R.id.rv_list, 24);
        sViewsWithIds.put(R.id.pinggu_part, 25);
        sViewsWithIds.put(R.id.tv_home_eval, 26);
        sViewsWithIds.put(R.id.rl_home_eval_jishi, 27);
        sViewsWithIds.put(R.id.rl_eval_jishi, 28);
        sViewsWithIds.put(R.id.tv_home_eval_jishi, 29);
        sViewsWithIds.put(R.id.rl_home_eval_jiankang, 30);
        sViewsWithIds.put(R.id.rl_eval_jiankang, 31);
        sViewsWithIds.put(R.id.tv_home_eval_jiankang, 32);
        sViewsWithIds.put(R.id.rl_home_eval_wenjuan, 33);
        sViewsWithIds.put(R.id.rl_eval_wenjuan, 34);
        sViewsWithIds.put(R.id.tv_home_eval_wenjuan, 35);
        sViewsWithIds.put(R.id.rl_home_eval_yongyao, 36);
        sViewsWithIds.put(R.id.rl_eval_yongyao, 37);
        sViewsWithIds.put(R.id.tv_home_eval_yongyao, 38);
        sViewsWithIds.put(R.id.tablayout, 39);
        sViewsWithIds.put(R.id.rl_health_report, 40);
        sViewsWithIds.put(R.id.ll_health_report, 41);
        sViewsWithIds.put(R.id.rl_report_jishi, 42);
        sViewsWithIds.put(R.id.rl_report_jiankang, 43);
        sViewsWithIds.put(R.id.rl_report_eat, 44);
        sViewsWithIds.put(R.id.rl_report_h_base, 45);
        sViewsWithIds.put(R.id.rlMoreReport, 46);
        sViewsWithIds.put(R.id.tvMoreReport, 47);
        sViewsWithIds.put(R.id.rl_record, 48);
        sViewsWithIds.put(R.id.record_list, 49);
        sViewsWithIds.put(R.id.edit_record_item, 50);
        sViewsWithIds.put(R.id.rl_popularartical, 51);
        sViewsWithIds.put(R.id.tv_title3, 52);
        sViewsWithIds.put(R.id.rlMore, 53);
        sViewsWithIds.put(R.id.tv_more, 54);
        sViewsWithIds.put(R.id.iv_more, 55);
        sViewsWithIds.put(R.id.rl_artical, 56);
    }
    /**
     * Slot 0; the constructor dereferences it, so the layout must provide it.
     */
    public final android.widget.RelativeLayout rlHealthRoot;
    public final android.widget.RelativeLayout rlHealthLeft;
    /**
     * Null if slot 3 held no view.
     */
    public final HomeEvalItemBinding includedTop;
    /**
     * Slot 2, taken as a plain RelativeLayout and required to be non-null like slots 0 and 1.
     */
    public final android.widget.RelativeLayout rlNotice;
    /**
     * Null if slot 4 held no view.
     */
    public final HomeEvalItemBinding includedBottom;

    public HomeReportBinding(DataBindingComponent bindingComponent, View root) {
        // 57 is the highest slot, 56, plus one; slots mapBindings doesn't find stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Casts assume each slot holds the named type or null; a different view type throws
     * ClassCastException.
     */
    public HomeReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so inserting or
        // reordering one here shifts which view each superclass field gets, without a compile
        // error when the types match.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[22]
            , (com.dalsatec.module_common.view.RoundRelativeLayout) bindings[50]
            , (com.dalsatec.android.personnurse.view.MarqueeTextView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[41]
            , (com.dalsatec.module_common.view.NPieChartView) bindings[5]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[53]
            , (com.dalsatec.module_common.view.RoundRelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[42]
            , (com.dalsatec.module_common.view.RoundRelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.google.android.material.tabs.TabLayout) bindings[39]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[52]
            );
        this.rlHealthRoot = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag mapBindings read for slot 0, freeing the view's tag.
        this.rlHealthRoot.setTag(null);
        this.rlHealthLeft = (android.widget.RelativeLayout) bindings[1];
        this.rlHealthLeft.setTag(null);
        // Slots 3 and 4 are only wrapped, never stored as raw Views, so the sub-binding is the
        // sole handle on each included view here.
        this.includedTop = bindings[3] != null ? HomeEvalItemBinding.bind((android.view.View) bindings[3]) : null;
        this.rlNotice = (android.widget.RelativeLayout) bindings[2];
        this.rlNotice.setTag(null);
        this.includedBottom = bindings[4] != null ? HomeEvalItemBinding.bind((android.view.View) bindings[4]) : null;
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        // Called last so the first scheduled pass sees every field set; it replaces the all-ones
        // initial flag with 0x1.
        invalidateAll();
    }

    /**
     * Sets the single flag under the lock and calls requestRebind only after releasing it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until a pass runs, because the constructor leaves the flag at 0x1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is bound to views, so a pass just resets the flags to 0.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
