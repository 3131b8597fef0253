/*
 * Response wrapper pairing notifications with articles in one data object; getData returns the
 * stored object itself, or null if unset.
 */
package com.dalsatec.android.personnurse.data.home;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.home.NotificationAndArticle;

public class GetNotificationAndArticleRsp extends BaseRsp {
    private NotificationAndArticle data;

    public NotificationAndArticle getData() {
        return data;
    }

    public void setData(NotificationAndArticle data) {
        this.data = data;
    }
}
