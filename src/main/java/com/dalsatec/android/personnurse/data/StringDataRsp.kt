/*
 * Response that adds one exposed string data value, empty until filled.
 */
package com.dalsatec.android.personnurse.data

import com.lorlerex.network.BaseRsp
import com.google.gson.annotations.Expose

class StringDataRsp : BaseRsp(){
    @Expose
    var data: String = ""
}
