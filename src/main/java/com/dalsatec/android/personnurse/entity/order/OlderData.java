/*
 * Mutable holder of four text values, readable and writable through its public fields and through
 * its getters and setters, with no checks on either path.
 */
package com.dalsatec.android.personnurse.entity.order;

import java.io.Serializable;

/**
 * One service record of an elderly user in the archives screen. serviceType "YI" marks a medical
 * order; orderId opens its detail.
 */
public class OlderData implements Serializable {
    public String orderId;
    /**
     * The type is plain unchecked text, so a type code must be compared as a string; a difference
     * in case or spacing makes it a different value.
     */
    public String serviceType;
    /**
     * The time is kept exactly as received; nothing here parses it, so its format is whatever the
     * source supplied.
     */
    public String serviceTime;
    public String serviceContent;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getServiceContent() {
        return serviceContent;
    }

    public void setServiceContent(String serviceContent) {
        this.serviceContent = serviceContent;
    }
}
