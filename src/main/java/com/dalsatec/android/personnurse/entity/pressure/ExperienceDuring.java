/*
 * Serializable holder pairing an id with an inProcess string; both start null and change only
 * through their setters, which store values without parsing or checks.
 */
package com.dalsatec.android.personnurse.entity.pressure;

import java.io.Serializable;

public class ExperienceDuring implements Serializable{

    /**
     * id
     */
    private String id;
    private String inProcess;

    public String getId() {
        return id;
    }

    public String getInProcess() {
        return inProcess;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInProcess(String inProcess) {
        this.inProcess = inProcess;
    }
}
