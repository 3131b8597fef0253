/*
 * Binds a fragment's layout to its fields with Butter Knife and clears those bindings again. The
 * constructor looks up every required view in the inflated source, stores it on the target
 * fragment, and wires four date-picking views to the fragment's selectDate method. It then copies
 * a set of string resources onto the target. unbind reverses this: it nulls the target's view
 * fields and detaches the listeners. It must run once, after the constructor, before the
 * fragment's view is dropped.
 */
package com.dalsatec.android.v3.fragment.main.record;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

import lecho.lib.hellocharts.view.LineChartView;

public class NewRecordFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; a null value here marks the bindings as already cleared.
     */
    public NewRecordFragment target;

    /**
     * The four views that carry click listeners are kept so unbind can detach those listeners
     * after the target's fields are nulled.
     */
    public View selectDateView;

    public View selectDate2View;

    public View selectDateIconView;

    public View selectDate2IconView;

    /**
     * Runs once per inflated view; any required id absent from source makes Butter Knife throw, so
     * the layout must contain every id referenced below.
     */
    public NewRecordFragment_ViewBinding(NewRecordFragment target, View source) {
        this.target = target;

        // The quoted text only feeds the error message when the view is missing or has the wrong
        // type.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewPager'", ViewPager.class);
        target.llXueya = Utils.findRequiredViewAsType(source, R.id.ll_xueya, "field 'llXueya'", LinearLayout.class);
        target.llXinlv = Utils.findRequiredViewAsType(source, R.id.ll_xinlv, "field 'llXinlv'", LinearLayout.class);
        target.llNiaosuan = Utils.findRequiredViewAsType(source, R.id.ll_niaosuan, "field 'llNiaosuan'", LinearLayout.class);
        target.llXueyang = Utils.findRequiredViewAsType(source, R.id.ll_xueyang, "field 'llXueyang'", LinearLayout.class);
        target.llXuetang = Utils.findRequiredViewAsType(source, R.id.ll_xuetang, "field 'llXuetang'", LinearLayout.class);
        target.llWeight = Utils.findRequiredViewAsType(source, R.id.ll_weight, "field 'llWeight'", LinearLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvDanwei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'tvDanwei'", TextView.class);
        target.tvLineChartTitle = Utils.findRequiredViewAsType(source, R.id.tv_linechart_title, "field 'tvLineChartTitle'", TextView.class);
        // Fetched as a plain View first because the same view backs both a field and a click
        // handler; the cast to TextView follows separately.
        View view = Utils.findRequiredView(source, R.id.tv_select_date, "field 'tvDateSelect' and method 'selectDate'");
        target.tvDateSelect = Utils.castView(view, R.id.tv_select_date, "field 'tvDateSelect'", TextView.class);
        selectDateView = view;
        // The debounced listener drops repeat clicks that arrive before it re-enables, so a quick
        // double tap opens the date picker once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed through so selectDate can tell which of the four
                // sources fired.
                target.selectDate(clickedView);
            }
        });
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubTitle'", TextView.class);
        target.tvDanwei2 = Utils.findRequiredViewAsType(source, R.id.tv_danwei2, "field 'tvDanwei2'", TextView.class);
        target.tvLineChartTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_linechart_title2, "field 'tvLineChartTitle2'", TextView.class);
        // Reuses the local view variable for the second date selector; the earlier view is already
        // kept in selectDateView.
        view = Utils.findRequiredView(source, R.id.tv_select_date2, "field 'tvDateSelect2' and method 'selectDate'");
        target.tvDateSelect2 = Utils.castView(view, R.id.tv_select_date2, "field 'tvDateSelect2'", TextView.class);
        selectDate2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.selectDate(clickedView);
            }
        });
        target.llCorlorXueya = Utils.findRequiredViewAsType(source, R.id.ll_color_xueya, "field 'llCorlorXueya'", LinearLayout.class);
        target.llCorlorXueTang = Utils.findRequiredViewAsType(source, R.id.ll_color_xuetang, "field 'llCorlorXueTang'", LinearLayout.class);
        target.lineChartView = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChartView'", LineChartView.class);
        target.lineChartView2 = Utils.findRequiredViewAsType(source, R.id.line_chart2, "field 'lineChartView2'", LineChartView.class);
        target.lineChartPart2 = Utils.findRequiredViewAsType(source, R.id.ll_linechart_part2, "field 'lineChartPart2'", LinearLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv_event, "field 'nestedScrollView'", NestedScrollView.class);
        // The icon has no field on the fragment, only a click binding, so findRequiredView is used
        // without a cast.
        view = Utils.findRequiredView(source, R.id.iv_select_date, "method 'selectDate'");
        selectDateIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.selectDate(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_select_date2, "method 'selectDate'");
        selectDate2IconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.selectDate(clickedView);
            }
        });
        // Every lookup is required, so none can be null and the list always holds six views,
        // ordered xueya_1 to xueya_6; listFilteringNull only drops null entries.
        target.xueyaStatusViews = Utils.listFilteringNull(Utils.findRequiredView(source, R.id.xueya_1, "field 'xueyaStatusViews'"), Utils.findRequiredView(source, R.id.xueya_2, "field 'xueyaStatusViews'"), Utils.findRequiredView(source, R.id.xueya_3, "field 'xueyaStatusViews'"), Utils.findRequiredView(source, R.id.xueya_4, "field 'xueyaStatusViews'"), Utils.findRequiredView(source, R.id.xueya_5, "field 'xueyaStatusViews'"), Utils.findRequiredView(source, R.id.xueya_6, "field 'xueyaStatusViews'"));
        // The remaining lists follow the same pattern: three, four, two, two and four views
        // respectively, each in id order.
        target.xinlvStatusViews = Utils.listFilteringNull(Utils.findRequiredView(source, R.id.xinlv_1, "field 'xinlvStatusViews'"), Utils.findRequiredView(source, R.id.xinlv_2, "field 'xinlvStatusViews'"), Utils.findRequiredView(source, R.id.xinlv_3, "field 'xinlvStatusViews'"));
        target.xuetangStatusViews = Utils.listFilteringNull(Utils.findRequiredView(source, R.id.xuetang_1, "field 'xuetangStatusViews'"), Utils.findRequiredView(source, R.id.xuetang_2, "field 'xuetangStatusViews'"), Utils.findRequiredView(source, R.id.xuetang_3, "field 'xuetangStatusViews'"), Utils.findRequiredView(source, R.id.xuetang_4, "field 'xuetangStatusViews'"));
        target.xueyangStatusViews = Utils.listFilteringNull(Utils.findRequiredView(source, R.id.xueyang_1, "field 'xueyangStatusViews'"), Utils.findRequiredView(source, R.id.xueyang_2, "field 'xueyangStatusViews'"));
        target.niaosuanStatusViews = Utils.listFilteringNull(Utils.findRequiredView(source, R.id.niaosuan_1, "field 'niaosuanStatusViews'"), Utils.findRequiredView(source, R.id.niaosuan_2, "field 'niaosuanStatusViews'"));
        target.weightStatusViews = Utils.listFilteringNull(Utils.findRequiredView(source, R.id.weight_1, "field 'weightStatusViews'"), Utils.findRequiredView(source, R.id.weight_2, "field 'weightStatusViews'"), Utils.findRequiredView(source, R.id.weight_3, "field 'weightStatusViews'"), Utils.findRequiredView(source, R.id.weight_4, "field 'weightStatusViews'"));

        // Strings are read once at bind time; the fragment keeps these copies and they do not
        // follow later locale changes unless the view is rebound.
        Resources res = source.getContext().getResources();
        target.xueyaContent =res.getString( R.string.v3_report_xueya_content);
        target.xinlvContent = res.getString( R.string.v3_report_xinlv_content);
        target.xuetangContent =res.getString( R.string.v3_report_xuetang_content);
        target.xueyangContent = res.getString( R.string.v3_report_xueyang_content);
        target.niaosuanContent =res.getString( R.string.v3_report_niaosuan_content);
        target.weightContent =res.getString( R.string.v3_report_weight_content);

        // Each chart label string is paired with a content string above, six of each in the same
        // order of categories.
        target.dwXueya = res.getString(R.string.linechart_danwei_xueya);
        target.dwXinlv = res.getString(R.string.linechart_danwei_xinlv);
        target.dwXuetang = res.getString(R.string.linechart_danwei_xuetang);
        target.dwXueyang = res.getString(R.string.linechart_danwei_xueyang);
        target.dwNiaosuan = res.getString(R.string.linechart_danwei_niaosuan);
        target.dwWeight = res.getString(R.string.linechart_danwei_weight);
        target.dateTitle=res.getString( R.string.linechart_title_select);

    }

    /**
     * Clears the view references so the fragment does not hold the destroyed view tree.
     */
    @Override
    public void unbind() {
        // Copied to a local variable so this.target can be nulled at once while the fields are
        // still cleared through the local.
        NewRecordFragment target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view and view-list fields are nulled; the strings copied in the constructor stay on
        // the fragment.
        target.viewPager = null;
        target.llXueya = null;
        target.llXinlv = null;
        target.llNiaosuan = null;
        target.llXueyang = null;
        target.llXuetang = null;
        target.llWeight = null;
        target.tvContent = null;
        target.tvDanwei = null;
        target.tvLineChartTitle = null;
        target.tvDateSelect = null;
        target.tvSubTitle = null;
        target.tvDanwei2 = null;
        target.tvLineChartTitle2 = null;
        target.tvDateSelect2 = null;
        target.llCorlorXueya = null;
        target.llCorlorXueTang = null;
        target.lineChartView = null;
        target.lineChartView2 = null;
        target.lineChartPart2 = null;
        target.nestedScrollView = null;
        target.xueyaStatusViews = null;
        target.xinlvStatusViews = null;
        target.xuetangStatusViews = null;
        target.xueyangStatusViews = null;
        target.niaosuanStatusViews = null;
        target.weightStatusViews = null;

        // Listeners are removed because each anonymous listener captures target and would
        // otherwise keep the fragment reachable from the views.
        selectDateView.setOnClickListener(null);
        selectDateView = null;
        selectDate2View.setOnClickListener(null);
        selectDate2View = null;
        selectDateIconView.setOnClickListener(null);
        selectDateIconView = null;
        selectDate2IconView.setOnClickListener(null);
        selectDate2IconView = null;
    }
}
