/*
 * Hosts a single BedZjFragment in the layout's container view, building it on creation from four
 * values that the launching intent passes as extras.
 */
package com.dalsatec.bed.activity

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import com.dalsatec.bed.fragment.BedZjFragment
import com.dalsatec.module_bed.R
import app.bed.databinding.ContainerBinding

class NewBedActivity : V4BedActivity<ContainerBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.bed_activity_newbed
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tran: FragmentTransaction = supportFragmentManager.beginTransaction()
        // Missing int extras become 0 and missing string extras become empty text, so the fragment
        // is still built when the launcher leaves them out.
        tran.replace(
            R.id.container, BedZjFragment(
                intent.getIntExtra("DISTRIBUTION_TYPE", 0),
                intent.getStringExtra("WIFI_PSD") ?: "",
                intent.getStringExtra("DEVICE_ID") ?: "",
                intent.getIntExtra("BINDBED_TYPE", 0)
            )
        )
        tran.commit()

    }

}
