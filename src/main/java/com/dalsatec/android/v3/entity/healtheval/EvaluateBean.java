/*
 * Holds one evaluation record. Every field has a getter and none has a setter, so values arrive
 * through the public fields or deserialization. Most fields are strings, but completeDate, report,
 * reward and service are typed Object and serviceItems is a List of unknown element type, so
 * callers must check and cast what they read.
 */
package com.dalsatec.android.v3.entity.healtheval;

import java.io.Serializable;
import java.util.List;

public class EvaluateBean implements Serializable {

    public String createDate;
    /**
     * Boxed Integer, so it may be null, and unboxing a null into an int throws
     * NullPointerException.
     */
    public Integer extendOutServiceId;
    public String id;
    public String isDelete;
    public String items;
    public String outServiceId;
    public String platform;
    public String questionnaire;
    public String serviceId;
    public String status;
    public String userId;
    /**
     * vip is text here, while InsUser uses a boolean field of the same name.
     */
    public String vip;

    public Object completeDate;
    public Object report;
    public Object reward;
    public Object service;

    public String creator;
    public List<?> serviceItems;

    public Object getCompleteDate() {
        return completeDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreator() {
        return creator;
    }

    public Integer getExtendOutServiceId() {
        return extendOutServiceId;
    }

    public String getId() {
        return id;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getItems() {
        return items;
    }

    public String getOutServiceId() {
        return outServiceId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getQuestionnaire() {
        return questionnaire;
    }

    public Object getReport() {
        return report;
    }

    public Object getReward() {
        return reward;
    }

    public Object getService() {
        return service;
    }

    public String getServiceId() {
        return serviceId;
    }

    public List<?> getServiceItems() {
        return serviceItems;
    }

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public String getVip() {
        return vip;
    }
}
