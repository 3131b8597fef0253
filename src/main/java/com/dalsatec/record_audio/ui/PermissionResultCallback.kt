package com.dalsatec.record_audio.ui

import permission.PermissionHelper.PermissionCallback

class PermissionResultCallback(private val fragment: RecordFragment) : PermissionCallback {
    override fun onResult(hasPermission: Boolean) {
        // Recording starts whether or not permission was granted; hasPermission is ignored.
        fragment.startRecording()
    }
}
