/*
 * Single notification hook that a host implements to react when an update begins.
 */
package main

/**
 * Told by the device page when a firmware update of the bed starts.
 */
interface MainCallback {
    fun onUpdateStart()
}
