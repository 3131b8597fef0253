/*
 * Holds the 52 views of one layout as final fields, ready for a subclass to pass in views it found
 * in an inflated tree. The constructor forwards localFieldCount to ViewDataBinding and stores each
 * argument unchanged. Every field is declared NonNull, so callers must supply a view for each
 * parameter. No data binding, adapters or listeners are set up here; code using these fields does
 * all of that.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PersonHomeBinding extends ViewDataBinding {

  /**
   * Arguments are positional, and many share a type: 23 plain RelativeLayouts, 13 TextViews, three
   * RecyclerViews and three RoundRelativeLayouts. An out-of-order subclass call therefore compiles
   * but stores the wrong views, so follow this list exactly.
   */
  public PersonHomeBinding(Object bindingComponent, View root, int localFieldCount
  , androidx.cardview.widget.CardView cardId
  , com.dalsatec.module_common.view.RoundRelativeLayout container
  , com.dalsatec.android.personnurse.view.MarqueeTextView imageIcon
  , android.widget.ImageView imageIcon1
  , android.widget.ImageView imageIcon2
  , android.widget.ImageView imageIcon3
  , android.widget.ImageView imageIcon4
  , android.widget.ImageView imageIcon5
  , android.widget.LinearLayout linearLayout
  , com.dalsatec.module_common.view.NPieChartView pieChart
  , android.widget.RelativeLayout rl
  , androidx.recyclerview.widget.RecyclerView recyclerList1
  , androidx.recyclerview.widget.RecyclerView recyclerList2
  , android.widget.RelativeLayout rlAlarm
  , android.widget.RelativeLayout rlBed
  , android.widget.RelativeLayout rlBp
  , android.widget.RelativeLayout rlBreathe
  , android.widget.RelativeLayout rlBreatheNor
  , android.widget.RelativeLayout rlFall
  , android.widget.RelativeLayout rlHrNor
  , android.widget.RelativeLayout rlIc
  , android.widget.RelativeLayout rlInclinometer
  , android.widget.RelativeLayout rlMore
  , android.widget.RelativeLayout rlOut
  , android.widget.RelativeLayout rlSignal
  , android.widget.RelativeLayout rlSleepPosition
  , android.widget.RelativeLayout rlTabLayout
  , android.widget.RelativeLayout rlWeight
  , com.dalsatec.module_common.view.RoundRelativeLayout rvList
  , android.widget.RelativeLayout tabLayout1
  , android.widget.RelativeLayout tabLayout2
  , android.widget.RelativeLayout tabLayout3
  , android.widget.RelativeLayout tabLayout4
  , android.widget.RelativeLayout tabLayout5
  , android.widget.RelativeLayout tabLayout6
  , com.dalsatec.module_common.view.RoundRelativeLayout tabLayoutRecord
  , android.widget.RelativeLayout tabLayoutRecordContent
  , androidx.recyclerview.widget.RecyclerView tabLayoutRecordContentRecyclerContent
  , com.google.android.material.tabs.TabLayout tabLayoutRecordTabLayout
  , android.widget.TextView tvAlarm
  , android.widget.TextView tvBed
  , android.widget.TextView tvBreathe
  , android.widget.TextView tvBreatheNor
  , android.widget.TextView tvFall
  , android.widget.TextView tvHead
  , android.widget.TextView tvHeadTitle
  , android.widget.TextView tvHeadTitle6
  , android.widget.TextView tvHr
  , android.widget.TextView tvHrNor
  , android.widget.TextView tvHy
  , android.widget.TextView tvIc
  , android.widget.TextView tvInclinometer
  ) {
    // localFieldCount sets how many observable fields ViewDataBinding can track; nothing in this
    // class registers any.
    super(bindingComponent, root, localFieldCount
    );
    this.cardId = cardId;
    this.container = container;
    this.imageIcon = imageIcon;
    this.imageIcon1 = imageIcon1;
    this.imageIcon2 = imageIcon2;
    this.imageIcon3 = imageIcon3;
    this.imageIcon4 = imageIcon4;
    this.imageIcon5 = imageIcon5;
    this.linearLayout = linearLayout;
    this.pieChart = pieChart;
    this.rl = rl;
    this.recyclerList1 = recyclerList1;
    this.recyclerList2 = recyclerList2;
    this.rlAlarm = rlAlarm;
    this.rlBed = rlBed;
    this.rlBp = rlBp;
    this.rlBreathe = rlBreathe;
    this.rlBreatheNor = rlBreatheNor;
    this.rlFall = rlFall;
    this.rlHrNor = rlHrNor;
    this.rlIc = rlIc;
    this.rlInclinometer = rlInclinometer;
    this.rlMore = rlMore;
    this.rlOut = rlOut;
    this.rlSignal = rlSignal;
    this.rlSleepPosition = rlSleepPosition;
    this.rlTabLayout = rlTabLayout;
    this.rlWeight = rlWeight;
    this.rvList = rvList;
    this.tabLayout1 = tabLayout1;
    this.tabLayout2 = tabLayout2;
    this.tabLayout3 = tabLayout3;
    this.tabLayout4 = tabLayout4;
    this.tabLayout5 = tabLayout5;
    this.tabLayout6 = tabLayout6;
    this.tabLayoutRecord = tabLayoutRecord;
    this.tabLayoutRecordContent = tabLayoutRecordContent;
    this.tabLayoutRecordContentRecyclerContent = tabLayoutRecordContentRecyclerContent;
    this.tabLayoutRecordTabLayout = tabLayoutRecordTabLayout;
    this.tvAlarm = tvAlarm;
    this.tvBed = tvBed;
    this.tvBreathe = tvBreathe;
    this.tvBreatheNor = tvBreatheNor;
    this.tvFall = tvFall;
    this.tvHead = tvHead;
    this.tvHeadTitle = tvHeadTitle;
    this.tvHeadTitle6 = tvHeadTitle6;
    this.tvHr = tvHr;
    this.tvHrNor = tvHrNor;
    this.tvHy = tvHy;
    this.tvIc = tvIc;
    this.tvInclinometer = tvInclinometer;
  }
  // views
  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView cardId;
  /**
   * container, rvList and tabLayoutRecord are all RoundRelativeLayouts, so only their parameter
   * position tells them apart.
   */
  @androidx.annotation.NonNull
  public final com.dalsatec.module_common.view.RoundRelativeLayout container;
  /**
   * imageIcon is typed MarqueeTextView, not ImageView like imageIcon1 to imageIcon5. Helpers or
   * loops written for those ImageViews cannot take this field.
   */
  @androidx.annotation.NonNull
  public final com.dalsatec.android.personnurse.view.MarqueeTextView imageIcon;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageIcon1;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageIcon2;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageIcon3;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageIcon4;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageIcon5;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout linearLayout;
  /**
   * pieChart is the only NPieChartView here; how it takes data is defined in that class, not in
   * this holder.
   */
  @androidx.annotation.NonNull
  public final com.dalsatec.module_common.view.NPieChartView pieChart;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout rl;
  /**
   * recyclerList1, recyclerList2 and tabLayoutRecordContentRecyclerContent are three separate
   * RecyclerViews. Each needs its own LayoutManager and adapter before it shows any items.
   */
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerList1;
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerList2;
  /**
   * The fields from rlAlarm to rlWeight are RelativeLayouts listed in alphabetical order, both
   * here and in the parameter list. A new one must go in the same position in the parameter list,
   * the field list and every subclass call.
   */
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout rlAlarm;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout rlBed;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout rlBp;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout rlBreathe;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout rlBreatheNor;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout rlFall;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout rlHrNor;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout rlIc;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout rlInclinometer;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout rlMore;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout rlOut;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout rlSignal;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout rlSleepPosition;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout rlTabLayout;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout rlWeight;
  @androidx.annotation.NonNull
  public final com.dalsatec.module_common.view.RoundRelativeLayout rvList;
  /**
   * tabLayout1 to tabLayout6 are RelativeLayouts, not TabLayouts; the only TabLayout held here is
   * tabLayoutRecordTabLayout.
   */
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout tabLayout1;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout tabLayout2;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout tabLayout3;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout tabLayout4;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout tabLayout5;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout tabLayout6;
  @androidx.annotation.NonNull
  public final com.dalsatec.module_common.view.RoundRelativeLayout tabLayoutRecord;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout tabLayoutRecordContent;
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView tabLayoutRecordContentRecyclerContent;
  /**
   * No ViewPager is held next to this TabLayout, so any tab switching must be wired through
   * listeners added by the code that uses this binding.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.tabs.TabLayout tabLayoutRecordTabLayout;
  /**
   * The TextViews from tvAlarm to tvInclinometer also follow alphabetical order in both the
   * parameter list and these fields; keep that order when adding one.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView tvAlarm;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvBed;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvBreathe;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvBreatheNor;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvFall;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvHead;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvHeadTitle;
  /**
   * tvHeadTitle6 is the only numbered head title; there are no fields numbered 1 to 5.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView tvHeadTitle6;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvHr;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvHrNor;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvHy;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvIc;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvInclinometer;
}
