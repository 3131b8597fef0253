/*
 * Abstract data-binding base for a range calendar layout. It stores the MyRangCalendarView, left
 * and right ImageViews, a title text, and the header and footer RelativeLayouts as final public
 * fields. A subclass must pass its mapped views in this constructor's order. The two ImageViews
 * share a type, as do the two layouts, so swapping either pair would still compile.
 */
package report.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.MyRangCalendarView;

public abstract class RangeCalendarBaseBinding extends ViewDataBinding {
    // views
    public final ImageView calendarLeft;
    public final ImageView calendarRight;
    public final MyRangCalendarView calendarView;
    public final TextView titleText;
    public final RelativeLayout footerLayout;
    public final RelativeLayout headerLayout;

    public RangeCalendarBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView calendarLeft
        , ImageView calendarRight
        , MyRangCalendarView calendarView
        , TextView titleText
        , RelativeLayout footerLayout
        , RelativeLayout headerLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.calendarLeft = calendarLeft;
        this.calendarRight = calendarRight;
        this.calendarView = calendarView;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
    }

}
