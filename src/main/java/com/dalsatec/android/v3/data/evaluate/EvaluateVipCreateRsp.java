/*
 * Response to creating an evaluation for a vip. data holds the outServiceId and an Evaluate record
 * with ids, creator, platform, questionnaire, status, url, serviceId and several loosely typed
 * fields. CreateData and Evaluate are nested non-static inner classes, so an Evaluate belongs to a
 * CreateData, which in turn belongs to the response. Getters and setters read and write the public
 * fields as given.
 */
package com.dalsatec.android.v3.data.evaluate;

import com.lorlerex.network.BaseRsp;

import java.io.Serializable;
import java.util.List;

public class EvaluateVipCreateRsp extends BaseRsp {
    public CreateData data;

    public CreateData getData() {
        return data;
    }

    /**
     * This class is non-static, so creating one in Java needs an outer response instance, as in
     * rsp.new CreateData().
     */
    public class CreateData implements Serializable {

        public Evaluate evaluate;
        /**
         * outServiceId appears both here and in evaluate.outServiceId, and nothing here keeps the
         * two equal.
         */
        public String outServiceId;

        public Evaluate getEvaluate() {
            return evaluate;
        }

        public String getOutServiceId() {
            return outServiceId;
        }

        /**
         * Nested two levels as inner classes, so building one by hand takes rsp.new CreateData()
         * and then data.new Evaluate(). Each instance holds a reference to its outer object.
         */
        public class Evaluate implements Serializable {

            /**
             * createDate, isDelete, reward and service are typed as Object, so their runtime type
             * depends on whatever fills them, and callers test with instanceof before casting.
             */
            public Object createDate;
            public String creator;
            /**
             * extendOutServiceId is a separate id from outServiceId, and no code here relates the
             * two.
             */
            public String extendOutServiceId;
            public String id;
            public Object isDelete;
            /**
             * items and questionnaire are single strings, while serviceItems is a List<?> with
             * untyped elements, so reading those elements needs casts.
             */
            public String items;
            public String outServiceId;
            public String platform;
            public String questionnaire;
            public Object reward;
            public Object service;
            public String serviceId;
            public List<?> serviceItems;
            public String status;
            public String url;
            public String userId;
            public String vip;

            public Object getCreateDate() {
                return createDate;
            }

            public String getCreator() {
                return creator;
            }

            public String getExtendOutServiceId() {
                return extendOutServiceId;
            }

            public String getId() {
                return id;
            }

            public Object getIsDelete() {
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

            public String getUrl() {
                return url;
            }

            public String getUserId() {
                return userId;
            }

            public String getVip() {
                return vip;
            }

            /**
             * Accepts any Object, so nothing stops a value of an unexpected type from being
             * stored.
             */
            public void setCreateDate(Object createDate) {
                this.createDate = createDate;
            }

            public void setCreator(String creator) {
                this.creator = creator;
            }

            public void setExtendOutServiceId(String extendOutServiceId) {
                this.extendOutServiceId = extendOutServiceId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsDelete(Object isDelete) {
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

            public void setReward(Object reward) {
                this.reward = reward;
            }

            public void setService(Object service) {
                this.service = service;
            }

            public void setServiceId(String serviceId) {
                this.serviceId = serviceId;
            }

            /**
             * Keeps the caller's list rather than copying it, so later changes to that list show
             * through getServiceItems.
             */
            public void setServiceItems(List<?> serviceItems) {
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

            public void setVip(String vip) {
                this.vip = vip;
            }
        }
    }
}
