/*
 * Carries one health-evaluation record: string ids, status flags and dates for the outer item,
 * plus a nested Evaluate and a list of service items. Every accessor returns or stores its field
 * unchanged with no checks, so null passes straight through. Evaluate repeats many outer fields
 * but keeps ids as int and several flags as Object, so the same data has a different type
 * depending on which level it is read from. Both classes are Serializable, and because Evaluate is
 * an inner class, serializing one also writes the HealthevalItem that encloses it.
 */
package com.dalsatec.android.v3.entity.healtheval;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HealthevalItem implements Serializable {
    /**
     * Evaluate is an inner class, so an instance can only be created through an existing
     * HealthevalItem (outer.new Evaluate()) and keeps a reference to it. This field has a getter
     * and is assigned only by writing the public field.
     */
    public Evaluate evaluate;
    public String id;
    /**
     * Typed as HealthService here, while Evaluate.service is a plain Object.
     */
    public HealthService service;
    /**
     * String here, while Evaluate.serviceId and Evaluate.outServiceId are int, so comparing the
     * two needs a conversion such as Integer.parseInt, which throws on null or non-numeric text.
     */
    public String serviceId;
    public String outServiceId;
    public String userId;
    public String items;	// 题目
    public String platform;
    public String creator;	// 创建人
    public String createDate;	// 创建时间
    public String url;
    public String name;	// 服务项目名称
    /**
     * status, isRead and isDelete are raw strings that no accessor interprets, so any value,
     * including null, is stored as given.
     */
    public String status;
    public String questionnaire;	// 问卷任务id
    public String reward;
    /**
     * isRead and readDate, like name, have getters only and are changed by writing the public
     * fields.
     */
    public String isRead;
    public String isDelete;
    public String readDate;

    public String getCreateDate() {
        return createDate;
    }

    public String getCreator() {
        return creator;
    }

    public Evaluate getEvaluate() {
        return evaluate;
    }

    public String getId() {
        return id;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getIsRead() {
        return isRead;
    }

    public String getItems() {
        return items;
    }

    public String getName() {
        return name;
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

    public String getReadDate() {
        return readDate;
    }

    public String getReward() {
        return reward;
    }

    public HealthService getService() {
        return service;
    }

    public String getServiceId() {
        return serviceId;
    }

    /**
     * An ordinary instance field even though it is declared among the accessors. The setter stores
     * the caller's list itself, so later changes to that list show through getServiceItems.
     */
    public ArrayList<HealthItemService> serviceItems;

    public ArrayList<HealthItemService> getServiceItems() {
        return serviceItems;
    }

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public String getUserId() {
        return userId;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public void setOutServiceId(String outServiceId) {
        this.outServiceId = outServiceId;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setQuestionnaire(String questionnaire) {
        this.questionnaire = questionnaire;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setService(HealthService service) {
        this.service = service;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceItems(ArrayList<HealthItemService> serviceItems) {
        this.serviceItems = serviceItems;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * vip 健康评估
     */
    public class Evaluate implements Serializable{

        /**
         * Evaluate uses int for its ids, creator and user, so an unset one reads as 0 rather than
         * null. Its date, flag, platform, reward, service and status fields are Object and need a
         * type check before any cast.
         */
        public Object completeDate;	// 完成时间
        public Object createDate;	// 创建时间
        public int creator;
        public int extendOutServiceId;
        public int id;
        public Object isDelete;
        public Object isRead;
        public String items;	// 题目列表
        public int outServiceId;
        public Object platform;
        public String questionnaire;	// 问卷任务id
        public Object reward;
        public Object service;
        public int serviceId;
        public String url;
        /**
         * A wildcard list: elements come out as Object, and nothing but null can be added through
         * this reference.
         */
        public List<?> serviceItems;
        public Object status;
        public int userId;
        /**
         * vip has no counterpart in HealthevalItem and is stored as a String.
         */
        public String vip;

        public Object getCompleteDate() {
            return completeDate;
        }

        public Object getCreateDate() {
            return createDate;
        }

        public int getCreator() {
            return creator;
        }

        public int getExtendOutServiceId() {
            return extendOutServiceId;
        }

        public int getId() {
            return id;
        }

        public Object getIsDelete() {
            return isDelete;
        }

        public Object getIsRead() {
            return isRead;
        }

        public String getItems() {
            return items;
        }

        public int getOutServiceId() {
            return outServiceId;
        }

        public Object getPlatform() {
            return platform;
        }

        public String getQuestionnaire() {
            return questionnaire;
        }

        public Object getReward() {
            return reward;
        }

        public Object getService() {
            return service;
        }

        public int getServiceId() {
            return serviceId;
        }

        public List<?> getServiceItems() {
            return serviceItems;
        }

        public Object getStatus() {
            return status;
        }

        public String getUrl() {
            return url;
        }

        public int getUserId() {
            return userId;
        }

        public String getVip() {
            return vip;
        }

        public void setCompleteDate(Object completeDate) {
            this.completeDate = completeDate;
        }

        public void setCreateDate(Object createDate) {
            this.createDate = createDate;
        }

        public void setCreator(int creator) {
            this.creator = creator;
        }

        public void setExtendOutServiceId(int extendOutServiceId) {
            this.extendOutServiceId = extendOutServiceId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDelete(Object isDelete) {
            this.isDelete = isDelete;
        }

        public void setIsRead(Object isRead) {
            this.isRead = isRead;
        }

        public void setItems(String items) {
            this.items = items;
        }

        public void setOutServiceId(int outServiceId) {
            this.outServiceId = outServiceId;
        }

        public void setPlatform(Object platform) {
            this.platform = platform;
        }

        public void setQuestionnaire(String questionnaire) {
            this.questionnaire = questionnaire;
        }

        public void setReward(Object reward) {
            this.reward = reward;
        }

        public void setService(Object service) {
            this.service = service;
        }

        public void setServiceId(int serviceId) {
            this.serviceId = serviceId;
        }

        /**
         * Stores the given list reference, so the caller and this object share one list.
         */
        public void setServiceItems(List<?> serviceItems) {
            this.serviceItems = serviceItems;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setVip(String vip) {
            this.vip = vip;
        }
    }

}
