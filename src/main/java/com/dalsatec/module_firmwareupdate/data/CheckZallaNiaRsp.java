/*
 * Response wrapping an UpdateInfoData payload over BaseRsp; there is no setter, so data stays null
 * unless assigned from outside.
 */
package com.dalsatec.module_firmwareupdate.data;

import com.lorlerex.network.BaseRsp;

/**
 * 描述：检查更新的响应类
 */
public final class CheckZallaNiaRsp extends BaseRsp {

    private UpdateInfoData data;

    public UpdateInfoData getData() {
        return data;
    }
}
