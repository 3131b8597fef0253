/*
 * Signs in a fresh account, types a keyword into the search field and fires the keyboard's search
 * action. It then waits for the result list to show a service whose name contains that keyword.
 */
package com.dalsatec.android.smartpension.activity;

import static testing.Screens.shows;
import static testing.Screens.waitFor;

import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.AppServer;
import testing.Screens;

/**
 * The smart-pension service search: a keyword searched from the keyboard lists the services whose
 * name holds it.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartSearchServiceActivityTest {

    @Test
    public void aKeywordListsTheServicesNamedWithIt() throws Exception {
        AppServer.start();
        Screens.register("13621210003", "abc12345");
        Screens.signIn("13621210003", "abc12345");
        SmartSearchServiceActivity screen = Robolectric.buildActivity(SmartSearchServiceActivity.class).setup().get();
        screen.mEtSearch.setText("massage");
        // onEditorAction calls the field's editor-action listener as the keyboard's search key
        // would.
        screen.mEtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The keyword massage must match Foot massage, so matching on part of the name is
        // expected.
        waitFor(() -> shows(screen.mRecyclerView, "Foot massage"));
    }
}
