/*
 * Stand-in for PictureSelector (com.luck.picture.lib): one picked media item.
 */
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * A picked (or app-made) media item: its path (a file path or content URI) and MIME type. This
 * stand-in neither compresses nor crops, so isCompressed and isCut stay false unless set.
 */
public class LocalMedia implements Serializable {
    private String path;
    private String mimeType;
    private boolean compressed;
    private String compressPath;
    private boolean cut;
    private String cutPath;

    public LocalMedia() {
    }

    public LocalMedia(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    /** Older API name of getMimeType. */
    public String getPictureType() {
        return mimeType;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public boolean isCut() {
        return cut;
    }

    public String getCutPath() {
        return cutPath;
    }
}
