package com.billy.android.swipe.childrennurse.entity.unhealth;

import java.io.Serializable;

/**
 * One message of the chat about an abnormal-health report.
 */
public class QueryAbnormalChat implements Serializable {
}
