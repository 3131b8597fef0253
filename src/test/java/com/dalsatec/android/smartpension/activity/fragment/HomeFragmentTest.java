/*
 * Hosts the home fragment in a bare FragmentActivity after signing in, then checks three steps in
 * order. First, the product grid fills with three items and the recommended list shows a service.
 * Next, a search for clean narrows the grid to one item. Last, a click on that item starts the
 * order form with its product id. Each step waits on data from the one before, so the steps can't
 * be reordered without the grid holding other items.
 */
package com.dalsatec.android.smartpension.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.shows;
import static testing.Screens.waitFor;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.android.smartpension.activity.SmartSubmitOrderActivity;
import com.dalsatec.android.swipe.childrennurse.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.AppServer;
import testing.Screens;

/**
 * The smart-pension home tab lists the server's products and recommended services; a search
 * narrows the grid, and a product tapped opens its order form.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Before
    public void signIn() throws Exception {
        AppServer.start();
        Screens.register("13655530005", "abc12345");
        Screens.signIn("13655530005", "abc12345");
    }

    @Test
    public void listsSearchesAndOpensAProduct() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment home = new HomeFragment();
        // commitNow attaches the fragment synchronously, so getView is non-null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        RecyclerView grid = home.getView().findViewById(R.id.rv_smartlist);
        // The count must be exactly 3, the number of products the test expects the AppServer to
        // return.
        waitFor(() -> grid.getAdapter().getItemCount() == 3);
        assertTrue(shows(home.getView().findViewById(R.id.rv_recommendlist), "Foot massage"));

        EditText search = home.getView().findViewById(R.id.et_search);
        search.setText("clean");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits until the search has narrowed the grid to one item, which must show Home cleaning.
        waitFor(() -> grid.getAdapter().getItemCount() == 1);
        assertTrue(shows(grid, "Home cleaning"));

        // getChildAt(0) is the first laid-out row, and after the search it is the only one.
        grid.getChildAt(0).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(SmartSubmitOrderActivity.class.getName(), next.getComponent().getClassName());
        // 902 is the id carried by the searched product, unlike the 901 used by the order form
        // tests.
        assertEquals("902", next.getStringExtra("product_id"));
    }
}
