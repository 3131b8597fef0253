/*
 * Turns an inflated view into the typed binding for one of this module's layouts in two steps.
 * First, a layout resource id is looked up in INTERNAL_LAYOUT_ID_LOOKUP to get a small local id.
 * Then that local id picks a switch case, which checks the root view's tag and constructs the
 * binding. The lookup is filled once in the static initializer and only read afterwards, so
 * registering a layout takes three matching edits: a LAYOUT_ constant, a put and a case. A layout
 * missing from the lookup gets null, which leaves it to the mappers that collectDependencies
 * lists.
 */
package com.dalsatec.report;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import report.binding.CalendarLayoutBinding;
import report.binding.ChooseListBinding;
import report.binding.FragmentContainerBinding;
import report.binding.NoDataLayoutBinding;
import report.binding.SleepFragmentBinding;

/**
 * Data-binding mapper for the report module. It maps the mr_base_activity_container layout (a
 * frame for a report fragment) to FragmentContainerBinding, the report screens' and report
 * fragments' layouts (and the layouts they include) to their bindings, and delegates other layouts to its
 * dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 and must stay positive and distinct: getDataBinder reads 0, the value
   * SparseIntArray returns for a missing key, as an unknown layout, so a constant of 0 would make
   * its layout unreachable, and two equal constants would not compile as separate switch cases.
   */
  private static final int LAYOUT_MRBASEACTIVITYCONTAINER = 1;
  /**
   * A constant only has to agree with its own put and its own case; its number carries no other
   * meaning, and neither does the order of the numbers.
   */
  private static final int LAYOUT_MRDELREPORTFRAGMENT = 2;
  private static final int LAYOUT_MRACTIVITYSLEEPCORRECT = 3;
  private static final int LAYOUT_MRACTIVITYSTFEEDBACK = 4;
  private static final int LAYOUT_MRLAYOUTNIGHTSLEEPTIP = 5;
  private static final int LAYOUT_MRFMALLINFOREPORT = 6;
  /**
   * A layout and its "_m" variant (here mr_fm_allinforeport and mr_fm_allinforeport_m) get
   * separate ids and, in the switch, different binding classes, so neither can be bound with the
   * other's binding.
   */
  private static final int LAYOUT_MRFMALLINFOREPORTM = 7;
  private static final int LAYOUT_MRFMBREATHREPORT = 8;
  private static final int LAYOUT_MRFMBREATHREPORTM = 9;
  private static final int LAYOUT_MRFMHEARTREPORT = 10;
  private static final int LAYOUT_MRFMHEARTREPORTM = 11;
  private static final int LAYOUT_MRFMNERVOUSSYSTEMREPORT = 12;
  private static final int LAYOUT_MRFMNERVOUSSYSTEMREPORTM = 13;
  private static final int LAYOUT_MRFMSLEEPREPORT = 14;
  private static final int LAYOUT_MRFMSLEEPREPORTM = 15;
  private static final int LAYOUT_MRFRAGMENTREPORTBASE = 16;
  private static final int LAYOUT_MRITEMREPORTPW = 17;
  private static final int LAYOUT_MRITEMREPORTTOPMODULE = 18;
  private static final int LAYOUT_MRLAYOUTABNORMALSTATISTICS = 19;
  private static final int LAYOUT_MRLAYOUTAVERHEART = 20;
  private static final int LAYOUT_MRLAYOUTBARCOMPARE = 21;
  private static final int LAYOUT_MRLAYOUTBARCHARTMONTH = 22;
  private static final int LAYOUT_MRLAYOUTCHARTVIEWMONTH = 23;
  private static final int LAYOUT_MRLAYOUTCOMPLIANCERATE = 24;
  private static final int LAYOUT_MRLAYOUTHEARTINDEX = 25;
  private static final int LAYOUT_MRLAYOUTMNERVOUSCHART = 26;
  private static final int LAYOUT_MRLAYOUTMNIGHTSLEEPTIP = 27;
  private static final int LAYOUT_MRLAYOUTMPWINDEX = 28;
  private static final int LAYOUT_MRLAYOUTMSLEEPDS = 29;
  private static final int LAYOUT_MRLAYOUTMODULELEVEL = 30;
  private static final int LAYOUT_MRLAYOUTMODULETIPNAME = 31;
  private static final int LAYOUT_MRLAYOUTNOREPORT = 32;
  private static final int LAYOUT_MRLAYOUTSLEEPCONTENT = 33;
  private static final int LAYOUT_MRLAYOUTSLEEPDEEPSHALLOW = 34;
  private static final int LAYOUT_MRLAYOUTSLEEPSTARTEND = 35;
  private static final int LAYOUT_MRLAYOUTSLEEPSTATUS = 36;
  private static final int LAYOUT_MRLAYOUTYCBAR = 37;
  private static final int LAYOUT_MRRANGEREPORTFRAGMENT = 38;
  /**
   * Ids 39 to 45 do not follow the alphabetical order of 1 to 38; nothing relies on that order.
   */
  private static final int LAYOUT_MRLAYOUTCOMPAREGROUP = 39;
  private static final int LAYOUT_MRITEMABNORMALSTATUS = 40;
  private static final int LAYOUT_MRACTIVITYREPORT = 41;
  private static final int LAYOUT_MRMIDDLEBAR = 42;
  private static final int LAYOUT_MRFMHRVREPORT = 43;
  private static final int LAYOUT_MRFMHRVREPORTM = 44;
  private static final int LAYOUT_MRACTIVITYEXPLAIN = 45;

  /**
   * Keys are layout resource ids and values are local ids. SparseIntArray.get returns 0 for an
   * unknown key, which the checks below read as "not ours".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // The initial capacity of 45 equals the number of puts here, so the array need not grow while
    // the class initializes, and a 46th layout would still fit because SparseIntArray grows as
    // needed. Keys are kept sorted, so get is a binary search and the order of these puts has no
    // effect. Putting the same layout twice would keep only the later local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_base_activity_container, LAYOUT_MRBASEACTIVITYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_del_report_fragment, LAYOUT_MRDELREPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_activity_sleepcorrect, LAYOUT_MRACTIVITYSLEEPCORRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_activity_stfeedback, LAYOUT_MRACTIVITYSTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_layout_night_sleep_tip, LAYOUT_MRLAYOUTNIGHTSLEEPTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_fm_allinforeport, LAYOUT_MRFMALLINFOREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_fm_allinforeport_m, LAYOUT_MRFMALLINFOREPORTM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_fm_breathreport, LAYOUT_MRFMBREATHREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_fm_breathreport_m, LAYOUT_MRFMBREATHREPORTM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_fm_heartreport, LAYOUT_MRFMHEARTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_fm_heartreport_m, LAYOUT_MRFMHEARTREPORTM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_fm_nervoussystemreport, LAYOUT_MRFMNERVOUSSYSTEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_fm_nervoussystemreport_m, LAYOUT_MRFMNERVOUSSYSTEMREPORTM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_fm_sleepreport, LAYOUT_MRFMSLEEPREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_fm_sleepreport_m, LAYOUT_MRFMSLEEPREPORTM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_fragment_report_base, LAYOUT_MRFRAGMENTREPORTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_item_report_pw, LAYOUT_MRITEMREPORTPW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_item_report_topmodule, LAYOUT_MRITEMREPORTTOPMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_layout_abnormal_statistics, LAYOUT_MRLAYOUTABNORMALSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_layout_aver_heart, LAYOUT_MRLAYOUTAVERHEART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_layout_bar_compare, LAYOUT_MRLAYOUTBARCOMPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_layout_barchart_month, LAYOUT_MRLAYOUTBARCHARTMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_layout_chartview_month, LAYOUT_MRLAYOUTCHARTVIEWMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_layout_compliance_rate, LAYOUT_MRLAYOUTCOMPLIANCERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_layout_heart_index, LAYOUT_MRLAYOUTHEARTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_layout_m_nervous_chart, LAYOUT_MRLAYOUTMNERVOUSCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_layout_m_night_sleep_tip, LAYOUT_MRLAYOUTMNIGHTSLEEPTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_layout_m_pw_index, LAYOUT_MRLAYOUTMPWINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_layout_m_sleep_ds, LAYOUT_MRLAYOUTMSLEEPDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_layout_module_level, LAYOUT_MRLAYOUTMODULELEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_layout_module_tipname, LAYOUT_MRLAYOUTMODULETIPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_layout_noreport, LAYOUT_MRLAYOUTNOREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_layout_sleep_content, LAYOUT_MRLAYOUTSLEEPCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_layout_sleep_deep_shallow, LAYOUT_MRLAYOUTSLEEPDEEPSHALLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_layout_sleep_start_end, LAYOUT_MRLAYOUTSLEEPSTARTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_layout_sleep_status, LAYOUT_MRLAYOUTSLEEPSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_layout_yc_bar, LAYOUT_MRLAYOUTYCBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_range_report_fragment, LAYOUT_MRRANGEREPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_layout_compare_group, LAYOUT_MRLAYOUTCOMPAREGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_item_abnormal_status, LAYOUT_MRITEMABNORMALSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_activity_report, LAYOUT_MRACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_middle_bar, LAYOUT_MRMIDDLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_fm_hrvreport, LAYOUT_MRFMHRVREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_fm_hrvreport_m, LAYOUT_MRFMHRVREPORTM);
    // A layout of this module with no put here is never seen by the switch and gets null from
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_activity_explain, LAYOUT_MRACTIVITYEXPLAIN);
  }

  /**
   * Builds a new list on every call, sized for exactly the three mappers it adds, each a fresh
   * instance; layouts missing from INTERNAL_LAYOUT_ID_LOOKUP are left to these.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalsatec.baseactivity.DataBinderMapperImpl());
    result.add(new com.dalsatec.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Example: for mr_activity_report the lookup yields 41, the switch reaches
   * LAYOUT_MRACTIVITYREPORT, and a root tag of "layout/mr_activity_report_0" gives a
   * ContactBinding; any other tag throws. The binding class names do not follow the layout names
   * (mr_del_report_fragment gets CalendarLayoutBinding), so read this switch, not the names, to
   * learn which binding a layout receives.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id reads as 0 here, never as a negative number, because every stored value
    // lies between 1 and 45.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws instead of returning null, so a view inflated
      // without data binding is reported at once rather than coming back without a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default case: every value the lookup can return has a case, so only a local id
      // put in the map without a matching case would fall through to the null at the end.
      switch(localizedLayoutId) {
        case  LAYOUT_MRBASEACTIVITYCONTAINER: {
          // The literal is the receiver of equals, so a tag that is not a String simply fails to
          // match and reaches the throw below; each layout accepts exactly one tag string.
          if ("layout/mr_base_activity_container_0".equals(tag)) {
            return new FragmentContainerBinding(component, view);
          }
          // The message carries the tag actually found, which shows whether a view of another
          // layout was passed with this layout's id.
          throw new IllegalArgumentException("The tag for mr_base_activity_container is invalid. Received: " + tag);
        }
        case  LAYOUT_MRDELREPORTFRAGMENT: {
          if ("layout/mr_del_report_fragment_0".equals(tag)) {
            return new CalendarLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_del_report_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MRACTIVITYSLEEPCORRECT: {
          if ("layout/mr_activity_sleepcorrect_0".equals(tag)) {
            return new ChooseListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_activity_sleepcorrect is invalid. Received: " + tag);
        }
        case  LAYOUT_MRACTIVITYSTFEEDBACK: {
          if ("layout/mr_activity_stfeedback_0".equals(tag)) {
            return new SleepFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_activity_stfeedback is invalid. Received: " + tag);
        }
        case  LAYOUT_MRLAYOUTNIGHTSLEEPTIP: {
          if ("layout/mr_layout_night_sleep_tip_0".equals(tag)) {
            return new NoDataLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_layout_night_sleep_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_MRFMALLINFOREPORT: {
          if ("layout/mr_fm_allinforeport_0".equals(tag)) {
            return new report.binding.ReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_fm_allinforeport is invalid. Received: " + tag);
        }
        // This tag differs from the one checked for mr_fm_allinforeport only by "_m", and the two
        // layouts get ReportBinding2 and ReportBinding respectively, so passing one layout's view
        // with the other's id throws.
        case  LAYOUT_MRFMALLINFOREPORTM: {
          if ("layout/mr_fm_allinforeport_m_0".equals(tag)) {
            return new report.binding.ReportBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_fm_allinforeport_m is invalid. Received: " + tag);
        }
        case  LAYOUT_MRFMBREATHREPORT: {
          if ("layout/mr_fm_breathreport_0".equals(tag)) {
            return new report.binding.ReportDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_fm_breathreport is invalid. Received: " + tag);
        }
        case  LAYOUT_MRFMBREATHREPORTM: {
          if ("layout/mr_fm_breathreport_m_0".equals(tag)) {
            return new report.binding.ReportAbnormalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_fm_breathreport_m is invalid. Received: " + tag);
        }
        case  LAYOUT_MRFMHEARTREPORT: {
          if ("layout/mr_fm_heartreport_0".equals(tag)) {
            return new report.binding.HeartReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_fm_heartreport is invalid. Received: " + tag);
        }
        case  LAYOUT_MRFMHEARTREPORTM: {
          if ("layout/mr_fm_heartreport_m_0".equals(tag)) {
            return new report.binding.PwReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_fm_heartreport_m is invalid. Received: " + tag);
        }
        case  LAYOUT_MRFMNERVOUSSYSTEMREPORT: {
          if ("layout/mr_fm_nervoussystemreport_0".equals(tag)) {
            return new report.binding.ReportFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_fm_nervoussystemreport is invalid. Received: " + tag);
        }
        case  LAYOUT_MRFMNERVOUSSYSTEMREPORTM: {
          if ("layout/mr_fm_nervoussystemreport_m_0".equals(tag)) {
            return new report.binding.ReportDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_fm_nervoussystemreport_m is invalid. Received: " + tag);
        }
        case  LAYOUT_MRFMSLEEPREPORT: {
          if ("layout/mr_fm_sleepreport_0".equals(tag)) {
            return new report.binding.SleepReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_fm_sleepreport is invalid. Received: " + tag);
        }
        case  LAYOUT_MRFMSLEEPREPORTM: {
          if ("layout/mr_fm_sleepreport_m_0".equals(tag)) {
            return new report.binding.ModuleReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_fm_sleepreport_m is invalid. Received: " + tag);
        }
        case  LAYOUT_MRFRAGMENTREPORTBASE: {
          if ("layout/mr_fragment_report_base_0".equals(tag)) {
            return new report.binding.CalendarReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_fragment_report_base is invalid. Received: " + tag);
        }
        case  LAYOUT_MRITEMREPORTPW: {
          if ("layout/mr_item_report_pw_0".equals(tag)) {
            return new report.binding.NoonItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_item_report_pw is invalid. Received: " + tag);
        }
        case  LAYOUT_MRITEMREPORTTOPMODULE: {
          if ("layout/mr_item_report_topmodule_0".equals(tag)) {
            return new report.binding.ReportProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_item_report_topmodule is invalid. Received: " + tag);
        }
        case  LAYOUT_MRLAYOUTABNORMALSTATISTICS: {
          if ("layout/mr_layout_abnormal_statistics_0".equals(tag)) {
            return new report.binding.PieReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_layout_abnormal_statistics is invalid. Received: " + tag);
        }
        // Bindings with a trailing digit, such as SleepReportBinding3 here and SleepReportBinding2
        // further down, are classes distinct from SleepReportBinding; each belongs only to the
        // layout in its own case.
        case  LAYOUT_MRLAYOUTAVERHEART: {
          if ("layout/mr_layout_aver_heart_0".equals(tag)) {
            return new report.binding.SleepReportBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_layout_aver_heart is invalid. Received: " + tag);
        }
        case  LAYOUT_MRLAYOUTBARCOMPARE: {
          if ("layout/mr_layout_bar_compare_0".equals(tag)) {
            return new report.binding.CompareBarLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_layout_bar_compare is invalid. Received: " + tag);
        }
        case  LAYOUT_MRLAYOUTBARCHARTMONTH: {
          if ("layout/mr_layout_barchart_month_0".equals(tag)) {
            return new report.binding.BarCompareContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_layout_barchart_month is invalid. Received: " + tag);
        }
        case  LAYOUT_MRLAYOUTCHARTVIEWMONTH: {
          if ("layout/mr_layout_chartview_month_0".equals(tag)) {
            return new report.binding.MonthSleepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_layout_chartview_month is invalid. Received: " + tag);
        }
        case  LAYOUT_MRLAYOUTCOMPLIANCERATE: {
          if ("layout/mr_layout_compliance_rate_0".equals(tag)) {
            return new report.binding.SleepReportBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_layout_compliance_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_MRLAYOUTHEARTINDEX: {
          if ("layout/mr_layout_heart_index_0".equals(tag)) {
            return new report.binding.ItemProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_layout_heart_index is invalid. Received: " + tag);
        }
        case  LAYOUT_MRLAYOUTMNERVOUSCHART: {
          if ("layout/mr_layout_m_nervous_chart_0".equals(tag)) {
            return new report.binding.ModuleChartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_layout_m_nervous_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_MRLAYOUTMNIGHTSLEEPTIP: {
          if ("layout/mr_layout_m_night_sleep_tip_0".equals(tag)) {
            return new report.binding.RootLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_layout_m_night_sleep_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_MRLAYOUTMPWINDEX: {
          if ("layout/mr_layout_m_pw_index_0".equals(tag)) {
            return new report.binding.IndexItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_layout_m_pw_index is invalid. Received: " + tag);
        }
        case  LAYOUT_MRLAYOUTMSLEEPDS: {
          if ("layout/mr_layout_m_sleep_ds_0".equals(tag)) {
            return new report.binding.RelativeRootBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_layout_m_sleep_ds is invalid. Received: " + tag);
        }
        case  LAYOUT_MRLAYOUTMODULELEVEL: {
          if ("layout/mr_layout_module_level_0".equals(tag)) {
            return new report.binding.ModuleWeekBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_layout_module_level is invalid. Received: " + tag);
        }
        case  LAYOUT_MRLAYOUTMODULETIPNAME: {
          if ("layout/mr_layout_module_tipname_0".equals(tag)) {
            return new report.binding.ModuleNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_layout_module_tipname is invalid. Received: " + tag);
        }
        case  LAYOUT_MRLAYOUTNOREPORT: {
          if ("layout/mr_layout_noreport_0".equals(tag)) {
            return new report.binding.EmptyReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_layout_noreport is invalid. Received: " + tag);
        }
        case  LAYOUT_MRLAYOUTSLEEPCONTENT: {
          if ("layout/mr_layout_sleep_content_0".equals(tag)) {
            return new report.binding.SleepDailyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_layout_sleep_content is invalid. Received: " + tag);
        }
        case  LAYOUT_MRLAYOUTSLEEPDEEPSHALLOW: {
          if ("layout/mr_layout_sleep_deep_shallow_0".equals(tag)) {
            return new report.binding.MoonSleepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_layout_sleep_deep_shallow is invalid. Received: " + tag);
        }
        case  LAYOUT_MRLAYOUTSLEEPSTARTEND: {
          if ("layout/mr_layout_sleep_start_end_0".equals(tag)) {
            return new report.binding.SleepTimeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_layout_sleep_start_end is invalid. Received: " + tag);
        }
        case  LAYOUT_MRLAYOUTSLEEPSTATUS: {
          if ("layout/mr_layout_sleep_status_0".equals(tag)) {
            return new report.binding.SleepStatusItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_layout_sleep_status is invalid. Received: " + tag);
        }
        case  LAYOUT_MRLAYOUTYCBAR: {
          if ("layout/mr_layout_yc_bar_0".equals(tag)) {
            return new report.binding.YcBarLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_layout_yc_bar is invalid. Received: " + tag);
        }
        // mr_range_report_fragment gets CalendarBinding, while mr_fragment_report_base gets
        // CalendarReportBinding and mr_del_report_fragment gets CalendarLayoutBinding; the three
        // are not interchangeable.
        case  LAYOUT_MRRANGEREPORTFRAGMENT: {
          if ("layout/mr_range_report_fragment_0".equals(tag)) {
            return new report.binding.CalendarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_range_report_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MRLAYOUTCOMPAREGROUP: {
          if ("layout/mr_layout_compare_group_0".equals(tag)) {
            return new report.binding.ScoreStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_layout_compare_group is invalid. Received: " + tag);
        }
        case  LAYOUT_MRITEMABNORMALSTATUS: {
          if ("layout/mr_item_abnormal_status_0".equals(tag)) {
            return new report.binding.AbnormalItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_item_abnormal_status is invalid. Received: " + tag);
        }
        // This is the layout that ReportActivity returns from getLayoutId.
        case  LAYOUT_MRACTIVITYREPORT: {
          if ("layout/mr_activity_report_0".equals(tag)) {
            return new report.binding.ContactBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_activity_report is invalid. Received: " + tag);
        }
        // ReportActivity binds its title's middle bar through DataBindingUtil.bind and expects a
        // RadioGroupBinding, which this case supplies when the tag matches; with a wrong tag the
        // throw below reaches that bind call.
        case  LAYOUT_MRMIDDLEBAR: {
          if ("layout/mr_middle_bar_0".equals(tag)) {
            return new report.binding.RadioGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_middle_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_MRFMHRVREPORT: {
          if ("layout/mr_fm_hrvreport_0".equals(tag)) {
            // MrFmHrvreportBinding is the only binding in this switch named after its layout; the
            // "_m" variant below gets HrvReportBinding.
            return new report.binding.MrFmHrvreportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_fm_hrvreport is invalid. Received: " + tag);
        }
        case  LAYOUT_MRFMHRVREPORTM: {
          if ("layout/mr_fm_hrvreport_m_0".equals(tag)) {
            return new report.binding.HrvReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_fm_hrvreport_m is invalid. Received: " + tag);
        }
        case  LAYOUT_MRACTIVITYEXPLAIN: {
          if ("layout/mr_activity_explain_0".equals(tag)) {
            return new report.binding.ExplainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_activity_explain is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup; null tells the caller that this mapper
    // has no binding for them.
    return null;
  }

  /**
   * Used for a layout whose root is several views. A null or empty array returns null before any
   * lookup, and for one of this module's layouts only the first view's tag is checked. No binding
   * is constructed here, so this overload returns null for every layout, including this module's.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The first view stands for the whole set; the other views' tags are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
