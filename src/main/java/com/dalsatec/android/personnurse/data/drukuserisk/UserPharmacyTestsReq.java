/*
 * Request for one page of medication test reports, filtered by drug name and test date. All four
 * values are strings and can be changed through the setters after construction, before the request
 * is sent.
 */
package com.dalsatec.android.personnurse.data.drukuserisk;

import com.lorlerex.network.BaseReq;

/**
 * 获取用药检测报告列表的请求类
 */
public final class UserPharmacyTestsReq extends BaseReq {

    // 第几页
    private String pageIndex;
    // 每页多少
    private String pageSize;
    // 药名 pharmacyName
    private String pharmacyName;
    // 检测日期 testDate
    private String testDate;

    /**
     * The argument order puts testDate before pharmacyName, unlike the field order, so swapping
     * them at a call site silently mixes up the two filters.
     */
    public UserPharmacyTestsReq(String pageIndex, String pageSize, String testDate, String pharmacyName) {
        super("");
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.testDate = testDate;
        this.pharmacyName = pharmacyName;
    }

    public final String getPageIndex() {
        return pageIndex;
    }

    public final String getPageSize() {
        return pageSize;
    }

    public final String getPharmacyName() {
        return pharmacyName;
    }

    public final String getTestDate() {
        return testDate;
    }

    public final void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public final void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public final void setPharmacyName(String pharmacyName) {
        this.pharmacyName = pharmacyName;
    }

    public final void setTestDate(String testDate) {
        this.testDate = testDate;
    }
}
