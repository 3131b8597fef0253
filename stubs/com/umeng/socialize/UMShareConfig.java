/*
 * Stand-in for the Umeng share/sign-in SDK's configuration: keeps the options the app sets.
 */
package com.umeng.socialize;

/**
 * Share/sign-in options.
 */
public class UMShareConfig {

    /**
     * Stored but never read in this stub.
     */
    private boolean needAuthOnGetUserInfo;

    /** Whether fetching user info first asks the user to authorise again. */
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        this.needAuthOnGetUserInfo = need;
        return this;
    }
}
