package com.dalsatec.pelrenex

import android.os.Bundle
import app.bed.databinding.FrameBindingBase
import com.dalsatec.bed.activity.V4BedActivity
import com.dalsatec.module_bed.R
import media.MusicPlayerHolder

class PelrenexListActivity : V4BedActivity<FrameBindingBase?>() {
    override val layoutId: Int
        protected get() = R.layout.activity_zhengnianlist

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pelrenexListFrag = PelrenexListFrag()
        val manager = supportFragmentManager
        val fragmentTransaction = manager.beginTransaction()
        fragmentTransaction.q(R.id.container, pelrenexListFrag)
        fragmentTransaction.i()
        MusicPlayerHolder.Companion.getInstance().resetPlayback()
    }
}
