/*
 * Read-only row model: numeric id, label, description and drawable resource id.
 */
package com.dalsatec.device

class DeviceItem(
    val id: Int,
    val name: String,
    val desc: String,
    val iconRes: Int
)
