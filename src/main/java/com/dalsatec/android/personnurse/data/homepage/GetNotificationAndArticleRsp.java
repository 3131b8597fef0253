/*
 * Response for the announcement and notification list, carrying a NotificationAndArticle payload
 * in data that stays null until setData is called.
 */
package com.dalsatec.android.personnurse.data.homepage;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.homepage.NotificationAndArticle;

/**
 * 公告===》通知列表的结果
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
