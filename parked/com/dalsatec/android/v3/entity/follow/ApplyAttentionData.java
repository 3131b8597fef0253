/*
 * Carries a list of ApplyAttentionListBean records together with an isLastPage flag, both read
 * through plain getters.
 */
package com.dalsatec.android.v3.entity.follow;

import java.io.Serializable;
import java.util.List;

/**
 * 关注的请求负载实体
 */
public class ApplyAttentionData implements Serializable {


    public boolean isLastPage;
    /**
     * Null until assigned, and getList returns it as is, so callers check for null before
     * iterating.
     */
    public List<ApplyAttentionListBean> list;

    public List<ApplyAttentionListBean> getList() {
        return list;
    }

    public boolean isLastPage() {
        return isLastPage;
    }




}
