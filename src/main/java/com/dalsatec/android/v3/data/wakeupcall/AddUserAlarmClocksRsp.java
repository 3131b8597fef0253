package com.dalsatec.android.v3.data.wakeupcall;

import com.lorlerex.network.BaseRsp;

/**
 * 添加闹钟 响应
 */
public class AddUserAlarmClocksRsp extends BaseRsp {
}
