/*
 * Mutable id and name pair, reachable through public fields or through getters and setters;
 * neither path checks for null or empty text.
 */
package com.dalsatec.android.personnurse.entity.order;

import java.io.Serializable;

/**
 * A bookable service item of the family-doctor appointment screen: its id and display name.
 */
public class OrderItem implements Serializable {
    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
