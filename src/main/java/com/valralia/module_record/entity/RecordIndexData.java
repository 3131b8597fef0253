/*
 * Serializable bean for one set of per-metric index values with their owner and dates. It only
 * stores and returns fields, with a getter and setter for each one.
 */
package com.valralia.module_record.entity;

import java.io.Serializable;

public class RecordIndexData implements Serializable {
    /**
     * id is a String here, whereas RecordHistoryItem keeps its id as an int.
     */
    private String id;
    /**
     * createDate
     */
    private String createDate;
    /**
     * isDelete
     */
    private String isDelete;
    /**
     * 血氧
     */
    private int bloodOxygenIndex;
    /**
     * 尿酸
     */
    private int uricAcidIndex;
    /**
     * 血糖
     */
    private int bloodSugarIndex;
    /**
     * 压力
     */
    private int pressureIndex;
    /**
     * userId
     */
    private String userId;
    /**
     * updateDate
     */
    private String updateDate;
    /**
     * 体重
     */
    private int weightIndex;

    /**
     * The five index getters return primitive ints, so an index that was never set comes back as
     * 0.
     */
    public int getBloodOxygenIndex() {
        return bloodOxygenIndex;
    }

    public int getBloodSugarIndex() {
        return bloodSugarIndex;
    }

    /**
     * createDate and updateDate are kept as raw strings, and no date parsing or ordering check
     * happens here.
     */
    public String getCreateDate() {
        return createDate;
    }

    public String getId() {
        return id;
    }

    /**
     * isDelete is also a String here, as in RecordHistoryItem.
     */
    public String getIsDelete() {
        return isDelete;
    }

    public int getPressureIndex() {
        return pressureIndex;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public int getUricAcidIndex() {
        return uricAcidIndex;
    }

    public String getUserId() {
        return userId;
    }

    public int getWeightIndex() {
        return weightIndex;
    }

    /**
     * Setters accept any int, including negatives, with no range check, and the string setters
     * accept null.
     */
    public void setBloodOxygenIndex(int bloodOxygenIndex) {
        this.bloodOxygenIndex = bloodOxygenIndex;
    }

    public void setBloodSugarIndex(int bloodSugarIndex) {
        this.bloodSugarIndex = bloodSugarIndex;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setPressureIndex(int pressureIndex) {
        this.pressureIndex = pressureIndex;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUricAcidIndex(int uricAcidIndex) {
        this.uricAcidIndex = uricAcidIndex;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWeightIndex(int weightIndex) {
        this.weightIndex = weightIndex;
    }
}
