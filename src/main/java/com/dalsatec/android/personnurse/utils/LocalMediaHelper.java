/*
 * Uploads locally picked media files to a URL and returns the server's file ids as text. Each
 * upload method clears the shared result lists, turns "content:" URIs into filesystem paths with a
 * MediaStore query, and sorts entries into files found on disk and paths not found. It sends the
 * found files with a UniqueIdGenerator call that differs per method, then parses the JSON reply
 * into UploadImageRsp. The lists are instance state that each call overwrites, so they describe
 * only the latest call. uploadMedia wraps plain path strings and delegates to uploadImages.
 */
package com.dalsatec.android.personnurse.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import net.UniqueIdGenerator;

import com.google.gson.Gson;
import com.dalsatec.android.personnurse.data.img.UploadImageRsp;
import com.luck.picture.lib.entity.LocalMedia;

import media.SytaTecItem;

import app.util.ImageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import util.Logger2;

public class LocalMediaHelper extends SytaTecItem {
    public static final String TAG = "LocalMediaHelper";
    public Context context;

    /**
     * Reset to "" at the start of every upload; no shown code sets it to anything else.
     */
    public String errorMessage = "";
    /**
     * Files that existed on disk in the latest upload call; these are what gets sent.
     */
    public ArrayList<File> existingFiles = new ArrayList<>();
    /**
     * Original paths, as given before any content-URI resolution, that had no file on disk in the
     * latest call.
     */
    public ArrayList<String> missingPaths = new ArrayList<>();
    public ArrayList<File> extraFiles = new ArrayList<>();

    public LocalMediaHelper(Context context){
        this.context = context;
    }

    @Override
    public String resolvePath(Context context, String path) {
        // Any string containing "content:" anywhere goes through MediaStore; other strings are
        // returned unchanged. A null path throws NullPointerException.
        if (path.contains("content:")) {
            return getRealPathFromUri(context, Uri.parse(path));
        }
        return path;
    }

    @Override
    public String uploadImages(List<LocalMedia> localMedia3, String url) {
        Logger2.log("uploadImages localMedia3");
        String fileId = "";
        try {
            // Clearing first keeps entries from an earlier call out of this call's results.
            existingFiles.clear();
            missingPaths.clear();
            errorMessage = "";

            for (int i = 0; i < localMedia3.size(); i++) {
                String localPath = localMedia3.get(i).getPath();
                // A failed resolution returns "", and new File("") does not exist, so such an
                // entry lands in missingPaths.
                if (localPath.contains("content:")) {
                    localPath = getRealPathFromUri(context, Uri.parse(localPath));
                }
                File file = new File(localPath);
                if (file.exists()) {
                    existingFiles.add(file);
                } else {
                    // Stores the unresolved original path so the caller sees exactly the string it
                    // passed in.
                    missingPaths.add(localMedia3.get(i).getPath());
                }
            }

            if (existingFiles.size() > 0) {
                // All found files go in a single request.
                String idResult = UniqueIdGenerator.uploadFiles(url, existingFiles);
                UploadImageRsp uploadImageBean = null;
                if (idResult != null) {
                    Gson gson = new Gson();
                    uploadImageBean = gson.fromJson(idResult, UploadImageRsp.class);
                }
                if (existingFiles != null && existingFiles.size() > 0) {
                    if (uploadImageBean == null) {
                        Logger2.log("uploadImages fail");
                    }
                }

                // When idResult is null, uploadImageBean stays null and this call throws. The
                // catch then leaves fileId as "". When no file exists at all, this block is
                // skipped and "" is returned.
                fileId = ImageUtils.joinStrings(uploadImageBean.getData());
            }
        } catch (Exception e) {
            // Errors are logged and swallowed; the caller only sees whatever fileId held when the
            // exception occurred.
            Logger2.logError("uploadImages e:"+e);
        }
        return fileId;
    }

    /**
     * Reads the MediaStore DATA column of the first row. It returns "" when the cursor is null,
     * has no columns, or the query throws. The finally block closes the cursor on every path,
     * including the early return.
     */
    public String getRealPathFromUri(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            Log.i(TAG, "getRealPathFromUri: "+contentUri);
            String[] proj = { MediaStore.Images.Media.DATA };
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            if (null != cursor && cursor.getColumnCount() > 0) {
                // The moveToFirst result is not checked; on an empty cursor getString throws, and
                // the catch leads to "".
                cursor.moveToFirst();
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                String path = cursor.getString(column_index);
                Log.i(TAG, "getRealPathFromUri: column_index="+column_index+", path="+path);
                return path;
            } else {
                Log.w(TAG, "getRealPathFromUri: invalid cursor="+cursor+", contentUri="+contentUri);
            }
        } catch (Exception e) {
            Log.e(TAG, "getRealPathFromUri failed: "+e+", contentUri="+contentUri, e);
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        return "";
    }


    /**
     * Returns a single id instead of a joined list and uses uploadFile. Each missing entry
     * overwrites fileId with its original path. For example, if entries a and b are both missing,
     * nothing is uploaded and b's path is returned. A successful parse replaces that value with
     * the first id.
     */
    public String uploadImagesReturnFirst(List<LocalMedia> localMedia3, String url) {
        String fileId = "";
        try {
            existingFiles.clear();
            missingPaths.clear();
            errorMessage = "";

            for (int i = 0; i < localMedia3.size(); i++) {
                String localPath = localMedia3.get(i).getPath();
                if (localPath.contains("content:")) {
                    localPath = getRealPathFromUri(context, Uri.parse(localPath));
                }
                File file = new File(localPath);
                if (file.exists()) {
                    existingFiles.add(file);
                } else {
                    missingPaths.add(localMedia3.get(i).getPath());
                    fileId = localMedia3.get(i).getPath();
                }
            }

            if (existingFiles.size() > 0) {
                String idResult = UniqueIdGenerator.uploadFile(url, existingFiles);
                UploadImageRsp uploadImageBean = null;
                if (idResult != null) {
                    Gson gson = new Gson();
                    uploadImageBean = gson.fromJson(idResult, UploadImageRsp.class);
                    // If getData() is empty this throws; the catch then returns whatever fileId
                    // held before, either "" or the last missing path.
                    fileId = uploadImageBean.getData().get(0);
                }
                if (existingFiles != null && existingFiles.size() > 0) {
                    if (uploadImageBean == null) {
                        Logger2.log("uploadImages fail");
                    }
                }
            }
        } catch (Exception e) {
            Logger2.logError("uploadImages error = "+e.toString());
        }
        return fileId;
    }


    /**
     * Same flow as uploadImages but sends with postFiles. Its empty catch discards every error
     * without logging, returning "" or a partly built result.
     */
    public String uploadImagesQuietly(List<LocalMedia> localMedia3, String url) {
        String fileId = "";
        try {
            existingFiles.clear();
            missingPaths.clear();
            errorMessage = "";

            for (int i = 0; i < localMedia3.size(); i++) {
                String localPath = localMedia3.get(i).getPath();
                if (localPath.contains("content:")) {
                    localPath = getRealPathFromUri(context, Uri.parse(localPath));
                }
                File file = new File(localPath);
                if (file.exists()) {
                    existingFiles.add(file);
                } else {
                    missingPaths.add(localMedia3.get(i).getPath());
                }
            }

            if (existingFiles.size() > 0) {
                String idResult = UniqueIdGenerator.postFiles(url, existingFiles);
                UploadImageRsp uploadImageBean = null;
                if (idResult != null) {
                    Gson gson = new Gson();
                    uploadImageBean = gson.fromJson(idResult, UploadImageRsp.class);
                }
                if (existingFiles != null && existingFiles.size() > 0) {
                    if (uploadImageBean == null) {
                        Logger2.log("uploadImages fail");
                    }
                }

                fileId = ImageUtils.joinStrings(uploadImageBean.getData());
            }
        } catch (Exception e) {

        }
        return fileId;
    }

    /**
     * Uploads the files at the given paths the way uploadImages does; returns the joined file ids,
     * or "" when nothing was uploaded.
     */
    public String uploadMedia(List<String> paths, String url) {
        // Each path becomes a LocalMedia with only its path set; a null list gives an empty one.
        List<LocalMedia> media = new ArrayList<>();
        if (paths != null) {
            for (String path : paths) {
                LocalMedia item = new LocalMedia();
                item.setPath(path);
                media.add(item);
            }
        }
        return uploadImages(media, url);
    }
}
