/*
 * Stand-in for the result callback of the app's recorder library module (a fork of the
 * ZlwAudioRecorder library, which no registry serves): receives the finished recording file.
 */
package recorder;

import java.io.File;

public interface RecordResultListener {
    void onResult(File result);
}
