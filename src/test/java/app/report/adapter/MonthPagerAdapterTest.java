/*
 * Builds one year's page of MonthPagerAdapter by hand, then reads its twelve TagView children for
 * report marks and checked state, and taps them. Months are 1-based in the adapter and 0-based as
 * children, so month 2 is child 1.
 */
package app.report.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalsatec.report.R;
import com.zhy.view.flowlayout.TagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

/**
 * The report's month picker: a year's page marks the months that have reports, restores the chosen
 * month, and a tap chooses another month (tapping the chosen one keeps it).
 */
@RunWith(RobolectricTestRunner.class)
public class MonthPagerAdapterTest {

    @Test
    public void pageMarksReportMonthsAndTapChoosesAMonth() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Last year's page, so all twelve months lie in the past.
        int year = Calendar.getInstance().get(Calendar.YEAR) - 1;
        MonthPagerAdapter adapter = new MonthPagerAdapter(activity, null);
        adapter.setItems(new ArrayList<>(Arrays.asList(year)));
        adapter.initHolders();
        adapter.setSelectedYear(year);
        adapter.setSelectedMonth(2);
        // Report months arrive as year-MM strings; "-03" marks March, which is child 2.
        adapter.updateItems(new ArrayList<>(Arrays.asList(year + "-03")), year);

        View page = (View) adapter.instantiateItem(new FrameLayout(activity), 0);
        ViewGroup months = page.findViewById(R.id.tf_month);

        assertEquals(12, months.getChildCount());
        // Only a month with a report gets a background on its viewHasMonth view.
        assertNotNull(months.getChildAt(2).findViewById(R.id.viewHasMonth).getBackground());
        assertNull(months.getChildAt(3).findViewById(R.id.viewHasMonth).getBackground());
        assertTrue(((TagView) months.getChildAt(1)).isChecked());

        // Child 4 is month 5; the earlier choice, child 1, loses its check.
        months.getChildAt(4).performClick();
        assertEquals(5, adapter.getSelectedMonth());
        assertTrue(((TagView) months.getChildAt(4)).isChecked());
        assertFalse(((TagView) months.getChildAt(1)).isChecked());

        // A second tap on the chosen month leaves it chosen instead of clearing it.
        months.getChildAt(4).performClick();
        assertEquals(5, adapter.getSelectedMonth());
        assertTrue(((TagView) months.getChildAt(4)).isChecked());
    }
}
