package com.dalsatec.yijianrumian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.Screens.shows;
import static testing.Screens.waitFor;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.module_bed.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.AppServer;

/**
 * The sleep-aid play list opens on the tab of the music type it is given and lists the server's
 * albums of that type; opening an album shows its songs with their lengths.
 */
@RunWith(RobolectricTestRunner.class)
public class ZmPlayListActivityTest {

    @Before
    public void startServer() throws Exception {
        AppServer.start();
    }

    @Test
    public void listShowsTheServedAlbumsOfTheChosenType() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZmPlayListActivity.class)
                .putExtra("musicType", "ABSOLUTE_MUSIC");
        ZmPlayListActivity screen = Robolectric.buildActivity(ZmPlayListActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();

        // ABSOLUTE_MUSIC selects tab position 1.
        assertEquals(1, ((TabLayout) screen.findViewById(R.id.tablayout)).getSelectedTabPosition());
        waitFor(() -> shows(root, "Piano at night"));
        // rumian_music_num is formatted with the count 2.
        assertTrue(shows(root, screen.getString(R.string.rumian_music_num, 2)));

        // The fragments come from a list held by the companion; index 1 matches the selected tab.
        RecyclerView albums = ((ZmPlayListFragmet) ZmPlayListActivity.Companion.getMFragments().get(1)).recyclerView;
        // ivDownUp on the first album row expands it to show its songs.
        albums.getChildAt(0).findViewById(R.id.ivDownUp).performClick();
        waitFor(() -> shows(root, "Moonlight"));
        assertTrue(shows(root, "04:00"));
        assertTrue(shows(root, "Slow hours"));
    }

    @Test
    public void songLengthsShowAsMinutesAndSeconds() {
        // Milliseconds become whole seconds with the remainder dropped: 125900 ms is 125 s, which
        // is 2 min 5 s.
        assertEquals("02:05", ZmPlayFragment.Companion.formatTime(125900));
        // Minutes don't roll over into hours: 3725000 ms is 3725 s, which is 62 min 5 s.
        assertEquals("62:05", ZmPlayFragment.Companion.formatTime(3725000));
    }
}
