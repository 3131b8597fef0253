/*
 * Wraps a single CheckBind result, exposed only through a getter; no setter exists here.
 */
package com.dalsatec.bed.data;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.bed.entity.CheckBind;

/**
 * 检查是否已经绑定过床垫
 *
 */
public final class CheckBindRsp extends BaseRsp {
    private CheckBind data;

    public CheckBind getData() {
        return data;
    }

}
