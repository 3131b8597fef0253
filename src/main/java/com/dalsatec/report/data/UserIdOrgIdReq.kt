/*
 * Base request carrying a user id and an org id. The no-argument constructor reads both from
 * stored preferences, while the other constructor takes them from the caller.
 */
package com.dalsatec.report.data

import com.lorlerex.network.RealBaseReq
import com.dalsatec.android.personnurse.App as ReportApp
import tools.SpManager

open class UserIdOrgIdReq : RealBaseReq {
    var userId: String = ""
    var orgId: String = ""

    // Fills the ids from the stored user preferences.
    constructor() {
        val sp = SpManager.getInstance(ReportApp.getAppContext())
        // If a key is missing, the matching id stays an empty string.
        userId = sp.getString("id","")
        orgId = sp.getString("orgid","")
    }

    constructor(userId: String, orgId: String) : super() {
        this.userId = userId
        this.orgId = orgId
    }
}
