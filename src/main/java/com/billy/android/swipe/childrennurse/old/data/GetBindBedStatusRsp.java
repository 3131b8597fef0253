/*
 * Reply with only the code and message from BaseRsp and no payload.
 */
package com.billy.android.swipe.childrennurse.old.data;

public class GetBindBedStatusRsp extends BaseRsp {
}
