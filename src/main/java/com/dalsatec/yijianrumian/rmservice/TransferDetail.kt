/*
 * Serializable log-text event type for the transfer_detail channel.
 */
package com.dalsatec.yijianrumian.rmservice

import java.io.Serializable

open class TransferDetail (
    var log: String,
): Serializable
