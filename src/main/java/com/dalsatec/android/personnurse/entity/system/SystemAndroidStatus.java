/*
 * Serializable holder of flag, id and type strings. They are exposed through getters only and stay
 * null unless set by a direct field write.
 */
package com.dalsatec.android.personnurse.entity.system;

import java.io.Serializable;

/**
 * 详情
 */
public class SystemAndroidStatus implements Serializable {

    private String flag;
    private String id;
    private String type;

    public String getFlag() {
        return flag;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
