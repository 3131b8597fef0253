/*
 * Carries a status string and an outServiceId as serializable text, each with a plain getter and
 * setter and no checking of values.
 */
package com.dalsatec.android.v3.entity.healtheval;

import java.io.Serializable;

public class CreateResult implements Serializable {
    public String status;
    public String outServiceId;

    public String getOutServiceId() {
        return outServiceId;
    }

    public String getStatus() {
        return status;
    }

    public void setOutServiceId(String outServiceId) {
        this.outServiceId = outServiceId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
