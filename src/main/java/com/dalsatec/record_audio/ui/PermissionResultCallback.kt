package com.dalsatec.record_audio.ui

import permission.PermissionHelper.PermissionCallback

class PermissionResultCallback(private val fragment: RecordFragment) : PermissionCallback {
    override fun onResult(hasPermission: Boolean) {
        // Recording starts only when permission was granted.
        if (hasPermission) {
            fragment.startRecording()
        }
    }
}
