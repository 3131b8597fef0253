/*
 * Abstract ViewDataBinding base that stores final references to forty-three views. These are
 * calendar widgets and arrow images, icon images, text views with matching unit text views, a tag
 * flow layout, a scroll view, a refresh layout and the linear and relative layouts around them.
 * The constructor takes every view as an argument and copies each into its field, so a subclass
 * locates the views in its own layout and passes them up in parameter order. Nothing here reads or
 * changes the views; other code works on the public fields directly.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.dalsatec.module_common.view.ObservableScrollView;
import com.dalsatec.module_common.view.tagflowlayout.MyTagFlowLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ReportCalendarBinding extends ViewDataBinding {

    /**
     * CalendarLayout and CalendarView come from the com.haibin.calendarview library; this class
     * only keeps references to them.
     */
    public final CalendarLayout calendarLayout;
    public final ImageView calendarLeft;
    public final ImageView calendarRight;
    /**
     * calendarView and calendarView1 are two separate CalendarView instances taken from different
     * slots, and nothing here keeps them in step, so code that changes one does not change the
     * other.
     */
    public final CalendarView calendarView;
    public final CalendarView calendarView1;
    public final TextView calendarLittleTitle;
    public final ImageView remarkBreathIcon;
    public final ImageView remarkHeartIcon;
    public final ImageView remarkTurnoverIcon;
    public final ImageView sleepMoonIcon;
    public final LinearLayout contentLayout;
    public final LinearLayout headerLayout;
    public final LinearLayout reportTitlebarLayout;
    public final LinearLayout sleepTimeLayout;
    public final LinearLayout sleepStageLayout;
    public final LinearLayout topLayout;
    public final TwinklingRefreshLayout overScrollLayout;
    public final RelativeLayout avgLayout;
    public final RelativeLayout calendarView1Layout;
    /**
     * Field names such as canlendarTitle1Layout are used as spelled. Renaming one means renaming
     * its constructor parameter and the matching argument in each subclass.
     */
    public final RelativeLayout canlendarTitle1Layout;
    public final RelativeLayout canlendarTitle2Layout;
    public final RelativeLayout reportCalendarDownLayout;
    public final RelativeLayout reportCalendarUpLayout;
    public final RelativeLayout scoreTopLayout;
    public final RelativeLayout searchEmptyLayout;
    public final RelativeLayout showSelectorLayout;
    public final RelativeLayout sleepScoreLayout;
    public final RelativeLayout sleepStageContainer;
    public final RelativeLayout timeTipLayout;
    /**
     * ObservableScrollView and MyTagFlowLayout are view types from com.dalsatec.module_common;
     * only their references are held here.
     */
    public final ObservableScrollView contentScrollView;
    public final MyTagFlowLayout monthTagLayout;
    /**
     * Values and units sit in separate views, paired by name: restBreathText with
     * restBreathUnitText, restHeartRateText with restHeartRateUnitText, restTurnoverText with
     * restTurnoverUnitText, sleepScoreText with sleepScoreUnitText. Setting a value does not touch
     * its unit view.
     */
    public final TextView deepSleepText;
    public final TextView lightSleepText;
    public final TextView restBreathText;
    public final TextView restBreathUnitText;
    public final TextView restHeartRateText;
    public final TextView restHeartRateUnitText;
    public final TextView restTurnoverText;
    public final TextView restTurnoverUnitText;
    public final TextView sleepScoreText;
    public final TextView sleepScoreUnitText;
    public final TextView timeEndText;
    public final TextView timeStartText;


    /**
     * The forty-three view parameters are assigned one to one, in the order the fields are
     * declared. Many parameters share a type, so a caller that swaps two same-typed arguments
     * still compiles but binds the wrong view. For example, swapping timeEndText and
     * timeStartText, the last two, exchanges the start and end time views with no error.
     */
    public ReportCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     CalendarLayout calendarLayout, ImageView calendarLeft, ImageView calendarRight, CalendarView calendarView, CalendarView calendarView1,
                                     TextView calendarLittleTitle, ImageView remarkBreathIcon, ImageView remarkHeartIcon, ImageView remarkTurnoverIcon, ImageView sleepMoonIcon,
                                     LinearLayout contentLayout, LinearLayout headerLayout, LinearLayout reportTitlebarLayout, LinearLayout sleepTimeLayout, LinearLayout sleepStageLayout,
                                     LinearLayout topLayout, TwinklingRefreshLayout overScrollLayout, RelativeLayout avgLayout, RelativeLayout calendarView1Layout,
                                     RelativeLayout canlendarTitle1Layout, RelativeLayout canlendarTitle2Layout, RelativeLayout reportCalendarDownLayout,
                                     RelativeLayout reportCalendarUpLayout, RelativeLayout scoreTopLayout, RelativeLayout searchEmptyLayout,
                                     RelativeLayout showSelectorLayout, RelativeLayout sleepScoreLayout, RelativeLayout sleepStageContainer, RelativeLayout timeTipLayout, ObservableScrollView contentScrollView, MyTagFlowLayout monthTagLayout, TextView deepSleepText, TextView lightSleepText, TextView restBreathText, TextView restBreathUnitText, TextView restHeartRateText, TextView restHeartRateUnitText, TextView restTurnoverText, TextView restTurnoverUnitText, TextView sleepScoreText, TextView sleepScoreUnitText, TextView timeEndText, TextView timeStartText) {
        // The local field count tells ViewDataBinding how many observable variables this binding
        // tracks. The shown subclasses pass 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment only stores the reference and touches no view, so a null argument stays
        // null until a caller uses that field.
        this.calendarLayout = calendarLayout;
        this.calendarLeft = calendarLeft;
        this.calendarRight = calendarRight;
        this.calendarView = calendarView;
        this.calendarView1 = calendarView1;
        this.calendarLittleTitle = calendarLittleTitle;
        this.remarkBreathIcon = remarkBreathIcon;
        this.remarkHeartIcon = remarkHeartIcon;
        this.remarkTurnoverIcon = remarkTurnoverIcon;
        this.sleepMoonIcon = sleepMoonIcon;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.reportTitlebarLayout = reportTitlebarLayout;
        this.sleepTimeLayout = sleepTimeLayout;
        this.sleepStageLayout = sleepStageLayout;
        this.topLayout = topLayout;
        this.overScrollLayout = overScrollLayout;
        this.avgLayout = avgLayout;
        this.calendarView1Layout = calendarView1Layout;
        this.canlendarTitle1Layout = canlendarTitle1Layout;
        this.canlendarTitle2Layout = canlendarTitle2Layout;
        this.reportCalendarDownLayout = reportCalendarDownLayout;
        this.reportCalendarUpLayout = reportCalendarUpLayout;
        this.scoreTopLayout = scoreTopLayout;
        this.searchEmptyLayout = searchEmptyLayout;
        this.showSelectorLayout = showSelectorLayout;
        this.sleepScoreLayout = sleepScoreLayout;
        this.sleepStageContainer = sleepStageContainer;
        this.timeTipLayout = timeTipLayout;
        this.contentScrollView = contentScrollView;
        this.monthTagLayout = monthTagLayout;
        this.deepSleepText = deepSleepText;
        this.lightSleepText = lightSleepText;
        this.restBreathText = restBreathText;
        this.restBreathUnitText = restBreathUnitText;
        this.restHeartRateText = restHeartRateText;
        this.restHeartRateUnitText = restHeartRateUnitText;
        this.restTurnoverText = restTurnoverText;
        this.restTurnoverUnitText = restTurnoverUnitText;
        this.sleepScoreText = sleepScoreText;
        this.sleepScoreUnitText = sleepScoreUnitText;
        this.timeEndText = timeEndText;
        this.timeStartText = timeStartText;
    }
}
