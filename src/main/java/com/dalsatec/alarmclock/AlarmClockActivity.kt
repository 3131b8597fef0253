/*
 * Hosts an alarm clock screen for a bed. It reads the bound bed from the intent and places an
 * AlarmClockFragment built from it into the container view.
 */
package com.dalsatec.alarmclock

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.bed.databinding.ActivityAlarmclockBinding
import com.dalsatec.bed.activity.V4BedActivity
import com.dalsatec.bed.data.GetBindBedRsp
import com.dalsatec.module_bed.R

class AlarmClockActivity : V4BedActivity<ActivityAlarmclockBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_alarmclock
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The "bind_bed" extra must be present, because a non-null cast of a missing extra throws.
        val bindBed = intent.getSerializableExtra("bind_bed") as GetBindBedRsp.BindBedData
        val mFragment = AlarmClockFragment(bindBed)
        val fm: FragmentManager = supportFragmentManager
        val transaction = fm.beginTransaction()
        transaction.replace(R.id.container, mFragment)
        transaction.commit()
    }
}
