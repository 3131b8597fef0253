/*
 * Holds one play entry as strings: a description, a hold time, an id and a type value. Each field
 * has a public getter and setter of the same name.
 */
package com.billy.android.swipe.childrennurse.entity;

import java.io.Serializable;

public class PlayData implements Serializable {
    public String description;
    /**
     * This is kept as a String, so callers parse it themselves. It is null until set.
     */
    public String holdTime;
    public String id;
    public String typeValue;

    public String getDescription() {
        return description;
    }

    public String getHoldTime() {
        return holdTime;
    }

    public String getId() {
        return id;
    }

    public String getTypeValue() {
        return typeValue;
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

    public void setTypeValue(String typeValue) {
        this.typeValue = typeValue;
    }
}
