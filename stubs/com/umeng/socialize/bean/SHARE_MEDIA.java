/*
 * Stand-in for the Umeng share/sign-in SDK's platform list: the platforms the app uses.
 */
package com.umeng.socialize.bean;

/**
 * A share or sign-in platform.
 */
public enum SHARE_MEDIA {
    /** WeChat chat. */
    WEIXIN,
    /** WeChat moments. */
    WEIXIN_CIRCLE
}
