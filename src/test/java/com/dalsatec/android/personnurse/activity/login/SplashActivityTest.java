/*
 * Builds the splash activity through create, start and resume, then checks that its window shows
 * the first guide page's title and caption.
 */
package com.dalsatec.android.personnurse.activity.login;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.Screens;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void theGuideOpensOnItsFirstPage() {
        Activity guide = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertTrue(Screens.shows(guide.getWindow().getDecorView(), "Sleep monitoring"));
        assertTrue(Screens.shows(guide.getWindow().getDecorView(), "Your bed watches over your sleep every night"));
    }
}
