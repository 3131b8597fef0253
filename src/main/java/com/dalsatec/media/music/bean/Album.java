/*
 * Serializable holder for one album: its title, picture and background URLs, file count, song list
 * and an open flag. Several getters are aliases. getAlbum and getAlbumId return the title,
 * getAudioNum returns the file count, getAudioList returns the records, getImageUrl returns the
 * picture URL and getBgPicUrl returns the background URL. A single setter therefore changes what
 * each of its aliases returns.
 */
package com.dalsatec.media.music.bean;

import java.io.Serializable;
import java.util.ArrayList;

/*
 * 专辑信息
 */
public final class Album  implements Serializable {

    /**
     * The list is stored and returned by reference, so getRecords and getAudioList hand out the
     * same list that setRecords received.
     */
    private ArrayList<Song> records;
    private String title;
    private String backgroundPicUrl;
    private String picUrl;
    private int fileCount;
    private boolean isOpen;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getFileCount() {
        return fileCount;
    }

    public void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public ArrayList<Song> getRecords() {
        return records;
    }

    public void setRecords(ArrayList<Song> records) {
        this.records = records;
    }

    public String getAlbum() {
        return title;
    }
    /**
     * The album id is the title, so two albums with the same title share an id. It is null until
     * setTitle is called.
     */
    public String getAlbumId() {
        return title;
    }

    public int getAudioNum() {
        return fileCount;
    }

    public ArrayList<Song> getAudioList() {
        return records;
    }

    public String getBgPicUrl() {
        return backgroundPicUrl;
    }

    public String getImageUrl() {
        return picUrl;
    }

    public String getBackgroundPicUrl() {
        return backgroundPicUrl;
    }

    public void setBackgroundPicUrl(String backgroundPicUrl) {
        this.backgroundPicUrl = backgroundPicUrl;
    }
}
