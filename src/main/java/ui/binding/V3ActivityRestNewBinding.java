/*
 * Binds one layout to ReportCalendarBinding. A static table maps view ids to slots 3 to 45, and
 * mapBindings walks the root view to fill a 46-slot array. The three-argument constructor passes
 * slots 3 to 45 up as the parent's views and keeps slots 0, 1 and 2 itself. Slot 2 may hold an
 * included view that IncludedLayoutBinding.bind wraps. dirtyBits records whether a rebind is
 * pending: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import include.IncludedLayoutBinding;

public class V3ActivityRestNewBinding extends ReportCalendarBinding {

    /**
     * Passed as null to mapBindings, so no include entries are described through this table.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. For example, R.id.calendarView maps to 14,
     * and the constructor casts slot 14 to CalendarView and passes it as the calendarView
     * argument.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so a rebind counts as pending even before the constructor calls invalidateAll.
     * After that the shown methods only ever store 1 or 0, always under this object's lock.
     */
    public long dirtyBits = -1;
    public final RelativeLayout rootLayout;
    public final RelativeLayout innerLayout;
    public final IncludedLayoutBinding viewBinder;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.over_scroll_view, 3);
        sViewsWithIds.put(R.id.sv_contentView, 4);
        sViewsWithIds.put(R.id.ll_contentView, 5);
        sViewsWithIds.put(R.id.ll_headerView, 6);
        sViewsWithIds.put(R.id.rl_canlendar_title1, 7);
        sViewsWithIds.put(R.id.rl_show_selector, 8);
        sViewsWithIds.put(R.id.calendarLeft, 9);
        sViewsWithIds.put(R.id.canlendarLittltTitle, 10);
        sViewsWithIds.put(R.id.calendarRight, 11);
        sViewsWithIds.put(R.id.rl_canlendar_title2, 12);
        sViewsWithIds.put(R.id.calendarLayout, 13);
        sViewsWithIds.put(R.id.calendarView, 14);
        sViewsWithIds.put(R.id.rl_report_calendar_down, 15);
        sViewsWithIds.put(R.id.rl_calendarView1, 16);
        sViewsWithIds.put(R.id.calendarView1, 17);
        sViewsWithIds.put(R.id.rl_report_calendar_up, 18);
        sViewsWithIds.put(R.id.tf_month, 19);
        sViewsWithIds.put(R.id.ll_topView, 20);
        sViewsWithIds.put(R.id.ll_report_titlebar, 21);
        sViewsWithIds.put(R.id.rl_score_top, 22);
        sViewsWithIds.put(R.id.iv_sleep_moon, 23);
        sViewsWithIds.put(R.id.rl_sleep_score, 24);
        sViewsWithIds.put(R.id.tv_sleep_score, 25);
        sViewsWithIds.put(R.id.tv_sleep_score_unit, 26);
        sViewsWithIds.put(R.id.rl_sleepstage, 27);
        sViewsWithIds.put(R.id.ll_sleepstage, 28);
        sViewsWithIds.put(R.id.rl_time_tip, 29);
        sViewsWithIds.put(R.id.tv_time_start, 30);
        sViewsWithIds.put(R.id.tv_time_end, 31);
        sViewsWithIds.put(R.id.ll_sleep_time, 32);
        sViewsWithIds.put(R.id.tv_deep_sleep, 33);
        sViewsWithIds.put(R.id.tv_light_sleep, 34);
        sViewsWithIds.put(R.id.rl_avg, 35);
        sViewsWithIds.put(R.id.iv_remark_heart, 36);
        sViewsWithIds.put(R.id.tv_rest_heart_rate_unit, 37);
        sViewsWithIds.put(R.id.tv_rest_heart_rate, 38);
        sViewsWithIds.put(R.id.iv_remark_breath, 39);
        sViewsWithIds.put(R.id.tv_rest_breath_unit, 40);
        sViewsWithIds.put(R.id.tv_rest_breath, 41);
        sViewsWithIds.put(R.id.iv_remark_turnover, 42);
        sViewsWithIds.put(R.id.tv_rest_turnover_unit, 43);
        sViewsWithIds.put(R.id.tv_rest_turnover, 44);
        sViewsWithIds.put(R.id.rl_search_empty, 45);
    }

    public V3ActivityRestNewBinding(DataBindingComponent bindingComponent, View root) {
        // 46 is one more than the highest slot, 45 for rl_search_empty. Adding a view needs a new
        // id entry, a larger size and a matching cast in the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    public V3ActivityRestNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the id table. For example, slot 30 holds tv_time_start and is
        // passed last as timeStartText, while slot 31 holds tv_time_end and is passed just before
        // it as timeEndText. A wrong index throws ClassCastException only when the types differ;
        // between two TextViews it silently binds the wrong view.
        super(bindingComponent, root, 0, (CalendarLayout) bindings[13], (ImageView) bindings[9], (ImageView) bindings[11], (CalendarView) bindings[14], (CalendarView) bindings[17], (TextView) bindings[10], (ImageView) bindings[39], (ImageView) bindings[36], (ImageView) bindings[42], (ImageView) bindings[23], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[21], (LinearLayout) bindings[32], (LinearLayout) bindings[28], (LinearLayout) bindings[20], (TwinklingRefreshLayout) bindings[3], (RelativeLayout) bindings[35], (RelativeLayout) bindings[16], (RelativeLayout) bindings[7], (RelativeLayout) bindings[12], (RelativeLayout) bindings[15], (RelativeLayout) bindings[18], (RelativeLayout) bindings[22], (RelativeLayout) bindings[45], (RelativeLayout) bindings[8], (RelativeLayout) bindings[24], (RelativeLayout) bindings[27], (RelativeLayout) bindings[29], (ObservableScrollView) bindings[4], (MyTagFlowLayout) bindings[19], (TextView) bindings[33], (TextView) bindings[34], (TextView) bindings[41], (TextView) bindings[40], (TextView) bindings[38], (TextView) bindings[37], (TextView) bindings[44], (TextView) bindings[43], (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[31], (TextView) bindings[30]);
        rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the tag does not stay on
        // the view afterwards.
        rootLayout.setTag(null);
        this.innerLayout = (RelativeLayout) bindings[1];
        this.innerLayout.setTag(null);
        // Binds the included layout, if it is present
        Object includedView = bindings[2];
        // When slot 2 is empty, viewBinder stays null, so code using it has to check for null
        // first.
        viewBinder = includedView != null ? IncludedLayoutBinding.bind((View) includedView) : null;
        // setRootTag stores this binding on the root view. invalidateAll then marks the binding
        // dirty and schedules its first binding pass.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        // No variables are bound, so a binding pass only marks the binding clean by resetting
        // dirtyBits under the lock.
        synchronized (this) {
            dirtyBits = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a value set on another thread is seen
        // here.
        synchronized (this) {
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyBits = 1;
        }
        // Runs after the lock is released, so scheduling the pass does not hold this binding's
        // monitor.
        requestRebind();
    }
}
