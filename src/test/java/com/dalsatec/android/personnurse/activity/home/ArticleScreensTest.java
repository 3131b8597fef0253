/*
 * Drives the article screens in Robolectric against the local AppServer, which is started before
 * each test. The screens load their data asynchronously, so the tests poll the decor view with
 * waitFor and shows until the served titles appear. One test taps a list row and checks the intent
 * that row starts. Another recreates the list screen through its ActivityController and checks
 * that it loads again. getSpecialTitle is checked directly, with no waiting. The last test flings
 * the RevealScrollView twice and idles the main looper so that the paging and the tab selection
 * settle before the asserts.
 */
package com.dalsatec.android.personnurse.activity.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.shows;
import static testing.Screens.waitFor;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.android.personnurse.activity.webview.TJH5Activity;
import com.dalsatec.android.personnurse.view.article.RevealScrollView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.server.AppServer;

/**
 * The article screens against the server stand-in: the home article page shows the latest
 * recommendation, a type's list shows the served articles and opens the one tapped, the story
 * page lists the served stories.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleScreensTest {

    @Before
    public void startServer() throws Exception {
        // Runs before every test so that each screen's requests reach a server that holds the
        // known articles and stories; every title awaited below comes from that server's data.
        AppServer.start();
    }

    @Test
    public void homeArticlesShowTheLatestRecommendation() {
        ArticleActivity activity = Robolectric.buildActivity(ArticleActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // waitFor repeats the check until it holds, because the recommendation arrives through a
        // network callback after setup has returned.
        waitFor(() -> shows(root, "Why a regular bedtime helps"));
    }

    @Test
    public void typeListShowsArticlesAndOpensTheTappedOne() {
        // The "specialType" extra chooses which article type the list loads; with "1", the served
        // list includes the title awaited below.
        ArticleSpecialActivity activity = Robolectric.buildActivity(ArticleSpecialActivity.class,
                new Intent().putExtra("specialType", "1")).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> shows(root, "Napping without losing the night"));

        RecyclerView list = root.findViewById(com.dalsatec.common.R.id.recyclerView);
        // Position 1 is the second row. findViewHolderForAdapterPosition gives null for a row that
        // has not been laid out, so this relies on the waitFor above having seen the list drawn.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The click may post its startActivity to the main looper, so idling runs that work before
        // the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // The tapped row must open the web page activity, passing the second served article's URL
        // and id as extras.
        assertEquals(TJH5Activity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://mobile.nurseapp.example/article/1202.html", opened.getStringExtra("webview_url"));
        assertEquals("1202", opened.getStringExtra("articleId"));
    }

    @Test
    public void recreatedTypeListShowsItsArticlesAgain() {
        ActivityController<ArticleSpecialActivity> controller = Robolectric.buildActivity(ArticleSpecialActivity.class,
                new Intent().putExtra("specialType", "1")).setup();
        waitFor(() -> shows(controller.get().getWindow().getDecorView(), "Napping without losing the night"));

        // Rotation: the system makes the list page again from its saved state.
        controller.recreate();
        waitFor(() -> shows(controller.get().getWindow().getDecorView(), "Napping without losing the night"));
    }

    @Test
    public void storiesListTheServedStories() {
        UserStoryActivity activity = Robolectric.buildActivity(UserStoryActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> shows(root, "Mr. Zhao sleeps through the night again"));
    }

    @Test
    public void typeTitleNamesTheTypeAndIsBlankForAnUnknownOne() {
        ArticleSpecialActivity activity = Robolectric.buildActivity(ArticleSpecialActivity.class,
                new Intent().putExtra("specialType", "2")).setup().get();
        // Type "2" gives a title made of two string resources joined in this order. An unknown
        // type such as "9" gives the empty string, not null.
        assertEquals(activity.getString(com.dalsatec.android.personnurse.R.string.article_eat)
                + activity.getString(com.dalsatec.android.personnurse.R.string.article_health),
                activity.getSpecialTitle("2"));
        assertEquals("", activity.getSpecialTitle("9"));
    }

    @Test
    public void flingBackOnTheFirstTypeThenForwardShowsTheSecond() {
        ArticleActivity activity = Robolectric.buildActivity(ArticleActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> shows(root, "Why a regular bedtime helps"));
        RevealScrollView types = root.findViewById(com.dalsatec.android.personnurse.R.id.pageScrollView);
        // The two flings have opposite signs, and the result expected below is page index 1. Per
        // the test name, one fling cannot move back past the first page and the other moves
        // forward by one page.
        types.flingToPage(1000);
        types.flingToPage(-1000);
        // Lets the smooth scroll end, so none of its frames is left for the next test.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // The scroll view's currentItem and the tab layout's selection must both be 1, which shows
        // that the tabs follow the paging.
        assertEquals(1, types.currentItem);
        TabLayout tabs = root.findViewById(com.dalsatec.android.personnurse.R.id.tablayout);
        assertEquals(1, tabs.getSelectedTabPosition());
    }
}
