package com.dalsatec.pelrenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;

import com.dalsatec.media.music.bean.Song;
import com.dalsatec.media.music.service.MusicService;
import com.dalsatec.module_bed.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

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
     * Builds count songs named "Breath 0", "Breath 1" and so on, each with duration 125 and with
     * no file URL or icon set.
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
        // The served duration must appear formatted as mm:ss, here "07:00".
        assertTrue(Screens.shows(frag.getView(), "07:00"));
    }

    @Test
    public void onlyTheFirstEightSongsGetAnIcon() {
        PelrenexListActivity screen = Robolectric.buildActivity(PelrenexListActivity.class).setup().get();
        PelrenexListFrag frag = (PelrenexListFrag) screen.getSupportFragmentManager().findFragmentById(R.id.container);

        // Nine songs are one more than the eight icons; the checks take the two ends of the iconed
        // range and the one song past it.
        ArrayList<Song> list = frag.getPresenter().assignIcons(songs(9));

        assertEquals(R.drawable.zn_icon1, list.get(0).getBgRes());
        assertEquals(R.drawable.zn_icon8, list.get(7).getBgRes());
        // A song past the eighth keeps background resource 0, meaning no icon was set.
        assertEquals(0, list.get(8).getBgRes());
    }

    @Test
    public void aPlayedSongShowsThePlayerNotification() {
        MusicService service = Robolectric.buildService(MusicService.class).create().get();
        ArrayList<Song> list = songs(1);
        list.get(0).setFileUrl("http://127.0.0.1/breath.mp3");
        // Registers a 125000 ms clip with no preparation delay for this URL, so the service's
        // media player prepares without fetching anything.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(service, Uri.parse("http://127.0.0.1/breath.mp3")),
                new ShadowMediaPlayer.MediaInfo(125000, 0));

        // A tapped song reaches the player service as its list and index (MediaPlayActivity).
        service.updateSongs(list);
        service.playAt(0);

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification must be posted for the playing song.
        assertEquals(1, shadowOf(manager).size());
    }
}
