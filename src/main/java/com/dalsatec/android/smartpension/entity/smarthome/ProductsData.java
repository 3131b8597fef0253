/*
 * Holds one service product's id, name, icon and price, all as strings, with read-only getters;
 * the price is text, so any arithmetic needs parsing first.
 */
package com.dalsatec.android.smartpension.entity.smarthome;

import java.io.Serializable;

/**
 * One service product offered on the home screens (recommended or listed services).
 */
public class ProductsData implements Serializable {
    public String id;
    public String productName;
    public String icon;
    public String price;

    public String getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public String getIcon() {
        return icon;
    }

    public String getPrice() {
        return price;
    }
}
