/*
 * Holds one report entry as public fields with getters only, so values are set by writing the
 * fields directly. serviceItemCode is an Object, unlike the String fields.
 */
package com.dalsatec.android.v3.entity.healtheval;

import java.io.Serializable;

public class VipReportItem implements Serializable {
    public String id;
    public String name;
    public String url;
    public String reportType;
    /**
     * Any type may be stored here, so check it with instanceof before casting.
     */
    public Object serviceItemCode;
    public String isRead;
    public String createDate;

    public String getCreateDate() {
        return createDate;
    }

    public String getId() {
        return id;
    }

    public String getIsRead() {
        return isRead;
    }

    public String getName() {
        return name;
    }

    public String getReportType() {
        return reportType;
    }

    public Object getServiceItemCode() {
        return serviceItemCode;
    }

    public String getUrl() {
        return url;
    }
}
