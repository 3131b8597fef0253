/*
 * Checks under Robolectric that the main screen builds a three-page pager. Clicking the service
 * and my radio buttons must move the pager to pages 1 and 2 and keep the tab group's checked
 * button in step with the page. The @Before method brings up the AppServer and signs in an account
 * before any test builds the activity.
 */
package com.dalsatec.android.shanghai.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import com.dalsatec.android.personnurse.fragment.main.MyFragment;
import com.dalsatec.android.personnurse.fragment.main.ServiceFragment;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.report.fragment.report.ReportBaseFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.AppServer;
import testing.Screens;

/**
 * The Shanghai version's main screen: report, service and "my" tabs, switched by the tab bar.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Order matters here: the server is started before the account is registered and signed in,
     * and all three happen before a test builds a screen.
     */
    @Before
    public void signIn() throws Exception {
        AppServer.start();
        Screens.register("13655530004", "abc12345");
        Screens.signIn("13655530004", "abc12345");
    }

    @Test
    public void showsItsThreeTabsAndSwitchesBetweenThem() {
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = screen.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        // The first page's fragment is compared by exact class, so a subclass of
        // ReportBaseFragment would fail this assertion.
        assertEquals(ReportBaseFragment.class, screen.reportFragment.getClass());

        screen.findViewById(R.id.main_tab_service).performClick();
        // Drains the main looper so any work the click posted has run before the page index is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        // The radio group must report the clicked button as checked, so the group and the pager
        // agree on the service page.
        assertEquals(R.id.main_tab_service, ((RadioGroup) screen.findViewById(R.id.main_tab_group)).getCheckedRadioButtonId());

        screen.findViewById(R.id.main_tab_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(MyFragment.class, screen.myFragment.getClass());
        // The service fragment is checked only after both clicks, by which time both pages have
        // been visited.
        assertEquals(ServiceFragment.class, screen.serviceFragment.getClass());
    }
}
