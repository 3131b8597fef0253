/*
 * Request body carrying feedback content for a push message id.
 */
package com.dalsatec.report.data

import com.lorlerex.network.RealBaseReq

class FeedBackReq(
    private val pushMsgId: String,
    private val content: String
) : RealBaseReq()
