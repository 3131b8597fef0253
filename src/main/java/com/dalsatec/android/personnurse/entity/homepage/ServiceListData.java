/*
 * A single mutable text value that callers can read or replace through the public field or through
 * the getter and setter.
 */
package com.dalsatec.android.personnurse.entity.homepage;

import java.io.Serializable;

/**
 * One of today's services shown in the scrolling notice on the home page.
 */
public class ServiceListData implements Serializable {
    public String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
