/*
 * A Gson TypeToken that captures UserPharmacyTestInfo, so its full type can be handed to Gson.
 */
package com.dalsatec.android.personnurse.activity.druguserisk

import com.google.gson.reflect.TypeToken
import com.dalsatec.android.personnurse.entity.drukuserisk.UserPharmacyTestInfo

class UserPharmacyTestInfoType : TypeToken<UserPharmacyTestInfo>() {}
