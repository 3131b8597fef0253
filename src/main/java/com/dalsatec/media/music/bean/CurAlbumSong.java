/*
 * Serializable holder for three strings (audio id, album id and type), each with a plain getter
 * and setter and each null until set.
 */
package com.dalsatec.media.music.bean;

import java.io.Serializable;

/**
 * 当前播放专辑，专辑中歌曲的实体类
 */
public final class CurAlbumSong implements Serializable {

    private String audioId;

    private String albumId;

    /**
     * The type is kept as a free-form string, and no values are checked here.
     */
    private String type;

    public String getAudioId() {
        return audioId;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
