/*
 * Exposes the 55 views of the sleep-report layout as public final fields so callers use them
 * directly. The constructor takes the three ViewDataBinding arguments followed by the views in a
 * fixed order and assigns each view to one field. SleepReportBinding fills that order from its
 * bindings array. Field types come from the constructor, so a field's name prefix does not always
 * match its view class.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.dalsatec.module_common.view.ObservableScrollView;
import com.dalsatec.module_common.view.tagflowlayout.MyTagFlowLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class SleepReportBindingBase extends ViewDataBinding {
    /**
     * Filled from the first view parameter, which the constructor calls button.
     */
    public final Button btSubmit;

    public final CalendarLayout calendarLayout;

    /**
     * Filled from the parameter ivCalendarLeft, even though the field name has no iv prefix;
     * calendarRight works the same way.
     */
    public final ImageView calendarLeft;

    public final ImageView calendarRight;

    public final CalendarView calendarView;

    /**
     * A second CalendarView, separate from calendarView. SleepReportBinding fills this one from
     * slot 19 and calendarView from slot 16.
     */
    public final CalendarView calendarView1;

    public final TextView canlendarLittleTitle;

    public final EditText etBeforeSleepOther;

    public final EditText etRemark;

    /**
     * Filled from the parameter tflayoutBeforeSleep.
     */
    public final TagFlowLayout flowlayoutBeforeSleep;

    public final TagFlowLayout flowlayoutBodyStatus;

    public final TagFlowLayout flowlayoutSleepStatus;

    /**
     * A RelativeLayout despite the im prefix, filled from the parameter rlImRecoverLevel.
     */
    public final RelativeLayout imRecoverLevel;

    /**
     * Also a RelativeLayout, filled from the parameter rlImTiredLevel.
     */
    public final RelativeLayout imTiredLevel;

    /**
     * Filled from the parameter iquesRecover; ivQuesTired comes from iquesTired.
     */
    public final ImageView ivQuesRecover;

    public final ImageView ivQuesTired;

    public final ImageView ivRecoverRuler;

    public final ImageView ivRuler;

    public final LinearLayout llContentView;

    public final LinearLayout llHeaderView;

    /**
     * A RelativeLayout despite the ll prefix.
     */
    public final RelativeLayout llRecoverTitleLevel;

    /**
     * Filled from the parameter llReportTitleBar, whose capital B differs from this field's name.
     */
    public final LinearLayout llReportTitlebar;

    /**
     * Also a RelativeLayout despite the ll prefix.
     */
    public final RelativeLayout llTitleLevel;

    public final LinearLayout llTopView;

    public final TwinklingRefreshLayout overScrollView;

    public final RadioButton rbRecoverLevelSame;

    public final RadioButton rbRecoverLevelUnsame;

    public final RadioButton rbTiredLevelSame;

    public final RadioButton rbTiredLevelUnsame;

    public final RadioGroup rgRecoverLevel;

    public final RadioGroup rgTiredLevel;

    public final RelativeLayout rlCalendarView1;

    public final RelativeLayout rlCanlendarTitle1;

    public final RelativeLayout rlCanlendarTitle2;

    public final RelativeLayout rlOtherStatus;

    public final RelativeLayout rlReportCalendarDown;

    public final RelativeLayout rlReportCalendarUp;

    public final RelativeLayout rlSearchEmpty;

    public final RelativeLayout rlShowSelector;

    public final RelativeLayout rlTimeHasArrow;

    public final ObservableScrollView svContentView;

    /**
     * A MyTagFlowLayout, unlike the three flowlayout fields, which are TagFlowLayout.
     */
    public final MyTagFlowLayout tfMonth;

    public final TextView tvBeforeSleepTitle;

    public final TextView tvBodyStatusTitle;

    public final TextView tvOtherStatusTitle;

    public final TextView tvRecoverDescri;

    public final TextView tvRecoverEval;

    public final TextView tvRecoverScore;

    public final TextView tvSelectTime;

    public final TextView tvSleepEval;

    public final TextView tvSleepStatusTitle;

    /**
     * Filled from the parameter tvsleepTiredScore; the two names differ.
     */
    public final TextView tvSleepTireScore;

    public final TextView tvTitleDescri;

    /**
     * A plain View, taken from the second-to-last parameter; viewRulerPoint comes from the last.
     */
    public final View viewRecoverRulerPoint;

    public final View viewRulerPoint;

    /**
     * obj, view and i go to ViewDataBinding, and every other parameter is matched by position
     * only. Long runs of one type compile in any order, such as the nine RelativeLayouts from
     * rlCalendarView1 to rlTimeHasArrow or the eleven TextViews near the end. Reordering
     * parameters here without reordering SleepReportBinding's casts swaps views without any error.
     */
    public SleepReportBindingBase(Object obj, View view, int i, Button button, CalendarLayout calendarLayout, ImageView ivCalendarLeft,
            ImageView ivCalendarRight, CalendarView calendarView, CalendarView calendarView1, TextView tvCanlendarLittleTitle,
            EditText etBeforeSleepOther, EditText etRemark,
            TagFlowLayout tflayoutBeforeSleep, TagFlowLayout flowlayoutBodyStatus, TagFlowLayout flowLayoutSleepStatus, RelativeLayout rlImRecoverLevel,
            RelativeLayout rlImTiredLevel, ImageView iquesRecover, ImageView iquesTired,
            ImageView ivRecoverRuler, ImageView ivRuler, LinearLayout llContentView, LinearLayout llHeaderView, RelativeLayout llRecoverTitleLevel,
            LinearLayout llReportTitleBar, RelativeLayout llTitleLevel, LinearLayout llTopView, TwinklingRefreshLayout overScrollView,
            RadioButton rbRecoverLevelSame, RadioButton rbRecoverLevelUnsame, RadioButton rbTiredLevelSame, RadioButton rbTiredLevelUnsame,
            RadioGroup rgRecoverLevel, RadioGroup rgTiredLevel, RelativeLayout rlCalendarView1,
            RelativeLayout rlCanlendarTitle1, RelativeLayout rlCanlendarTitle2, RelativeLayout rlOtherStatus, RelativeLayout rlReportCalendarDown,
            RelativeLayout rlReportCalendarUp, RelativeLayout rlSearchEmpty, RelativeLayout rlShowSelector,
            RelativeLayout rlTimeHasArrow, ObservableScrollView svContentView, MyTagFlowLayout tfMonth, TextView tvBeforeSleepTitle,
            TextView tvBodyStatusTitle, TextView tvOtherStatusTitle, TextView tvRecoverDescri, TextView tvRecoverEval,
            TextView tvRecoverScore, TextView tvSelectTime, TextView tvSleepEval, TextView tvSleepStatusTitle,
            TextView tvsleepTiredScore, TextView tvTitleDescri,
            View viewRecoverRulerPoint, View viewRulerPoint) {
        super(obj, view, i);

        this.btSubmit = button;
        this.calendarLayout = calendarLayout;
        this.calendarLeft = ivCalendarLeft;
        this.calendarRight = ivCalendarRight;
        this.calendarView = calendarView;
        this.calendarView1 = calendarView1;
        this.canlendarLittleTitle = tvCanlendarLittleTitle;
        this.etBeforeSleepOther = etBeforeSleepOther;
        this.etRemark = etRemark;
        this.flowlayoutBeforeSleep = tflayoutBeforeSleep;
        this.flowlayoutBodyStatus = flowlayoutBodyStatus;
        this.flowlayoutSleepStatus = flowLayoutSleepStatus;
        this.imRecoverLevel = rlImRecoverLevel;
        this.imTiredLevel = rlImTiredLevel;
        this.ivQuesRecover = iquesRecover;
        this.ivQuesTired = iquesTired;
        this.ivRecoverRuler = ivRecoverRuler;
        this.ivRuler = ivRuler;
        this.llContentView = llContentView;
        this.llHeaderView = llHeaderView;
        this.llRecoverTitleLevel = llRecoverTitleLevel;
        this.llReportTitlebar = llReportTitleBar;
        this.llTitleLevel = llTitleLevel;
        this.llTopView = llTopView;
        this.overScrollView = overScrollView;
        this.rbRecoverLevelSame = rbRecoverLevelSame;
        this.rbRecoverLevelUnsame = rbRecoverLevelUnsame;
        this.rbTiredLevelSame = rbTiredLevelSame;
        this.rbTiredLevelUnsame = rbTiredLevelUnsame;
        this.rgRecoverLevel = rgRecoverLevel;
        this.rgTiredLevel = rgTiredLevel;
        this.rlCalendarView1 = rlCalendarView1;
        this.rlCanlendarTitle1 = rlCanlendarTitle1;
        this.rlCanlendarTitle2 = rlCanlendarTitle2;
        this.rlOtherStatus = rlOtherStatus;
        this.rlReportCalendarDown = rlReportCalendarDown;
        this.rlReportCalendarUp = rlReportCalendarUp;
        this.rlSearchEmpty = rlSearchEmpty;
        this.rlShowSelector = rlShowSelector;
        this.rlTimeHasArrow = rlTimeHasArrow;
        this.svContentView = svContentView;
        this.tfMonth = tfMonth;
        this.tvBeforeSleepTitle = tvBeforeSleepTitle;
        this.tvBodyStatusTitle = tvBodyStatusTitle;
        this.tvOtherStatusTitle = tvOtherStatusTitle;
        this.tvRecoverDescri = tvRecoverDescri;
        this.tvRecoverEval = tvRecoverEval;
        this.tvRecoverScore = tvRecoverScore;
        this.tvSelectTime = tvSelectTime;
        this.tvSleepEval = tvSleepEval;
        this.tvSleepStatusTitle = tvSleepStatusTitle;
        this.tvSleepTireScore = tvsleepTiredScore;
        this.tvTitleDescri = tvTitleDescri;
        this.viewRecoverRulerPoint = viewRecoverRulerPoint;
        this.viewRulerPoint = viewRulerPoint;
    }
}
