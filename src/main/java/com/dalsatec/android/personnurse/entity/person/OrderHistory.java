/*
 * Read-only pair with no constructor or setters, so content and time stay null unless
 * deserialization or reflection fills them.
 */
package com.dalsatec.android.personnurse.entity.person;

import java.io.Serializable;

/**
 * One step of a warning service's handling history: what was done and when.
 */
public class OrderHistory implements Serializable {
    private String content;
    private String time;

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
