/*
 * Read-only record of a bed type: an id, a function value and motion timings, all stored as
 * strings.
 */
package com.dalsatec.bed.entity;

import java.io.Serializable;

public final class BedType implements Serializable {

    /**
     * With no setters or constructor, these fields stay null unless Java deserialization or code
     * that writes fields directly fills them.
     */
    private String bedType;
    private String bedFunVal;
    private String upSpeed;
    private String downSpeed;
    private String liftTime;
    private String holdDuration;
    private String id;


    public String getBedType() {
        return bedType;
    }

    public String getBedFunVal() {
        return bedFunVal;
    }

    public String getUpSpeed() {
        return upSpeed;
    }

    public String getDownSpeed() {
        return downSpeed;
    }

    public String getLiftTime() {
        return liftTime;
    }

    public String getHoldDuration() {
        return holdDuration;
    }

    public String getId() {
        return id;
    }
}
