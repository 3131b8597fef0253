/*
 * Both fields have getters but no setters; they start null and are set by writing the public
 * fields.
 */
package com.billy.android.swipe.childrennurse.old.entity;

import java.io.Serializable;

/**
 * One organisation (mechanism) in a login response that lists them.
 */
public class Mechanism implements Serializable {
    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
