/*
 * Read-only holder with private fields, getters only and no constructor, so every value is null
 * unless deserialization or reflection sets it.
 */
package com.dalsatec.android.personnurse.entity.support;

import java.io.Serializable;

/**
 * A support project's product as the detail page shows it: name, organisation, price, average score, monthly sales, duration and distance, all as the server sends them (text).
 */
public class ProductData implements Serializable {
    private String productName;
    private String orgName;
    /**
     * Price, avgScore and monthlySales are text, so sorting or summing them needs parsing first;
     * compared as strings, "10" sorts before "9".
     */
    private String price;
    private String avgScore;
    private String monthlySales;
    private String continued;
    private String distance;

    public String getProductName() {
        return productName;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getPrice() {
        return price;
    }

    public String getAvgScore() {
        return avgScore;
    }

    public String getMonthlySales() {
        return monthlySales;
    }

    public String getContinued() {
        return continued;
    }

    public String getDistance() {
        return distance;
    }
}
