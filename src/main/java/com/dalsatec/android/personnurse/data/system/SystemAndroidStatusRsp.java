/*
 * Response type exposing a SystemAndroidStatus payload through a read-only getter, which returns
 * null if data was never filled.
 */
package com.dalsatec.android.personnurse.data.system;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.system.SystemAndroidStatus;

public class SystemAndroidStatusRsp extends BaseRsp {
    private SystemAndroidStatus data;

    public SystemAndroidStatus getData() {
        return data;
    }
 }
