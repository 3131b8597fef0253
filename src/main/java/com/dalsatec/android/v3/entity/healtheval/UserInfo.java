package com.dalsatec.android.v3.entity.healtheval;

import com.dalsatec.android.v3.entity.person.HealthevalUserInfo;

/**
 * The profile part of the health evaluation page ({@link HealthEval#userInfo}): the same fields as
 * the profile the evaluation saves.
 */
public class UserInfo extends HealthevalUserInfo {
}
