/*
 * Describes a device's bed and binding state, with the bed details held as a JSON object. That
 * object is transient, so the custom writeObject and readObject carry it across Java serialization
 * as its JSON text, and the two methods must write and read in the same order.
 */
package com.dalsatec.bed.entity;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceBedInfo implements Serializable {

    /**
     * getBed returns this object itself, not a copy, so edits a caller makes to it change this
     * instance.
     */
    private transient JSONObject bed;
    private String bedTypeName;
    private String deviceId;
    private boolean isAllowedBind = true;
    private String mattressThick;
    private String typeId;
    private Integer isBind;

    public JSONObject getBed() {
        return bed;
    }

    public String getBedTypeName() {
        return bedTypeName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getMattressThick() {
        return mattressThick;
    }

    public String getTypeId() {
        return typeId;
    }

    public boolean isAllowedBind() {
        return isAllowedBind;
    }

    public Integer isBind() {
        return isBind;
    }

    public void setBed(JSONObject bed) {
        this.bed = bed;
    }

    public void setBedTypeName(String bedTypeName) {
        this.bedTypeName = bedTypeName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setAllowedBind(boolean allowedBind) {
        isAllowedBind = allowedBind;
    }

    public void setMattressThick(String mattressThick) {
        this.mattressThick = mattressThick;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setBind(Integer bind) {
        isBind = bind;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // Written after the default fields, so readObject must read it second; a null bed
        // round-trips as null.
        out.writeObject(bed == null ? null : bed.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String json = (String) in.readObject();
        try {
            // For example, a bed holding {"mode":1} travels as that string and comes back as a new
            // JSONObject with equal content.
            bed = json == null ? null : new JSONObject(json);
        } catch (JSONException e) {
            // Malformed text becomes InvalidObjectException, so deserialization fails with an
            // IOException instead of an unchecked JSONException.
            throw new InvalidObjectException(e.getMessage());
        }
    }
}
