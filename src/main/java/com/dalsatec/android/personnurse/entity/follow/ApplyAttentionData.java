/*
 * Page of attention-apply entries with a last-page flag; no setter or constructor assigns them, so
 * a new instance reports false and a null list.
 */
package com.dalsatec.android.personnurse.entity.follow;

import java.io.Serializable;
import java.util.List;

public class ApplyAttentionData implements Serializable {

    private boolean isLastPage;
    private List<ApplyAttentionListBean> list;

    public boolean isLastPage() {
        return isLastPage;
    }

    public List<ApplyAttentionListBean> getList() {
        return list;
    }

}
