/*
 * Read-only content and id pair; with no setters and no constructor, both stay null unless
 * deserialization or reflection fills them.
 */
package com.dalsatec.android.personnurse.entity.support;

import java.io.Serializable;

/**
 * One support project of a project type; content is its title as the detail page shows it.
 */
public class SupportProjectTypeDetail implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }

    private String id;

    public String getId() {
        return id;
    }
}
