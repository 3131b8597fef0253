/*
 * Pairs a label with a drawable resource id for one entry; the constructor sets both, and the
 * setters or the public fields can change them later.
 */
package com.dalsatec.android.v3.entity;

import java.io.Serializable;

public class ServiceItem implements Serializable {
    public String itemName;
    public int drawableId;

    public int getDrawableId() {
        return drawableId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public ServiceItem(String itemName, int drawableId) {

        this.itemName = itemName;
        this.drawableId = drawableId;
    }
}
