/*
 * Abstract data-binding base for the report screen, holding forty views: refresh and scroll
 * containers, a pie chart with score layouts, two RecyclerViews, sleep diary and status rows, and
 * notice texts and icons. A subclass such as ReportBinding maps its layout into slots, casts each
 * slot and passes the views to the constructor, which stores them as final public fields. The base
 * keeps no other state; the dirty flag and rebind logic live in the subclass.
 */
package report.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.module_common.view.NPieChartView;
import com.dalsatec.module_common.view.RoundRelativeLayout;
import com.fennovo.refreshlayout.MyRefreshLayout;

public abstract class ReportBaseBinding2 extends ViewDataBinding {
    // views
    public final View blockView;
    public final CardView abnormalNullCard;
    /**
     * In ReportBinding's slot table, each of these six ConstraintLayout rows is followed by its
     * TextView. For instance, cl_day_status is slot 31 and tv_day_status is slot 32.
     */
    public final ConstraintLayout dayStatusLayout;
    public final ConstraintLayout otherStatusLayout;
    public final ConstraintLayout showDiaryLayout;
    public final ConstraintLayout sleepActivityLayout;
    public final ConstraintLayout sleepDiaryEditLayout;
    public final ConstraintLayout wakeStatusLayout;
    /**
     * These seven ImageViews share one type, so a swapped constructor argument compiles and
     * silently shows the wrong icon. Keep parameter and assignment order in step.
     */
    public final ImageView dailySubmitIcon;
    public final ImageView abnormalNullIcon;
    public final ImageView dailyTipIcon;
    public final ImageView jsTip1Icon;
    public final ImageView jsTip2Icon;
    public final ImageView noticeIcon;
    public final ImageView toResponseIcon;
    /**
     * ReportBinding takes contentLayout from slot 1, which has no entry in its id table.
     */
    public final RelativeLayout contentLayout;
    public final LinearLayout moduleLayout;
    public final LinearLayout suggestLayout;
    /**
     * pieChart is an NPieChartView, filled from the npie id.
     */
    public final NPieChartView pieChart;
    public final RelativeLayout hasDataLayout;
    public final RelativeLayout healthAnalysisLayout;
    public final RelativeLayout healthNoticeLayout;
    public final RoundRelativeLayout scoreLayout;
    public final ConstraintLayout buttonLayout;
    public final RoundRelativeLayout writeButtonLayout;
    /**
     * abnormalList and healthAdviceList share the RecyclerView type. Only the view references are
     * stored here; no adapters are set.
     */
    public final RecyclerView abnormalList;
    public final RecyclerView healthAdviceList;
    public final NestedScrollView scrollView;
    public final MyRefreshLayout refreshLayout;
    public final TextView dailyContentText;
    public final TextView dayStatusText;
    public final TextView healthScoreNoticeText;
    public final TextView noticeText;
    public final TextView otherStatusText;
    public final TextView scoreText;
    public final TextView sleepDiaryEditText;
    /**
     * sleepDiaryEditIcon is a TextView, not an ImageView, so code that sets its icon must use
     * TextView calls.
     */
    public final TextView sleepDiaryEditIcon;
    public final TextView sleepDiaryTitleText;
    public final TextView sleepActivityText;
    public final TextView wakeStatusText;

    /**
     * The parameter order is the contract with subclasses: ReportBinding passes forty cast slots
     * in exactly this order. Runs of same-typed parameters (seven ImageViews, eleven TextViews)
     * mean a misordered argument still compiles.
     */
    public ReportBaseBinding2(Object bindingComponent, View root, int localFieldCount
        , View blockView
        , CardView abnormalNullCard
        , ConstraintLayout dayStatusLayout
        , ConstraintLayout otherStatusLayout
        , ConstraintLayout showDiaryLayout
        , ConstraintLayout sleepActivityLayout
        , ConstraintLayout sleepDiaryEditLayout
        , ConstraintLayout wakeStatusLayout
        , ImageView dailySubmitIcon
        , ImageView abnormalNullIcon
        , ImageView dailyTipIcon
        , ImageView jsTip1Icon
        , ImageView jsTip2Icon
        , ImageView noticeIcon
        , ImageView toResponseIcon
        , RelativeLayout contentLayout
        , LinearLayout moduleLayout
        , LinearLayout suggestLayout
        , NPieChartView pieChart
        , RelativeLayout hasDataLayout
        , RelativeLayout healthAnalysisLayout
        , RelativeLayout healthNoticeLayout
        , RoundRelativeLayout scoreLayout
        , ConstraintLayout buttonLayout
        , RoundRelativeLayout writeButtonLayout
        , RecyclerView abnormalList
        , RecyclerView healthAdviceList
        , NestedScrollView scrollView
        , MyRefreshLayout refreshLayout
        , TextView dailyContentText
        , TextView dayStatusText
        , TextView healthScoreNoticeText
        , TextView noticeText
        , TextView otherStatusText
        , TextView scoreText
        , TextView sleepDiaryEditText
        , TextView sleepDiaryEditIcon
        , TextView sleepDiaryTitleText
        , TextView sleepActivityText
        , TextView wakeStatusText
    ) {
        // localFieldCount goes to ViewDataBinding unchanged; ReportBinding passes 0 because it
        // observes no fields.
        super(bindingComponent, root, localFieldCount);
        this.blockView = blockView;
        this.abnormalNullCard = abnormalNullCard;
        this.dayStatusLayout = dayStatusLayout;
        this.otherStatusLayout = otherStatusLayout;
        this.showDiaryLayout = showDiaryLayout;
        this.sleepActivityLayout = sleepActivityLayout;
        this.sleepDiaryEditLayout = sleepDiaryEditLayout;
        this.wakeStatusLayout = wakeStatusLayout;
        this.dailySubmitIcon = dailySubmitIcon;
        this.abnormalNullIcon = abnormalNullIcon;
        this.dailyTipIcon = dailyTipIcon;
        this.jsTip1Icon = jsTip1Icon;
        this.jsTip2Icon = jsTip2Icon;
        this.noticeIcon = noticeIcon;
        this.toResponseIcon = toResponseIcon;
        this.contentLayout = contentLayout;
        this.moduleLayout = moduleLayout;
        this.suggestLayout = suggestLayout;
        this.pieChart = pieChart;
        this.hasDataLayout = hasDataLayout;
        this.healthAnalysisLayout = healthAnalysisLayout;
        this.healthNoticeLayout = healthNoticeLayout;
        this.scoreLayout = scoreLayout;
        this.buttonLayout = buttonLayout;
        this.writeButtonLayout = writeButtonLayout;
        this.abnormalList = abnormalList;
        this.healthAdviceList = healthAdviceList;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.dailyContentText = dailyContentText;
        this.dayStatusText = dayStatusText;
        this.healthScoreNoticeText = healthScoreNoticeText;
        this.noticeText = noticeText;
        this.otherStatusText = otherStatusText;
        this.scoreText = scoreText;
        this.sleepDiaryEditText = sleepDiaryEditText;
        this.sleepDiaryEditIcon = sleepDiaryEditIcon;
        this.sleepDiaryTitleText = sleepDiaryTitleText;
        this.sleepActivityText = sleepActivityText;
        this.wakeStatusText = wakeStatusText;
    }

}
