/*
 * Stand-in for the FastBle Bluetooth LE library's error: why an operation on a device failed.
 */
package com.clj.fastble.exception;

import java.io.Serializable;

/**
 * A failed Bluetooth LE operation and its description.
 */
public class BleException implements Serializable {

    /**
     * Only a description is kept, with no error code, unlike FastBle's exception.
     */
    private final String description;

    public BleException(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "BleException{description='" + description + "'}";
    }
}
