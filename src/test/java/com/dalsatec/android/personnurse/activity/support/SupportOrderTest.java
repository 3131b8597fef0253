/*
 * Tests three support-order pieces in isolation, each built from intents or static calls without a
 * server. One test picks whom an order serves. One checks that an evaluation needs text before it
 * is submitted. One maps order statuses to string resources.
 */
package com.dalsatec.android.personnurse.activity.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.android.personnurse.entity.support.ServicePersonData;
import com.dalsatec.android.personnurse.entity.support.YangOrderData;
import com.dalsatec.android.swipe.childrennurse.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.shared.core.main.adapter.support.SupportOrderAdapter;

/** Support orders: choosing whom an order serves, the evaluation's checks, the status labels. */
@RunWith(RobolectricTestRunner.class)
public class SupportOrderTest {

    /**
     * Builds the smallest person the chooser needs: an id, which the test compares, and a display
     * name.
     */
    private static ServicePersonData person(String id, String name) {
        ServicePersonData p = new ServicePersonData();
        p.setUserId(id);
        p.name = name;
        return p;
    }

    @Test
    public void choosingAPersonReturnsIt() {
        ArrayList<ServicePersonData> persons = new ArrayList<>();
        persons.add(person("1", "张三"));
        persons.add(person("2", "李四"));
        // The chooser gets the full list plus the currently chosen person, and the row matching
        // that person is marked when the screen opens.
        SelectServicePersonActivity screen = Robolectric.buildActivity(SelectServicePersonActivity.class, new Intent()
                .putExtra("submitorder_selectperson", persons)
                .putExtra("submitorder_serviceperson", person("1", "张三"))).setup().get();
        assertTrue(screen.adapter.getData().get(0).isSelect());
        RecyclerView list = screen.mRecyclerView;
        // Without measuring and laying out, the RecyclerView has created no view holders, and the
        // lookup below would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Tapping the second row picks the person with id "2" and ends the screen immediately; no
        // confirm step is involved.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // 101 is the result code the chooser sets, with the chosen person under the same extra
        // name it received.
        assertEquals(101, shadowOf(screen).getResultCode());
        ServicePersonData chosen = (ServicePersonData) shadowOf(screen).getResultIntent()
                .getSerializableExtra("submitorder_serviceperson");
        assertEquals("2", chosen.getUserId());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void evaluationNeedsText() {
        SupportOrderEvaluateActivity screen = Robolectric.buildActivity(SupportOrderEvaluateActivity.class,
                new Intent().putExtra("order", new YangOrderData())).setup().get();
        screen.findViewById(R.id.rl_sumbimt_evaluate).performClick();
        // The toast is posted to the main looper, so it only exists after the looper runs.
        ShadowLooper.idleMainLooper();
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void orderStatusLabels() {
        // statusText maps a server status string straight to a string resource id, so the test
        // compares ids and no text.
        assertEquals(R.string.smart_to_be_confirmed, SupportOrderAdapter.statusText("TO_BE_CONFIRMED"));
        assertEquals(R.string.order_status_cancel, SupportOrderAdapter.statusText("CANCEL"));
        assertEquals(R.string.order_status_completed, SupportOrderAdapter.statusText("COMPLETED"));
    }
}
