/*
 * Response type that adds a `data` string, empty by default, to BaseRsp.
 */
package com.dalsatec.bed.data

import com.lorlerex.network.BaseRsp

class CheckBindBedRsp : BaseRsp() {
    var data = ""
}
