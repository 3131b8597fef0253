/*
 * Paging request base that sends page number and page size as strings; it is open so other
 * requests can extend it.
 */
package com.dalsatec.android.personnurse.data

import com.lorlerex.network.RealBaseReq
import com.google.gson.annotations.Expose

open class PageNoPageSizeReq(
    @Expose
    val pageNo: String,//  页号
    @Expose
    val pageSize: String,//页面大小
) : RealBaseReq()
