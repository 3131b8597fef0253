/*
 * Covers PelrenexListActivity and the PelrenexListFrag placed in R.id.container. One test waits
 * for the play list served by AppServer to appear in the fragment's views. The other calls the
 * presenter's assignIcons on nine generated songs to check which of them get a background
 * drawable.
 */
package com.dalsatec.pelrenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalsatec.media.music.bean.Song;
import com.dalsatec.module_bed.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import standin.server.AppServer;
import testing.Screens;

/**
 * The mindfulness list shows the songs of the play list, each with its name, its duration as
 * mm:ss and, for the first eight, a background icon.
 */
@RunWith(RobolectricTestRunner.class)
public class PelrenexListActivityTest {

    @Before
    public void startServer() throws Exception {
        AppServer.start();
    }

    /**
     * Builds count songs with distinct names and a duration of 125. No background resource is set
     * on them, so any bgRes afterwards comes from assignIcons.
     */
    private static ArrayList<Song> songs(int count) {
        ArrayList<Song> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Song song = new Song();
            song.setFileName("Breath " + i);
            song.setDuration(125);
            list.add(song);
        }
        return list;
    }

    @Test
    public void playListIsShownWithNamesAndDurations() {
        PelrenexListActivity screen = Robolectric.buildActivity(PelrenexListActivity.class).setup().get();
        PelrenexListFrag frag = (PelrenexListFrag) screen.getSupportFragmentManager().findFragmentById(R.id.container);

        // The first album the server's play list holds (stubs/standin/server/data.json).
        Screens.waitFor(() -> Screens.shows(frag.getView(), "Letting go"));
        // Checked only after the album name shows, so the list has loaded by then; "07:00" is a
        // duration in mm:ss form.
        assertTrue(Screens.shows(frag.getView(), "07:00"));
    }

    @Test
    public void onlyTheFirstEightSongsGetAnIcon() {
        PelrenexListActivity screen = Robolectric.buildActivity(PelrenexListActivity.class).setup().get();
        PelrenexListFrag frag = (PelrenexListFrag) screen.getSupportFragmentManager().findFragmentById(R.id.container);

        // Nine songs cross the boundary: indices 0 to 7 get zn_icon1 to zn_icon8, and index 8
        // keeps 0, meaning no icon.
        ArrayList<Song> list = frag.getPresenter().assignIcons(songs(9));

        assertEquals(R.drawable.zn_icon1, list.get(0).getBgRes());
        assertEquals(R.drawable.zn_icon8, list.get(7).getBgRes());
        assertEquals(0, list.get(8).getBgRes());
    }
}
