/*
 * The albums list, albumIndex and songIndex together form the play position that every control
 * method reads. One MediaPlayer lives from onCreate to onDestroy. play() resets it and loads the
 * current song asynchronously, and the prepared listener then starts it, posts the play action and
 * begins progress ticks. Completion calls next, so an album repeats without end. Ticks run on the
 * main thread and repost themselves only while the player is playing. play, pause and onDestroy
 * remove them, and startProgressTicks keeps at most one pending. After onDestroy the player is
 * null, and play, pause, resume and seekTo leave the player alone.
 */
package com.dalsatec.media.music.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.dalsatec.media.music.bean.Album;
import com.dalsatec.media.music.bean.Song;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import media.PlayerActions;

/**
 * Bound service that plays the sleep-aid music: a list of albums of one music type ("WHITE_NOISE"
 * and the like), playing one song at a time. Screens bind to it, drive it, and follow it through
 * {@link #getActionLiveData()}, which carries the PlayerActions action of each change (play,
 * pause, prev, next) and a progress tick every second while a song plays.
 */
public class RmMusicService extends Service {
    /**
     * Delay between progress posts, in milliseconds.
     */
    private static final long PROGRESS_INTERVAL_MS = 1000;

    /** Returned by {@link #onBind}; gives the bound screen this service. */
    public class LocalBinder extends Binder {
        public RmMusicService getService() {
            return RmMusicService.this;
        }
    }

    /** The service's action stream. */
    public static class ActionLiveData extends MutableLiveData<String> {
        /** Posts an action, from any thread. */
        public void j(String action) {
            // LiveData delivers posted values on the main thread. Values posted before delivery
            // collapse into the last one, so observers can miss an action that is quickly followed
            // by another.
            postValue(action);
        }
    }

    private final IBinder binder = new LocalBinder();
    private final ActionLiveData actionLiveData = new ActionLiveData();
    /**
     * Bound to the main looper, so progress ticks always run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            // Once the player stops playing, the tick does not repost, so the chain ends by itself
            // after a song ends or an error occurs.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                actionLiveData.j(PlayerActions.ActionsCompanion.getACTION_PROGRESS());
                handler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    private MediaPlayer mediaPlayer;
    /**
     * This is true only between the prepared callback and the next play(). resume checks it so
     * that a song still loading is not started early.
     */
    private boolean prepared;
    private final List<Album> albums = new ArrayList<>();
    private String musicType;
    private int albumIndex;
    /**
     * Neither index is checked when set. songCount and currentSong treat values out of range as an
     * empty position.
     */
    private int songIndex;

    @Override
    public void onCreate() {
        super.onCreate();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                // The player itself is passed in as mp, so starting it here starts the song just
                // loaded by play().
                mp.start();
                actionLiveData.j(PlayerActions.ActionsCompanion.getACTION_PLAY());
                startProgressTicks();
            }
        });
        // A finished song goes on with the next one of the album.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // next() wraps around after the last song, so the album plays in a loop.
                next();
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(progressTick);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Nulling the player after release turns later control calls into no-ops.
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    public ActionLiveData getActionLiveData() {
        return actionLiveData;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public MediaPlayer mediaPlayer() {
        return mediaPlayer;
    }

    /**
     * Replaces the play list with albums (each an {@link Album}) of musicType. The play position
     * stays as it was until {@link #setPlayIndex} or {@link #play(int, int)}.
     */
    public void setPlayList(Context context, List<?> albums, String musicType) {
        this.albums.clear();
        if (albums != null) {
            for (Object album : albums) {
                // Each element is cast. A non-Album element throws ClassCastException, which
                // leaves the albums added before it in the list and musicType unchanged.
                this.albums.add((Album) album);
            }
        }
        this.musicType = musicType;
    }

    public List<Album> getAlbumList() {
        return albums;
    }

    public List<Album> albums() {
        return albums;
    }

    /** The music type of the play list. */
    public String getMusicType() {
        return musicType;
    }

    public String listType() {
        return musicType;
    }

    public int getAlbumIndex() {
        return albumIndex;
    }

    public int curAlbumIndex() {
        return albumIndex;
    }

    public int getSongIndex() {
        return songIndex;
    }

    public int curAudioIndex() {
        return songIndex;
    }

    public void setPlayIndex(int albumIndex, int songIndex) {
        this.albumIndex = albumIndex;
        this.songIndex = songIndex;
    }

    /** Plays song songIndex of album albumIndex. */
    public void play(int albumIndex, int songIndex) {
        setPlayIndex(albumIndex, songIndex);
        play();
    }

    /**
     * Plays the song at the play position from its start. Playback begins once the song is
     * loaded, and the play action follows then. A position outside the list plays nothing.
     */
    public void play() {
        Song song = currentSong();
        if (song == null || mediaPlayer == null) {
            return;
        }
        // The previous song's ticks are removed before the player is reset.
        handler.removeCallbacks(progressTick);
        prepared = false;
        try {
            // reset returns the player to its idle state, which setDataSource needs whatever state
            // the player was in before.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(this, Uri.parse(song.getAudioUrl()));
            // prepareAsync returns at once; the song starts later, in onPrepared.
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            // A failed load is only printed. No action is posted, and prepared stays false, so
            // resume does nothing.
            e.printStackTrace();
        }
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        handler.removeCallbacks(progressTick);
        // The pause action is posted even when nothing was playing.
        actionLiveData.j(PlayerActions.ActionsCompanion.getACTION_PAUSE());
    }

    /** Goes on with a paused song. */
    public void resume() {
        if (mediaPlayer != null && prepared && !mediaPlayer.isPlaying() && currentSong() != null) {
            mediaPlayer.start();
            actionLiveData.j(PlayerActions.ActionsCompanion.getACTION_PLAY());
            startProgressTicks();
        }
    }

    /** The next song of the album, after the last one the first. */
    public void next() {
        int count = songCount();
        if (count == 0) {
            return;
        }
        // With 5 songs, index 4 goes to 0.
        songIndex = (songIndex + 1) % count;
        actionLiveData.j(PlayerActions.ActionsCompanion.getACTION_NEXT());
        play();
    }

    /** The previous song of the album, before the first one the last. */
    public void previous() {
        int count = songCount();
        if (count == 0) {
            return;
        }
        // With 5 songs, index 0 goes to (0 - 1 + 5) % 5 = 4. Adding count first keeps the result
        // from going negative.
        songIndex = (songIndex - 1 + count) % count;
        actionLiveData.j(PlayerActions.ActionsCompanion.getACTION_PREV());
        play();
    }

    /** Moves the playing song to position milliseconds. */
    public void seekTo(int position) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(position);
        }
    }

    private void startProgressTicks() {
        handler.removeCallbacks(progressTick);
        // Removing first keeps a single tick pending; the first tick comes one interval after
        // playback starts.
        handler.postDelayed(progressTick, PROGRESS_INTERVAL_MS);
    }

    private int songCount() {
        // An album index out of range counts as an empty album, so currentSong returns null and
        // next and previous do nothing.
        if (albumIndex < 0 || albumIndex >= albums.size()) {
            return 0;
        }
        ArrayList<Song> songs = albums.get(albumIndex).getAudioList();
        return songs == null ? 0 : songs.size();
    }

    private Song currentSong() {
        if (songIndex < 0 || songIndex >= songCount()) {
            return null;
        }
        return albums.get(albumIndex).getAudioList().get(songIndex);
    }
}
