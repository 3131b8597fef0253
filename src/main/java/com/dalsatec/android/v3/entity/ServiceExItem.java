/*
 * Bundles a label, a drawable resource id, a color and an Intent for one entry, all set by the
 * constructor; only label and drawable have setters, so color and intent change only through the
 * public fields.
 */
package com.dalsatec.android.v3.entity;

import android.content.Intent;

import java.io.Serializable;

public class ServiceExItem implements Serializable {
    public String itemName;
    public int drawableId;
    public int color;

    public int getColor() {
        return color;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public Intent getIntent() {
        return intent;
    }

    public String getItemName() {
        return itemName;
    }

    public Intent intent;

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public ServiceExItem(String itemName, int drawableId, int color, Intent intent) {
        this.itemName = itemName;
        this.drawableId = drawableId;
        this.color = color;
        this.intent = intent;
    }
}
