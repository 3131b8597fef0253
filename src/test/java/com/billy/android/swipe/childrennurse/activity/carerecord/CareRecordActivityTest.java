/*
 * Drives the care record screen with Robolectric. A person passed under the attention_data extra
 * sets the user and organisation that its four list fragments load for, and the date label starts
 * at the current month. Tests that call AppServer.start read records from the server's data, so
 * each asserted text has to match that data. waitFor keeps polling until the asynchronous answers
 * arrive. The last test enters from the follow panel and checks that the intent it starts carries
 * the person.
 */
package com.billy.android.swipe.childrennurse.activity.carerecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.shows;
import static testing.Screens.waitFor;
import static testing.Screens.waitForAnswers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.billy.android.swipe.childrennurse.activity.follow.FollowActivity;
import com.billy.android.swipe.childrennurse.data.follow.GetAttentionRsp;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.dalsatec.android.personnurse.activity.familyrelation.FamilyActivityTest;
import com.dalsatec.android.swipe.childrennurse.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;
import java.util.List;

import standin.server.AppServer;

/**
 * The care record of a followed person: four record tabs for that person, starting at the
 * current month, each listing the records the care home keeps for them; the older home's care
 * panel lists the persons followed and opens one's care record.
 */
@RunWith(RobolectricTestRunner.class)
public class CareRecordActivityTest {

    @Test
    public void opensFourRecordTabsForThePersonAtThisMonth() {
        // Only userId and orgId are set; every other field of the serializable person keeps its
        // default.
        GetAttentionRsp.AttentionData person = new GetAttentionRsp.AttentionData();
        person.userId = "u-7";
        person.orgId = "o-3";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CareRecordActivity.class)
                .putExtra("attention_data", person);
        CareRecordActivity screen = Robolectric.buildActivity(CareRecordActivity.class, intent).setup().get();

        TabLayout tabs = screen.findViewById(R.id.carerecord_tablayout);
        // Only tabs 0 and 3 are checked by title here; the fragment list below covers which user
        // the middle tabs load for.
        assertEquals(4, tabs.getTabCount());
        assertEquals("活动记录", tabs.getTabAt(0).getText().toString());
        assertEquals("体检记录", tabs.getTabAt(3).getText().toString());
        // fragments.get(1) is the treatment tab, and its userId is the one passed in the extra.
        assertEquals("u-7", screen.fragments.get(1).userId);

        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so the label is the year, a dash, then the month plus one
        // with no leading zero: March gives 2 + 1 = 3.
        assertEquals(now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1),
                ((TextView) screen.findViewById(R.id.tv_date)).getText().toString());
    }

    @Test
    public void recordTabsKeepThePersonWhenTheScreenIsRecreated() {
        GetAttentionRsp.AttentionData person = new GetAttentionRsp.AttentionData();
        person.userId = "u-8";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CareRecordActivity.class)
                .putExtra("attention_data", person);
        ActivityController<CareRecordActivity> controller = Robolectric.buildActivity(CareRecordActivity.class, intent).setup();

        // recreate() destroys and rebuilds the activity, as on rotation, and the fragment manager
        // restores the fragments it held.
        controller.recreate();
        List<Fragment> tabs = controller.get().getSupportFragmentManager().getFragments();
        // A count of four rules out a second set of fragments added next to the restored ones.
        assertEquals(4, tabs.size());
        for (Fragment tab : tabs) {
            // Each restored page is cast to CareRecordListFragment, so a page of any other type
            // fails with a ClassCastException.
            assertEquals("u-8", ((CareRecordListFragment) tab).userId);
        }
    }

    @Test
    public void eachTabListsTheRecordsKeptForThePerson() throws Exception {
        // The server is started before the screen is built, so the first page requests have a
        // server to reach.
        AppServer.start();
        GetAttentionRsp.AttentionData person = new GetAttentionRsp.AttentionData();
        // Wang Fang, the data file's first account.
        person.userId = "1001";
        // Organisation 21 keeps this person's records; the next test changes only this value to
        // show that the list is filtered by organisation.
        person.orgId = "21";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CareRecordActivity.class)
                .putExtra("attention_data", person);
        CareRecordActivity screen = Robolectric.buildActivity(CareRecordActivity.class, intent).setup().get();

        // There is one expected text per tab, in tab order.
        for (String record : new String[] {"Calligraphy class", "Seen by the visiting doctor for a cough; syrup for five days",
                "Night round: asleep, room warm, call bell in reach", "Blood pressure slightly high; less salt, check again in a month"}) {
            // Each text is searched across all four fragments, so the check does not depend on
            // which tab lists which record.
            waitFor(() -> screen.fragments.stream().anyMatch(tab -> shows(tab.recyclerView, record)));
        }
    }

    @Test
    public void theTreatmentTabListsOnlyTheRecordsOfThePersonsOrganisation() throws Exception {
        AppServer.start();
        GetAttentionRsp.AttentionData person = new GetAttentionRsp.AttentionData();
        // Wang Fang, whose records organisation 21 keeps, followed through another organisation.
        person.userId = "1001";
        // Organisation 22 keeps none of this person's records, so the treatment list is expected
        // to come back empty.
        person.orgId = "22";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CareRecordActivity.class)
                .putExtra("attention_data", person);
        CareRecordActivity screen = Robolectric.buildActivity(CareRecordActivity.class, intent).setup().get();
        // Index 1 is the treatment tab, the same fragment that is cast below as
        // MediacalListFragment.
        CareRecordListFragment treatments = screen.fragments.get(1);

        // The empty layout becoming visible shows that the first page has been answered; only
        // after that does the missing record mean anything.
        waitFor(() -> treatments.emptyLayout.getVisibility() == View.VISIBLE);
        assertFalse(shows(treatments.recyclerView, "Seen by the visiting doctor for a cough; syrup for five days"));
    }

    @Test
    public void anEmptyLaterPageKeepsTheRecordsShownAndEndsLoadMore() throws Exception {
        AppServer.start();
        GetAttentionRsp.AttentionData person = new GetAttentionRsp.AttentionData();
        person.userId = "1001";
        person.orgId = "21";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CareRecordActivity.class)
                .putExtra("attention_data", person);
        CareRecordActivity screen = Robolectric.buildActivity(CareRecordActivity.class, intent).setup().get();
        // The records belong to tabs 1 to 3 in order, so records[i] belongs to fragments.get(i +
        // 1); tab 0 is left out of the paging check.
        String[] records = {"Seen by the visiting doctor for a cough; syrup for five days",
                "Night round: asleep, room warm, call bell in reach", "Blood pressure slightly high; less salt, check again in a month"};
        for (int i = 0; i < records.length; i++) {
            CareRecordListFragment tab = screen.fragments.get(i + 1);
            String record = records[i];
            // Each tab's first page must be on screen before load more is forced; otherwise the
            // empty second page would be checked against a list that is already empty.
            waitFor(() -> shows(tab.recyclerView, record));
        }
        // The three tabs use different adapter types, so each one is cast to reach its load-more
        // module.
        BaseLoadMoreModule[] loadMore = {((MediacalListFragment) screen.fragments.get(1)).adapter.getLoadMoreModule(),
                ((InspectionListFragment) screen.fragments.get(2)).adapter.getLoadMoreModule(),
                ((PhysicalExamListFragment) screen.fragments.get(3)).adapter.getLoadMoreModule()};

        // The list is scrolled to its end as if more pages were announced: page 2 comes back empty.
        for (BaseLoadMoreModule module : loadMore) {
            // reset() clears any end or failure state left by the first page, and the assertion
            // requires autoLoadMore() to start a second-page load on each module.
            module.reset();
            assertTrue(module.autoLoadMore());
        }
        // waitForAnswers lets all three page 2 responses come back before the lists are read.
        waitForAnswers();

        for (int i = 0; i < records.length; i++) {
            assertTrue(records[i], shows(screen.fragments.get(i + 1).recyclerView, records[i]));
            // isLoading being false shows the module left the loading state after the empty page
            // instead of waiting on it.
            assertFalse(loadMore[i].isLoading());
        }
    }

    @Test
    public void carePanelListsTheFollowedPersonsAndOpensOnesRecord() throws Exception {
        AppServer.start();
        // Signs in an account that already follows the person, so the panel has a row to show.
        FamilyActivityTest.signInFollowingWangFang("13731310001");
        FollowActivity panel = Robolectric.buildActivity(FollowActivity.class,
                new Intent().putExtra("activity_id", 2)).setup().get();
        waitFor(() -> shows(panel.lv_follow, "Wang Fang"));

        // Clicking the first row starts the care record screen. The started intent is read back
        // instead of running that screen.
        panel.lv_follow.performItemClick(panel.lv_follow.getChildAt(0), 0, 0);
        Intent next = shadowOf(panel).getNextStartedActivity();
        assertEquals(CareRecordActivity.class.getName(), next.getComponent().getClassName());
        // The person travels as a serializable extra under the same key that the tests above pass
        // in.
        assertEquals("1001", ((GetAttentionRsp.AttentionData) next.getSerializableExtra("attention_data")).getUserId());
    }
}
