/*
 * Response wrapper for notification attention data; getData returns the stored
 * NotificationAttention itself, or null if unset.
 */
package com.dalsatec.android.personnurse.data.message;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.message.NotificationAttention;

public class NotificationAttentionRsp extends BaseRsp {
    private NotificationAttention data;

    public NotificationAttention getData() {
        return data;
    }

    public void setData(NotificationAttention data) {
        this.data = data;
    }
}
