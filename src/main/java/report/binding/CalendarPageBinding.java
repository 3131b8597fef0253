/*
 * Holds the eleven views of a calendar page as final fields, which a data-binding subclass
 * supplies once through the constructor. These are the calendar widget, its layout wrapper, the
 * two arrows, three relative sections and the year, month, date and today labels.
 */
package report.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public abstract class CalendarPageBinding extends ViewDataBinding {
  public final CalendarLayout calendarLayout;

  public final ImageView leftArrow;

  public final ImageView rightArrow;

  public final CalendarView calendarView;

  public final TextView monthText;

  public final RelativeLayout weekSection;

  public final RelativeLayout contentSection;

  public final RelativeLayout footerSection;

  public final TextView yearText;

  public final TextView dateText;

  public final TextView todayText;

  /**
   * Forwards the first three arguments to ViewDataBinding and stores the rest in declaration order
   * with no null checks. A subclass must pass views in exactly this parameter order; swapping two
   * views of the same type would still compile but put the wrong widget in a field.
   */
  public CalendarPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarLayout calendarLayout, ImageView leftArrow, ImageView rightArrow,
      CalendarView calendarView, TextView monthText, RelativeLayout weekSection,
      RelativeLayout contentSection, RelativeLayout footerSection, TextView yearText,
      TextView dateText, TextView todayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.calendarView = calendarView;
    this.monthText = monthText;
    this.weekSection = weekSection;
    this.contentSection = contentSection;
    this.footerSection = footerSection;
    this.yearText = yearText;
    this.dateText = dateText;
    this.todayText = todayText;
  }
}
