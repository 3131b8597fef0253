/*
 * Plain serializable holder: both string fields can be used directly or through the getters and
 * setters, and they stay null until set.
 */
package com.billy.android.swipe.childrennurse.entity.login;

import java.io.Serializable;

/**
 * One room of an apartment building in the apartment picker: its id and room name.
 */
public class ChildrenData implements Serializable {
    public String id;
    public String room;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }
}
