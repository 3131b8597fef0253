/*
 * Neither method is abstract, so a subclass overrides only what it needs. Callers get the null
 * from uploadImages whenever the subclass leaves it alone.
 */
package media;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * File access the snore-recording module asks of the app: resolving a picked file's path and
 * uploading files. The app sets its implementation on RecordAudioManager; this base resolves a
 * path to itself and uploads nothing (returns null).
 */
public abstract class SytaTecItem {

    public String resolvePath(Context context, String path) {
        return path;
    }

    public String uploadImages(List<LocalMedia> localMedia3, String url) {
        return null;
    }
}
