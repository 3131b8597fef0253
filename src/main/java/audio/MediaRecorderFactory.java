/*
 * Builds a MediaRecorder with the context-taking constructor, which exists only from Android S.
 */
package audio;

import android.content.Context;
import android.media.MediaRecorder;

/**
 * 音频录制器
 */
public abstract class MediaRecorderFactory {

    public static MediaRecorder create(Context context) {
        MediaRecorder mediaRecorder = new MediaRecorder(context);
        return mediaRecorder;
    }

}
