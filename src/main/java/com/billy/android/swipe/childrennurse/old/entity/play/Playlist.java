/*
 * Serializable entry with string fields for id, name, description, follow flag and count, hold
 * time, type value, image string and originator, plus a boolean show flag; every field is public,
 * with plain accessors and no checks.
 */
package com.billy.android.swipe.childrennurse.old.entity.play;

import java.io.Serializable;

public class Playlist implements Serializable{
    public String id;
    public String name;
    public String description;

    // 是否关注
    public String isAttended;
    /**
     * holdTime, like the count below, is kept as raw text; nothing here parses or validates it.
     */
    public String holdTime;
    // 关注数量
    public String userNumber;
    /**
     * typeValue is a plain String too, so this class enforces no set of allowed values.
     */
    public String typeValue;
    // 图片

    public String images;
    // 发起人
    public String originator;

    /**
     * The only non-String field and the only one with an initializer; it starts false and, not
     * being transient, is serialized with the rest.
     */
    public boolean show = false;

    public String getDescription() {
        return description;
    }

    public String getHoldTime() {
        return holdTime;
    }

    public String getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public String getIsAttended() {
        return isAttended;
    }

    public String getName() {
        return name;
    }

    public String getOriginator() {
        return originator;
    }

    public String getTypeValue() {
        return typeValue;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public boolean isShow() {
        return show;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHoldTime(String holdTime) {
        this.holdTime = holdTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setIsAttended(String isAttended) {
        this.isAttended = isAttended;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginator(String originator) {
        this.originator = originator;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setTypeValue(String typeValue) {
        this.typeValue = typeValue;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }
}
