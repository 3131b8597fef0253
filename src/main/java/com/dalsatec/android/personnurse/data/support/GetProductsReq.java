/*
 * Paged product search request. It combines keywords, a category id, a longitude and latitude
 * pair, a page size and index, and an org id, all held as Strings.
 */
package com.dalsatec.android.personnurse.data.support;

import com.dalsatec.android.personnurse.data.BaseReq;

public class GetProductsReq extends BaseReq {
    public String keyWords;//: 搜索条件,
    public String categoryId;//: 一级分类Id,
    public String lng;//: 经度,
    public String lat;//: 纬度,
    public String pageSize;//: 页面数量,
    public String pageIndex;//: 页码,
    public String orgId;

    /**
     * lng comes before lat in this parameter list. Both are Strings, so passing them in the wrong
     * order still compiles.
     */
    public GetProductsReq(String secret, String keyWords, String categoryId, String lng, String lat, String pageSize, String pageIndex, String orgId) {
        super(secret);
        this.keyWords = keyWords;
        this.categoryId = categoryId;
        this.lng = lng;
        this.lat = lat;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.orgId = orgId;
    }
}
