/*
 * Tests the home sleep card adapter by creating and binding view holders by hand, with no layout
 * pass. 435 minutes must show as 7 hours and 15 minutes. 40 minutes must hide the hour part and
 * show 40. The date is taken from the state's summary.
 */
package com.dalsatec.android.personnurse.adapter.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.report.model.WidgetState;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.report.entity.day.datastructure.WidgetModule;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The sleep card splits the minutes slept into hours and minutes and hides a part that is 0. */
@RunWith(RobolectricTestRunner.class)
public class HomeHealthSAdapterTest {

    @Test
    public void sleepCardSplitsMinutesAndHidesAZeroPart() {
        // A bare Activity supplies only the context the adapter and RecyclerView need.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        HomeHealthSAdapter adapter = new HomeHealthSAdapter(screen);
        // 435 = 7 × 60 + 15, so the first row shows 7 and 15. For 40 the hour part is 0, so that
        // view is hidden.
        adapter.setList(Arrays.asList(sleep(435), sleep(40)));
        // The RecyclerView serves only as the parent passed to onCreateViewHolder; the adapter is
        // never attached to it.
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));

        View first = bind(adapter, list, 0);
        assertEquals("7", ((TextView) first.findViewById(R.id.item_hour)).getText().toString());
        assertEquals("15", ((TextView) first.findViewById(R.id.item_min)).getText().toString());
        // The date view shows the month and day of the summary, in that format.
        assertEquals("12-13", ((TextView) first.findViewById(R.id.item_date)).getText().toString());

        View second = bind(adapter, list, 1);
        assertEquals(View.GONE, second.findViewById(R.id.item_hour).getVisibility());
        assertEquals("40", ((TextView) second.findViewById(R.id.item_min)).getText().toString());
    }

    /**
     * Creates and binds a holder for one position directly, so each row can be checked without
     * scrolling or layout.
     */
    private static View bind(HomeHealthSAdapter adapter, RecyclerView list, int position) {
        BaseViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Only the widget value varies between rows. The level, the two data strings and the label are
     * the same for both, so any difference in output comes from the minutes alone.
     */
    private static WidgetState sleep(int minutes) {
        WidgetModule module = new WidgetModule();
        module.setValue(minutes);
        module.setLevel(1);
        module.setData(new ArrayList<>(Arrays.asList("0.3", "0.5")));
        WidgetState state = new WidgetState();
        state.setLabel("3");
        state.setSummary("2026-12-13");
        state.setWidget(module);
        return state;
    }
}
