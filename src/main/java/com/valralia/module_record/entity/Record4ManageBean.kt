/*
 * Serializable holder pairing a mutable integer index with a type string.
 */
package com.valralia.module_record.entity

import java.io.Serializable

class Record4ManageBean(var index: Int, var type: String) : Serializable {
}
