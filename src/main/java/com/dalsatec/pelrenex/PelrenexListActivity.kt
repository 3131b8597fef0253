/*
 * Hosts the playlist screen: on creation it puts a new PelrenexListFrag into the container view
 * and resets playback on the shared music player.
 */
package com.dalsatec.pelrenex

import android.os.Bundle
import app.bed.databinding.FrameBindingBase
import com.dalsatec.bed.activity.V4BedActivity
import com.dalsatec.module_bed.R
import media.MusicPlayerHolder

class PelrenexListActivity : V4BedActivity<FrameBindingBase>() {
    override fun getLayoutId(): Int = R.layout.activity_zhengnianlist

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pelrenexListFrag = PelrenexListFrag()
        val manager = supportFragmentManager
        val fragmentTransaction = manager.beginTransaction()
        fragmentTransaction.replace(R.id.container, pelrenexListFrag)
        fragmentTransaction.commit()
        // commit only schedules the transaction, so this reset runs before the fragment is
        // attached.
        MusicPlayerHolder.getInstance().resetPlayback()
    }
}
