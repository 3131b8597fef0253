/*
 * Stand-in for PictureSelector (com.luck.picture.lib): opening a media item in the system viewer.
 */
package com.luck.picture.lib.basic;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Starts ACTION_VIEW for a path (a content URI or a file path).
 */
public final class MediaViewer {
    private MediaViewer() {
    }

    public static void view(Context context, String path, String mimeType) {
        if (path == null) {
            return;
        }
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType != null ? mimeType : "*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            // No viewer for this item (or a file path that cannot be shared): nothing is shown.
        }
    }
}
