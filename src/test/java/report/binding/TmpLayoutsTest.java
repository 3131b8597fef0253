package report.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.report.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class TmpLayoutsTest {
    private static void check(Activity activity, int layout, String cls) throws Exception {
        ViewDataBinding b = DataBindingUtil.inflate(LayoutInflater.from(activity), layout, null, false);
        assertNotNull(cls, b);
        assertEquals(cls, b.getClass().getSimpleName());
        StringBuilder nulls = new StringBuilder();
        for (Class<?> c = b.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || f.getType().isPrimitive()) continue;
                f.setAccessible(true);
                if (f.get(b) == null) nulls.append(c.getSimpleName()).append('.').append(f.getName()).append(' ');
            }
        }
        System.out.println("LAYOUTCHECK " + cls + " nulls: " + nulls);
    }

    @Test
    public void all() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        check(activity, R.layout.mr_fm_allinforeport, "ReportBinding");
        check(activity, R.layout.mr_fm_allinforeport_m, "ReportBinding2");
        check(activity, R.layout.mr_fm_breathreport, "ReportDetailBinding");
        check(activity, R.layout.mr_fm_breathreport_m, "ReportAbnormalBinding");
        check(activity, R.layout.mr_fm_heartreport, "HeartReportBinding");
        check(activity, R.layout.mr_fm_heartreport_m, "PwReportBinding");
        check(activity, R.layout.mr_fm_nervoussystemreport, "ReportFragmentBinding");
        check(activity, R.layout.mr_fm_nervoussystemreport_m, "ReportDetailBinding2");
        check(activity, R.layout.mr_fm_sleepreport, "SleepReportBinding");
        check(activity, R.layout.mr_fm_sleepreport_m, "ModuleReportBinding");
        check(activity, R.layout.mr_fragment_report_base, "CalendarReportBinding");
        check(activity, R.layout.mr_item_report_pw, "NoonItemBinding");
        check(activity, R.layout.mr_item_report_topmodule, "ReportProgressBinding");
        check(activity, R.layout.mr_layout_abnormal_statistics, "PieReportBinding");
        check(activity, R.layout.mr_layout_aver_heart, "SleepReportBinding3");
        check(activity, R.layout.mr_layout_bar_compare, "CompareBarLayoutBinding");
        check(activity, R.layout.mr_layout_barchart_month, "BarCompareContentBinding");
        check(activity, R.layout.mr_layout_chartview_month, "MonthSleepBinding");
        check(activity, R.layout.mr_layout_compliance_rate, "SleepReportBinding2");
        check(activity, R.layout.mr_layout_heart_index, "ItemProgressBinding");
        check(activity, R.layout.mr_layout_m_nervous_chart, "ModuleChartBinding");
        check(activity, R.layout.mr_layout_m_night_sleep_tip, "RootLayoutBinding");
        check(activity, R.layout.mr_layout_m_pw_index, "IndexItemBinding");
        check(activity, R.layout.mr_layout_m_sleep_ds, "RelativeRootBinding");
        check(activity, R.layout.mr_layout_module_level, "ModuleWeekBinding");
        check(activity, R.layout.mr_layout_module_tipname, "ModuleNameBinding");
        check(activity, R.layout.mr_layout_noreport, "EmptyReportBinding");
        check(activity, R.layout.mr_layout_sleep_content, "SleepDailyBinding");
        check(activity, R.layout.mr_layout_sleep_deep_shallow, "MoonSleepBinding");
        check(activity, R.layout.mr_layout_sleep_start_end, "SleepTimeItemBinding");
        check(activity, R.layout.mr_layout_sleep_status, "SleepStatusItemBinding");
        check(activity, R.layout.mr_layout_yc_bar, "YcBarLayoutBinding");
        check(activity, R.layout.mr_range_report_fragment, "CalendarBinding");
    }
}
