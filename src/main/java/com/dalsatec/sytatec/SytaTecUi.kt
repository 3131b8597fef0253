/*
 * One method taking a context and an action, both possibly null; what forwarding does is left to
 * the implementing page.
 */
package com.dalsatec.sytatec

import android.content.Context

/**
 * The bed-control page that hosts a bed's control fragment; the fragment passes it the messages
 * to show the user (the page shows them only while it is on screen).
 */
interface SytaTecUi {
    fun forwardToService(context: Context?, action: String?)
}
