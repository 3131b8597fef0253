/*
 * Response wrapper whose public data field holds the NotificationAndArticle payload for the home
 * page; getData and setData only read and replace it.
 */
package com.dalsatec.android.v3.data.homepage;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.v3.entity.homepage.NotificationAndArticle;

/**
 * <pre><p>
 *     查询首页通知与文章返回
 * </p></pre>
 */

public class GetNotificationAndArticleRsp extends BaseRsp {
    public NotificationAndArticle data;

    public NotificationAndArticle getData() {
        return data;
    }

    public void setData(NotificationAndArticle data) {
        this.data = data;
    }
}
