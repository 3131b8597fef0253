/*
 * Stand-in for PictureSelector (com.luck.picture.lib): the options of the gallery being opened, and the system picker that does the picking.
 */
package com.luck.picture.lib.basic;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Options set through PictureSelectionModel. The latest opened gallery's options stay readable
 * through getInstance(), so a result read later is limited to its maxSelectNum.
 */
public class PictureSelectionConfig {
    private static PictureSelectionConfig instance = new PictureSelectionConfig(SelectMimeType.ofAll());

    public final int chooseMode;
    public int maxSelectNum = 9;
    public int minSelectNum = 0;
    public int imageSpanCount = 4;
    public int selectionMode = SelectModeConfig.MULTIPLE;
    public ImageEngine imageEngine;
    public OnPermissionsInterceptListener permissionsInterceptListener;

    public PictureSelectionConfig(int chooseMode) {
        this.chooseMode = chooseMode;
    }

    public static PictureSelectionConfig getInstance() {
        return instance;
    }

    static void setInstance(PictureSelectionConfig config) {
        instance = config;
    }

    /** The system picker intent for this chooser mode and selection mode. */
    public Intent createPickIntent() {
        // The system picker does the picking, so imageSpanCount, imageEngine and minSelectNum are
        // never read here; the library's own gallery grid uses the first two.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        switch (chooseMode) {
            case SelectMimeType.TYPE_IMAGE:
                intent.setType("image/*");
                break;
            case SelectMimeType.TYPE_VIDEO:
                intent.setType("video/*");
                break;
            case SelectMimeType.TYPE_AUDIO:
                intent.setType("audio/*");
                break;
            default:
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
                break;
        }
        boolean multiple = selectionMode == SelectModeConfig.MULTIPLE && maxSelectNum > 1;
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        return intent;
    }

    /**
     * The picked items in a picker result, at most maxSelectNum (one in single mode). The MIME type
     * is looked up when a context is given.
     */
    public List<LocalMedia> readResult(Context context, Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) {
                    uris.add(uri);
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        int max = selectionMode == SelectModeConfig.SINGLE ? 1 : maxSelectNum;
        for (Uri uri : uris) {
            if (max > 0 && result.size() >= max) {
                break;
            }
            String mimeType = context != null ? context.getContentResolver().getType(uri) : data.getType();
            result.add(new LocalMedia(uri.toString(), mimeType));
        }
        return result;
    }
}
