/*
 * Mutable holder. The public fields and the matching getters and setters read and write the same
 * three values with no checks, so an id, name or teamId may be null or empty.
 */
package com.dalsatec.android.personnurse.entity.order;

import java.io.Serializable;

/**
 * A doctor offered for a family-doctor appointment: id, display name and the team the doctor
 * belongs to (empty when none).
 */
public class DoctorItem implements Serializable {
    public String id;
    public String name;
    public String teamId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }
}
