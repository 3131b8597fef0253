/*
 * Runs AudioRecorder through its lifecycle with a state listener and a file listener attached,
 * pumping the main looper after each step so posted callbacks arrive. The state list records every
 * reported state in order, with -1 standing for an error.
 */
package audio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;


import com.dalsatec.recorderlib.recorder.RecordConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import listener.RecordStateListener;

/**
 * A recording runs start, pause, resume, stop; the listeners hear each state on the main thread and
 * get the file at the end. Pausing or stopping out of turn changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioRecorderTest {

    @Test
    public void recordingWalksItsStatesAndHandsOverTheFile() {
        Context context = RuntimeEnvironment.getApplication();
        File out = new File(context.getCacheDir(), "note.amr");
        List<Integer> states = new ArrayList<>();
        List<File> files = new ArrayList<>();
        AudioRecorder recorder = new AudioRecorder();
        recorder.setCallback(new RecordStateListener() {
            @Override public void onStateChange(int state) { states.add(state); }
            @Override public void onError(String error) { states.add(-1); }
        });
        recorder.setListener(files::add);

        // Called before start, these must report nothing; the expected state list begins with
        // start's state.
        recorder.pause();
        recorder.stop();
        recorder.start(context, out.getPath(), new RecordConfig());
        idle();
        recorder.pause();
        idle();
        recorder.resume();
        idle();
        recorder.stop();
        idle();

        // Reading the list: start gives 1, pause 2, resume 1 again, and stop gives 3 and then 4;
        // no error appears.
        assertEquals(Arrays.asList(1, 2, 1, 3, 4), states);
        assertEquals(Arrays.asList(out), files);
        // getState reads 3 after the stop, even though 4 was the last state reported.
        assertEquals(3, recorder.getState());
    }

    /** Listeners run on the main looper, as after each tap in the app. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
