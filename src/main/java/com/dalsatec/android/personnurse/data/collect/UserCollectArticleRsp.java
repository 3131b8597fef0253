/*
 * Response wrapper whose data holds a user's collected article payload, read and replaced through
 * the getter and setter.
 */
package com.dalsatec.android.personnurse.data.collect;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.collect.UserCollectArticle;

/**
 * 用户收藏文章请求响应
 */
public final class UserCollectArticleRsp extends BaseRsp {

    private UserCollectArticle data;

    public final UserCollectArticle getData() {
        return data;
    }

    public final void setData(UserCollectArticle data) {
        this.data = data;
    }
}
