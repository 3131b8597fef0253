/*
 * Mutable code and name pair with public fields plus getters and setters. The code is kept as
 * text, so leading zeros in an area code are preserved.
 */
package com.dalsatec.android.personnurse.entity.person;

import java.io.Serializable;

/**
 * One administrative area (province, city, district or street) of the address picker: its
 * area code and name.
 */
public class AddressArea implements Serializable {
    public String code;
    public String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
