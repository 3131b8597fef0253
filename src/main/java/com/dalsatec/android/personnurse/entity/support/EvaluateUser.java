/*
 * Read-only pair with no setters or constructor, so userName and portrait are null unless
 * deserialization or reflection fills them.
 */
package com.dalsatec.android.personnurse.entity.support;

import java.io.Serializable;

/**
 * The user who wrote an evaluation of a support project: name and portrait.
 */
public class EvaluateUser implements Serializable {
    private String userName;
    private String portrait;

    public String getUserName() {
        return userName;
    }

    public String getPortrait() {
        return portrait;
    }
}
