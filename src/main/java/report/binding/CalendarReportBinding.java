/*
 * Wires the calendar report layout to the base class's fields. A static table gives each
 * id-bearing view a slot number, mapBindings fills a 44-entry array from the inflated root, and
 * the constructor casts the slots into the base constructor. The only included layout, the
 * no-report view, is bound as a contained child. invalidateAll, executeBindings and
 * hasPendingBindings therefore handle this binding's dirty flag first and then forward to that
 * child. executeBindings sets no view property itself, so a rebind only clears the flag and
 * rebinds the child.
 */
package report.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.report.R;

public class CalendarReportBinding extends CalendarBaseBinding {

    /**
     * Included-layout table: the container in slot 1 holds one include, mr_layout_noreport, whose
     * binding object lands in slot 2 and becomes includeLayoutNoreport.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 44 here and in mapBindings is the slot array size. The highest slot used below is
        // 43, so a new id given slot 44 needs both numbers raised.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(
            1,
            new String[] {"mr_layout_noreport"},
            new int[] {2},
            new int[] {R.layout.mr_layout_noreport});
        // Maps view ids to slots 3 to 43; slot 0 is the root, and slots 1 and 2 are the include
        // container and its binding. The slot number, not the order of the puts, decides where a
        // view lands; for example, R.id.calendarLayout goes to slot 16, which the constructor
        // casts to CalendarLayout.
        sViewsWithIds = new SparseIntArray();
        // The view with id over_scroll_view is slot 3, which the constructor passes as
        // refreshLayout. The overScrollView field instead comes from sv_contentView in slot 4.
        sViewsWithIds.put(R.id.over_scroll_view, 3);
        sViewsWithIds.put(R.id.sv_contentView, 4);
        sViewsWithIds.put(R.id.ll_contentView, 5);
        sViewsWithIds.put(R.id.ll_headerView, 6);
        sViewsWithIds.put(R.id.rl_canlendar_title1, 7);
        sViewsWithIds.put(R.id.rl_show_selector, 8);
        sViewsWithIds.put(R.id.calendarLeft, 9);
        // canlendarLittltTitle (slot 10) becomes tvCalendarTitle, and calendarLeft and
        // calendarRight (slots 9 and 11) become ivCalendarLeft and ivCalendarRight.
        sViewsWithIds.put(R.id.canlendarLittltTitle, 10);
        sViewsWithIds.put(R.id.calendarRight, 11);
        sViewsWithIds.put(R.id.rlGzr, 12);
        sViewsWithIds.put(R.id.ivGzr, 13);
        sViewsWithIds.put(R.id.tvGzrName, 14);
        sViewsWithIds.put(R.id.rl_canlendar_title2, 15);
        sViewsWithIds.put(R.id.calendarLayout, 16);
        sViewsWithIds.put(R.id.calendarView, 17);
        sViewsWithIds.put(R.id.rl_report_calendar_down, 18);
        sViewsWithIds.put(R.id.rl_calendarView1, 19);
        sViewsWithIds.put(R.id.calendarView1, 20);
        sViewsWithIds.put(R.id.rl_report_calendar_up, 21);
        sViewsWithIds.put(R.id.viewpager, 22);
        sViewsWithIds.put(R.id.ll_topView, 23);
        sViewsWithIds.put(R.id.ll_report_title, 24);
        sViewsWithIds.put(R.id.ll_report_titlebar, 25);
        sViewsWithIds.put(R.id.rl_title_all, 26);
        sViewsWithIds.put(R.id.tv_title_all, 27);
        sViewsWithIds.put(R.id.v_title_all_line, 28);
        sViewsWithIds.put(R.id.rl_title_sleep, 29);
        sViewsWithIds.put(R.id.tv_title_sleep, 30);
        sViewsWithIds.put(R.id.v_title_sleep_line, 31);
        sViewsWithIds.put(R.id.rl_title_heartrate, 32);
        sViewsWithIds.put(R.id.tv_title_heartrate, 33);
        sViewsWithIds.put(R.id.v_title_heartrate_line, 34);
        sViewsWithIds.put(R.id.rl_title_breathing, 35);
        sViewsWithIds.put(R.id.tv_title_breathing, 36);
        sViewsWithIds.put(R.id.v_title_breathing_line, 37);
        sViewsWithIds.put(R.id.rl_title_nervoussystem, 38);
        sViewsWithIds.put(R.id.tv_title_nervoussystem, 39);
        sViewsWithIds.put(R.id.v_title_nervoussystem_line, 40);
        // example_tag (slot 41) is cast to ImageView and stored as ivExample.
        sViewsWithIds.put(R.id.example_tag, 41);
        sViewsWithIds.put(R.id.report_container, 42);
        sViewsWithIds.put(R.id.ll_fixedView, 43);
    }
    // views
    public final android.widget.RelativeLayout rlReportRoot;

    /**
     * Inflation-time entry: mapBindings walks the view tree under root and returns the filled slot
     * array, which the second constructor unpacks. sIncludes makes mapBindings place a binding
     * object, not a plain view, in slot 2.
     */
    public CalendarReportBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    public CalendarReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the single included binding. The casts follow the base
        // constructor's parameter order, so the slots appear out of numeric order, and a view of
        // the wrong class in any slot throws ClassCastException here.
        super(bindingComponent, root, 1
            , (com.haibin.calendarview.CalendarLayout) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.haibin.calendarview.CalendarView) bindings[17]
            , (com.haibin.calendarview.CalendarView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[41]
            , (report.binding.EmptyReportBaseBinding) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[29]
            , (com.dalsatec.report.view.ObservableScrollView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[31]
            , (com.dalsatec.report.view.MonthViewPager) bindings[22]
            );
        // Registering the include as contained routes rebinds the child requests through this
        // parent.
        setContainedBinding(this.includeLayoutNoreport);
        this.rlReportRoot = (android.widget.RelativeLayout) bindings[0];
        // Slot 0 is the root view, kept only in this subclass as rlReportRoot because the base
        // class has no field for it; its mapping tag is reset once the slot has been read.
        this.rlReportRoot.setTag(null);
        // rlNoReport (slot 1) is a tagged container, so its tag is cleared along with the
        // root's.
        this.rlNoReport.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that view
        // finds it.
        setRootTag(root);
        // Runs last, so the flag's all-ones start value is replaced with 0x2 and the first rebind
        // is scheduled before the object is returned.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flag is cleared before the child rebinds, under the lock that invalidateAll and
        // hasPendingBindings also take. An invalidate arriving during the child's rebind therefore
        // leaves the flag set rather than being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Rebinds the included layout from here, the path its contained status routes its updates
        // through.
        executeBindingsOn(includeLayoutNoreport);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flag is checked first; if it is zero, the answer depends only on the child,
            // so right after a rebind both are clean and the method returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // includeLayoutNoreport is dereferenced without a null check, here and in invalidateAll,
        // so the included binding must exist.
        if (includeLayoutNoreport.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, one past bit 0, which the local field count of 1 sets aside, and
                // it marks a full invalidation.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh of this screen also rebinds the
        // no-report layout.
        includeLayoutNoreport.invalidateAll();
        // Schedules executeBindings instead of running it now; repeated calls before the rebind
        // runs collapse into one pending rebind.
        requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
