/*
 * Base for the bed screens: sends the back key to onBackClick and returns false, while other keys
 * go to the base activity.
 */
package com.dalsatec.bed.activity

import android.view.KeyEvent
import com.dalsatec.module_baseactivity.activity.KsRealBaseActivity

open class V4BedActivity<ViewDataBinding : androidx.databinding.ViewDataBinding> : KsRealBaseActivity<ViewDataBinding>() {
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (event.keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                onBackClick()
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
