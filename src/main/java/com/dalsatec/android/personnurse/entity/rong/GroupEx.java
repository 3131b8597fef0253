/*
 * The constructor sets all three values, but the fields are public, so any caller can still
 * overwrite them directly. A null portrait is stored as given.
 */
package com.dalsatec.android.personnurse.entity.rong;

import java.io.Serializable;

/**
 * An IM group as the app keeps it before opening the group conversation: group id, name and the
 * portrait path (empty when the group has none).
 */
public class GroupEx implements Serializable {
    public String id;
    public String name;
    public String portrait;

    public GroupEx(String id, String name, String portrait) {
        this.id = id;
        this.name = name;
        this.portrait = portrait;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPortrait() {
        return portrait;
    }
}
