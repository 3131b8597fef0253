/*
 * Request body carrying a single id.
 */
package com.dalsatec.report.data

import com.lorlerex.network.RealBaseReq

class IdReq(private val id: String) : RealBaseReq()
