/*
 * Serializable record for one audio item: image URL, background resource and URL, file name,
 * duration, file URL and a check flag. Many getters are aliases over the same field. getAudioName
 * and getAudioId read the file name, getAudioUrl reads the file URL, getAudioDuration reads the
 * duration, getBgImgUrl reads the background URL, getBgRes reads the background resource and
 * getImageUrl reads the image URL.
 */
package com.dalsatec.media.music.bean;

import java.io.Serializable;

/*
 * 音频信息Bean类
 */
public final class Song  implements Serializable {

    private String imgUrl;
    /**
     * The background resource is 0 until set, and both getBgRes and getBackgroundRes return this
     * same field.
     */
    private int backgroundRes;
    private String backgroundUrl;
    private String fileName;
    /**
     * The duration is returned unchanged by getDuration and getAudioDuration. Its unit is not
     * fixed by this class, and it is 0 when unset.
     */
    private int duration;
    private String fileUrl;
    private boolean isCheck;

    public String getImageUrl(){
        return imgUrl;
    }
    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getAudioName() {
        return fileName;
    }
    /**
     * The audio id is the file name, so two songs with the same file name report the same id.
     */
    public String getAudioId() {
        return fileName;
    }
    public String getAudioUrl() {
        return fileUrl;
    }

    public int getAudioDuration() {
        return duration;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getBgImgUrl() {
        return backgroundUrl;
    }

    public int getBgRes() {
        return backgroundRes;
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }

    public void setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }

    /**
     * This writes the same field as setBackgroundRes, so whichever of the two is called last
     * decides the value.
     */
    public void setBgRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
