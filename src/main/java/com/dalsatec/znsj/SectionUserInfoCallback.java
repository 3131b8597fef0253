/*
 * Receives one UserInfo in addition to the LoadingView callbacks.
 */
package com.dalsatec.znsj;

import loading.LoadingView;

/**
 * desc: 接口
 */
public interface SectionUserInfoCallback extends LoadingView {
    void onUserInfo(SectionUserInfoRsp.UserInfo userInfo);
}
