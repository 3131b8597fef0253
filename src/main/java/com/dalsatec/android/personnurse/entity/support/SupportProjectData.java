/*
 * Id and categoryName have getters and setters; productName and price are public fields with
 * getters only. Nothing checks any value, so price stays text and any field may be null.
 */
package com.dalsatec.android.personnurse.entity.support;

import java.io.Serializable;

/**
 * One support product in a product list; its id loads the product detail and categoryName titles
 * the detail screen.
 */
public class SupportProjectData implements Serializable {
    public String id;
    public String categoryName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String productName;
    public String price;

    public String getProductName() {
        return productName;
    }

    public String getPrice() {
        return price;
    }
}
