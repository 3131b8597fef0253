package com.billy.android.swipe.childrennurse.entity;

import java.io.Serializable;

/**
 * The person's information in a person-info response.
 */
public class UserInfoData implements Serializable {
}
