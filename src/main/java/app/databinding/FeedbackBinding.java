/*
 * Wraps an inflated layout in a binding object that exposes its views as typed fields. A static
 * table assigns view ids to slots 5 to 63, mapBindings walks the view tree into a 64-entry array,
 * and the second constructor hands most slots to the FormBinding superclass while keeping the root
 * and two sub-bindings itself. No variables are bound, so the rebind cycle reduces to one dirty
 * flag: invalidateAll sets it and schedules a pass, executeBindings clears it, and
 * hasPendingBindings reports it. These methods read and write the flag under the instance's own
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.personnurse.R;

/**
 * Adds only what the superclass doesn't take: the root from slot 0, and typed sub-bindings over
 * the views in slots 3 and 4, which the superclass also receives as plain Views.
 */
public class FeedbackBinding extends FormBinding {

    /**
     * Null, so mapBindings gets no include information; the constructor builds the slot 3 and slot
     * 4 sub-bindings itself with TrendChartBinding.bind.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed array slots; each slot must be unique and below the size passed to
     * mapBindings. Slots 0 to 4 have no entry here and are left to the views' binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sv, 5);
        sViewsWithIds.put(R.id.rlTop, 6);
        sViewsWithIds.put(R.id.ivBg, 7);
        sViewsWithIds.put(R.id.rlTopModule, 8);
        sViewsWithIds.put(R.id.cvHeader, 9);
        sViewsWithIds.put(R.id.tvName, 10);
        sViewsWithIds.put(R.id.tvGenderAge, 11);
        sViewsWithIds.put(R.id.tvReportDate, 12);
        sViewsWithIds.put(R.id.llcontent, 13);
        sViewsWithIds.put(R.id.tvMtitle, 14);
        sViewsWithIds.put(R.id.tv_medicine_change, 15);
        sViewsWithIds.put(R.id.tv_medicine_name, 16);
        sViewsWithIds.put(R.id.tv_test_during, 17);
        sViewsWithIds.put(R.id.tvRtitle, 18);
        sViewsWithIds.put(R.id.tvResultS, 19);
        sViewsWithIds.put(R.id.rlNoResult, 20);
        sViewsWithIds.put(R.id.tvResultStatus, 21);
        sViewsWithIds.put(R.id.rlResult, 22);
        sViewsWithIds.put(R.id.llResult, 23);
        sViewsWithIds.put(R.id.ivStatus1, 24);
        sViewsWithIds.put(R.id.ivStatus2, 25);
        sViewsWithIds.put(R.id.llResult2, 26);
        sViewsWithIds.put(R.id.llResult3, 27);
        sViewsWithIds.put(R.id.tvStatus1, 28);
        sViewsWithIds.put(R.id.tvStatus2, 29);
        sViewsWithIds.put(R.id.cardDataCompare, 30);
        sViewsWithIds.put(R.id.tvDtitle, 31);
        sViewsWithIds.put(R.id.cardAdvice, 32);
        sViewsWithIds.put(R.id.tvDrukAdvice, 33);
        sViewsWithIds.put(R.id.tv_advice, 34);
        sViewsWithIds.put(R.id.cardHelp, 35);
        sViewsWithIds.put(R.id.druk_has_help_tip, 36);
        sViewsWithIds.put(R.id.rg_help, 37);
        sViewsWithIds.put(R.id.btn_help_y, 38);
        sViewsWithIds.put(R.id.btn_help_n, 39);
        sViewsWithIds.put(R.id.tv_satify_title, 40);
        sViewsWithIds.put(R.id.ll_help, 41);
        sViewsWithIds.put(R.id.degree1, 42);
        sViewsWithIds.put(R.id.degree2, 43);
        sViewsWithIds.put(R.id.degree3, 44);
        sViewsWithIds.put(R.id.degree4, 45);
        sViewsWithIds.put(R.id.degree5, 46);
        sViewsWithIds.put(R.id.degree_tip, 47);
        sViewsWithIds.put(R.id.tv_effect, 48);
        sViewsWithIds.put(R.id.cl_effect_exep1, 49);
        sViewsWithIds.put(R.id.cb_less_info, 50);
        sViewsWithIds.put(R.id.cb_difficult_info, 51);
        sViewsWithIds.put(R.id.cl_effect_exep2, 52);
        sViewsWithIds.put(R.id.cb_report_content, 53);
        sViewsWithIds.put(R.id.cb_report_exep, 54);
        sViewsWithIds.put(R.id.tv_other_advice, 55);
        sViewsWithIds.put(R.id.et_other_advice, 56);
        sViewsWithIds.put(R.id.rl_feedback_done, 57);
        sViewsWithIds.put(R.id.feedback_done, 58);
        sViewsWithIds.put(R.id.feedback, 59);
        sViewsWithIds.put(R.id.tip1, 60);
        sViewsWithIds.put(R.id.tip2, 61);
        sViewsWithIds.put(R.id.example_tag, 62);
        // Slot 63 is the highest, which is why the size passed to mapBindings is 64 (63 plus one).
        sViewsWithIds.put(R.id.iv_home_contact, 63);
    }
    public final android.widget.RelativeLayout rlFeedbackRoot;
    /**
     * Null when slot 3 held no view, so callers must check before using it.
     */
    public final TrendChartBinding includedFirst;
    /**
     * Same rule for slot 4: null when no view was found there.
     */
    public final TrendChartBinding includedSecond;

    /**
     * Views that mapBindings can't find leave their slots null, and the casts in the next
     * constructor pass those nulls through unchanged.
     */
    public FeedbackBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast assumes the slot holds that widget type or null; a view of another type there
     * throws ClassCastException before any field is set.
     */
    public FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, not slot numbers. Slots 2 and 1
        // appear here as signRlayout and signRlayout1, so the exact positions matter.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.RadioButton) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (android.widget.CheckBox) bindings[51]
            , (android.widget.CheckBox) bindings[50]
            , (android.widget.CheckBox) bindings[53]
            , (android.widget.CheckBox) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[36]
            , (android.widget.EditText) bindings[56]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RadioGroup) bindings[37]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Slot 0 must not be null, since the next line dereferences it.
        this.rlFeedbackRoot = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag that let mapBindings place the root in slot 0, leaving the view's
        // tag free.
        this.rlFeedbackRoot.setTag(null);
        // The same view object also went to the superclass as a plain View, so both references
        // share one tree.
        this.includedFirst = bindings[3] != null ? TrendChartBinding.bind((android.view.View) bindings[3]) : null;
        this.includedSecond = bindings[4] != null ? TrendChartBinding.bind((android.view.View) bindings[4]) : null;
        // Clears the marker tags of the views from slots 1 and 2 as well; both must be non-null or
        // these calls throw.
        this.signRlayout1.setTag(null);
        this.signRlayout.setTag(null);
        // Records this binding as the root's tag so it can be found again from the root view.
        setRootTag(root);
        // Runs after every field is set, so the scheduled pass sees a fully built binding; it also
        // turns the all-ones start value of mDirtyFlags into 0x1.
        invalidateAll();
    }

    /**
     * Bit 0 is the only flag this binding uses; the lock is released before requestRebind
     * schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, since the constructor leaves
     * the flag at 0x1.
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
     * With no bound variables there is nothing to write into views, so a pass only zeroes the
     * flags, after which hasPendingBindings returns false.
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
