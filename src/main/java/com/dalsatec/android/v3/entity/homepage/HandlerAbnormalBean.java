/*
 * Pairs an abnormality id with its name, as public fields read through two getters.
 */
package com.dalsatec.android.v3.entity.homepage;

import java.io.Serializable;

public class HandlerAbnormalBean implements Serializable {
    public String id;
    public String abnormalName;

    public String getAbnormalName() {
        return abnormalName;
    }

    public String getId() {
        return id;
    }
}
