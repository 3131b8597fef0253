/*
 * Binds the sleep-report layout. It maps 55 layout ids to slots 3 to 57 of the bindings array,
 * casts each slot to its view type and hands the views to SleepReportBindingBase. It then takes
 * the root, a second RelativeLayout and an included layout itself. The layout has no bound
 * variables, so mDirtyFlags is the only state: the constructor's invalidateAll sets it to 1 and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.dalsatec.module_common.view.ObservableScrollView;
import com.dalsatec.module_common.view.tagflowlayout.MyTagFlowLayout;
import com.dalsatec.report.relate.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import include.IncludedLayoutBinding;

public class SleepReportBinding extends SleepReportBindingBase {

    /**
     * No include table is given. The included view in slot 2 is bound by hand in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keyed by layout id, valued by slot. A slot matters only as an index into the array
     * mapBindings returns. For example, calendarView maps to 16 and bindings[16] becomes the
     * base's calendarView, while calendarView1 maps to 19.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.over_scroll_view, 3);
        sViewsWithIds.put(R.id.sv_contentView, 4);
        sViewsWithIds.put(R.id.ll_contentView, 5);
        sViewsWithIds.put(R.id.ll_headerView, 6);
        sViewsWithIds.put(R.id.rl_canlendar_title1, 7);
        sViewsWithIds.put(R.id.rl_show_selector, 8);
        sViewsWithIds.put(R.id.tv_select_time, 9);
        sViewsWithIds.put(R.id.rl_time_has_arrow, 10);
        // The two calendar arrows in slots 11 and 13 are cast to ImageView and stored as
        // calendarLeft and calendarRight.
        sViewsWithIds.put(R.id.calendar_left, 11);
        sViewsWithIds.put(R.id.canlendar_littlt_title, 12);
        sViewsWithIds.put(R.id.calendar_right, 13);
        sViewsWithIds.put(R.id.rl_canlendar_title2, 14);
        sViewsWithIds.put(R.id.calendarLayout, 15);
        sViewsWithIds.put(R.id.calendarView, 16);
        sViewsWithIds.put(R.id.rl_report_calendar_down, 17);
        sViewsWithIds.put(R.id.rl_calendarView1, 18);
        sViewsWithIds.put(R.id.calendarView1, 19);
        sViewsWithIds.put(R.id.rl_report_calendar_up, 20);
        sViewsWithIds.put(R.id.tf_month, 21);
        sViewsWithIds.put(R.id.ll_topView, 22);
        sViewsWithIds.put(R.id.ll_report_titlebar, 23);
        sViewsWithIds.put(R.id.tv_sleep_eval, 24);
        sViewsWithIds.put(R.id.iv_ques_tired, 25);
        sViewsWithIds.put(R.id.ll_title_level, 26);
        sViewsWithIds.put(R.id.tv_sleep_tire_score, 27);
        // Slot 28 is cast to RelativeLayout, not ImageView; the same goes for im_recover_level in
        // slot 39.
        sViewsWithIds.put(R.id.im_tired_level, 28);
        sViewsWithIds.put(R.id.tv_title_descri, 29);
        sViewsWithIds.put(R.id.view_ruler_point, 30);
        sViewsWithIds.put(R.id.iv_ruler, 31);
        sViewsWithIds.put(R.id.rg_tired_level, 32);
        sViewsWithIds.put(R.id.rb_tired_level_same, 33);
        sViewsWithIds.put(R.id.rb_tired_level_unsame, 34);
        sViewsWithIds.put(R.id.tv_recover_eval, 35);
        sViewsWithIds.put(R.id.iv_ques_recover, 36);
        sViewsWithIds.put(R.id.ll_recover_title_level, 37);
        sViewsWithIds.put(R.id.tv_recover_score, 38);
        sViewsWithIds.put(R.id.im_recover_level, 39);
        sViewsWithIds.put(R.id.tv_recover_descri, 40);
        sViewsWithIds.put(R.id.view_recover_ruler_point, 41);
        sViewsWithIds.put(R.id.iv_recover_ruler, 42);
        sViewsWithIds.put(R.id.rg_recover_level, 43);
        sViewsWithIds.put(R.id.rb_recover_level_same, 44);
        sViewsWithIds.put(R.id.rb_recover_level_unsame, 45);
        sViewsWithIds.put(R.id.tv_before_sleep_title, 46);
        sViewsWithIds.put(R.id.flowlayout_before_sleep, 47);
        sViewsWithIds.put(R.id.et_before_sleep_other, 48);
        sViewsWithIds.put(R.id.tv_body_status_title, 49);
        sViewsWithIds.put(R.id.flowlayout_body_status, 50);
        sViewsWithIds.put(R.id.tv_sleep_status_title, 51);
        sViewsWithIds.put(R.id.flowlayout_sleep_status, 52);
        sViewsWithIds.put(R.id.rl_other_status, 53);
        sViewsWithIds.put(R.id.tv_other_status_title, 54);
        sViewsWithIds.put(R.id.et_remark, 55);
        sViewsWithIds.put(R.id.bt_submit, 56);
        // Slot 57 is the highest slot, which sets the array length passed to mapBindings.
        sViewsWithIds.put(R.id.rl_search_empty, 57);
    }

    public final RelativeLayout mboundView0;
    public final RelativeLayout mboundView1;
    public final IncludedLayoutBinding mboundView2;
    /**
     * Starts at -1, with every bit set, until invalidateAll() sets it to 1.
     */
    public long mDirtyFlags = -1;

    public SleepReportBinding(DataBindingComponent bindingComponent, View root) {
        // 58 is the array length: the highest slot, 57, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }

    /**
     * The casts follow the base constructor's parameter order, not the slot order. The list starts
     * with slot 56 (bt_submit) and ends with slots 41 and 30, the two plain Views. Adding a view
     * means adding its slot, its cast here and its parameter in the base, all at the same
     * position.
     */
    public SleepReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Button) bindings[56],
                (CalendarLayout) bindings[15],
                (ImageView) bindings[11],
                (ImageView) bindings[13],
                (CalendarView) bindings[16],
                (CalendarView) bindings[19],
                (TextView) bindings[12],
                (EditText) bindings[48],
                (EditText) bindings[55],
                (TagFlowLayout) bindings[47],
                (TagFlowLayout) bindings[50],
                (TagFlowLayout) bindings[52],
                (RelativeLayout) bindings[39],
                (RelativeLayout) bindings[28],
                (ImageView) bindings[36],
                (ImageView) bindings[25],
                (ImageView) bindings[42],
                (ImageView) bindings[31],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[6],
                (RelativeLayout) bindings[37],
                (LinearLayout) bindings[23],
                (RelativeLayout) bindings[26],
                (LinearLayout) bindings[22],
                (TwinklingRefreshLayout) bindings[3],
                (RadioButton) bindings[44],
                (RadioButton) bindings[45],
                (RadioButton) bindings[33],
                (RadioButton) bindings[34],
                (RadioGroup) bindings[43],
                (RadioGroup) bindings[32],
                (RelativeLayout) bindings[18],
                (RelativeLayout) bindings[7],
                (RelativeLayout) bindings[14],
                (RelativeLayout) bindings[53],
                (RelativeLayout) bindings[17],
                (RelativeLayout) bindings[20],
                (RelativeLayout) bindings[57],
                (RelativeLayout) bindings[8],
                (RelativeLayout) bindings[10],
                (ObservableScrollView) bindings[4],
                (MyTagFlowLayout) bindings[21],
                (TextView) bindings[46],
                (TextView) bindings[49],
                (TextView) bindings[54],
                (TextView) bindings[40],
                (TextView) bindings[35],
                (TextView) bindings[38],
                (TextView) bindings[9],
                (TextView) bindings[24],
                (TextView) bindings[51],
                (TextView) bindings[27],
                (TextView) bindings[29],
                (View) bindings[41],
                (View) bindings[30]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Sets the tag to null once the view has been taken from the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        Object obj = bindings[2];
        // Slot 2 may be null, and then mboundView2 stays null, so code that uses it must check
        // first.
        this.mboundView2 = obj != null ? IncludedLayoutBinding.bind((View) obj) : null;
        // Records this binding on the root view before the first rebind is requested.
        setRootTag(root);
        // Called last, once every field is assigned. It replaces the initial -1 with 1 and
        // requests the first rebind.
        invalidateAll();
    }

    // no bound variables, so only the dirty flags are cleared
    @Override
    public void executeBindings() {
        synchronized(this) {
                // Because this write holds the same lock as invalidateAll, a concurrent invalidate
                // either lands before it and is cleared, or lands after it and stays pending.
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until executeBindings has run once, because the flag starts
        // at -1 and then becomes 1.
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
            // Set under the lock. requestRebind runs after the lock is released.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
