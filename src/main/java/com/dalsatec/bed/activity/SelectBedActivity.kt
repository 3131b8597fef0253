/*
 * Lets the user choose which side of a bed a device belongs to, using four checkboxes: box 1 picks
 * the whole bed, while box 2 opens a left/right section in which boxes 3 and 4 exclude each other.
 * The BedInfo arrives in the "DEVICE_INFO" extra, and the bind status decides whether the boxes
 * are preset and locked or can be edited. Submit turns the checked boxes into a bedSide string and
 * passes the object to SelectBedInfoActivity with request code 100. A non-null reply is handed
 * back to this screen's caller with result code 100, and the screen then finishes.
 */
package com.dalsatec.bed.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.bed.databinding.SelectBedBindingBase
import com.dalsatec.bed.entity.BedInfo
import com.dalsatec.module_bed.R
import util.ToastUtils2

class SelectBedActivity : V4BedActivity<SelectBedBindingBase>() {

    override fun getLayoutId(): Int {
        return R.layout.bed_activity_selectbed
    }

    /**
     * This object is read for bindStatus, gets bedSide written on submit and is then forwarded. If
     * the extra is missing it is null, so every status check falls through to the default branch
     * and no bedSide is set.
     */
    var bedInfo: BedInfo? = null
    /**
     * Recomputed on every submit, so the starting value of 1 is never read, and 0 means no usable
     * choice.
     */
    var selectedSide = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitleBar(1, resources.getString(R.string.selectbed_title), 0)
        titleDivider.visibility = View.GONE

        bedInfo = intent.getSerializableExtra("DEVICE_INFO") as BedInfo?

        initClick()
        initListener()
        // Runs after initListener, so for status "4" checking box 1 here goes through its change
        // listener, which shows rlBed and highlights row 1. For any other status box 1 is checked
        // without those visual changes.
        initDefaultSelect()
    }

    fun initDefaultSelect() {
        // Starting from unchecked makes a later setting of true a real state change, and
        // CompoundButton only notifies listeners on a real change.
        binding.cbSelectbed1.isChecked = false
        binding.llLrbed.visibility = View.GONE
        binding.rlBed.visibility = View.GONE
        binding.rlSelectbed1.setBackgroundResource(R.color.color_00000000)
        binding.tvPerson1.setTextColor(resources.getColor(R.color.bed_txtcolor8))

        binding.rlSelectbed2.setBackgroundResource(R.color.color_00000000)
        binding.tvPerson2.setTextColor(resources.getColor(R.color.bed_txtcolor8))

        // Status "0" locks the choice to split bed plus box 3, which submit turns into bedSide
        // "1".
        if ("0" == bedInfo?.bindStatus) {
            binding?.cbSelectbed1?.isEnabled = false
            binding?.cbSelectbed2?.isEnabled = false
            binding?.cbSelectbed3?.isEnabled = false
            binding?.cbSelectbed4?.isEnabled = false

            binding.cbSelectbed1.isChecked = false
            binding?.cbSelectbed2?.isChecked = true
            binding.cbSelectbed3.isChecked = true
            binding.cbSelectbed4.isChecked = false
            binding.llLrbed.visibility = View.VISIBLE
            binding.rlBed.visibility = View.GONE
            binding.rlSelectbed2.setBackgroundResource(R.drawable.bed_bg_r8_ffffff)
            binding.tvPerson2.setTextColor(resources.getColor(R.color.bed_txtcolor3))

        } else if ("1" == bedInfo?.bindStatus) {
            // Status "1" locks the choice to split bed plus box 4, which submit turns into bedSide
            // "0".
            binding?.cbSelectbed1?.isEnabled = false
            binding?.cbSelectbed2?.isEnabled = false
            binding?.cbSelectbed3?.isEnabled = false
            binding?.cbSelectbed4?.isEnabled = false
            binding.cbSelectbed1.isChecked = false
            binding?.cbSelectbed2?.isChecked = true
            binding.cbSelectbed4.isChecked = true
            binding.cbSelectbed3.isChecked = false
            binding.llLrbed.visibility = View.VISIBLE
            binding.rlBed.visibility = View.GONE
            binding.rlSelectbed2.setBackgroundResource(R.drawable.bed_bg_r8_ffffff)
            binding.tvPerson2.setTextColor(resources.getColor(R.color.bed_txtcolor3))
        } else {
            binding.cbSelectbed1.isChecked = true
        }
    }

    fun initClick() {
        binding.submit.setOnClickListener {

            // The checks run in priority order 1, 4, 3. With only box 2 checked and neither 3 nor
            // 4, the result is 0 and the toast is shown.
            if (binding.cbSelectbed1.isChecked) {
                selectedSide = 3
            } else if (binding.cbSelectbed4.isChecked) {
                selectedSide = 2
            } else if (binding.cbSelectbed3.isChecked) {
                selectedSide = 1
            } else {
                selectedSide = 0
            }
            if (selectedSide != 0) {
                // Maps box 3 to "1", box 4 to "0" and box 1 to "2". For example, a status "1" bed
                // has box 4 checked, so selectedSide is 2 and bedSide becomes "0".
                when (selectedSide) {
                    1 -> bedInfo?.let {
                        it.bedSide = "1"
                    }
                    2 -> bedInfo?.let {
                        it.bedSide = "0"
                    }
                    3 -> bedInfo?.let {
                        it.bedSide = "2"
                    }
                    else -> {
                    }
                }
                // The request code 100 must match the check in onActivityResult.
                startActivityForResult(Intent(this@SelectBedActivity, SelectBedInfoActivity::class.java).putExtra("DEVICE_INFO", bedInfo), 100)
            } else {
                ToastUtils2.show(resources.getString(R.string.selectbed_side))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Code 100 is handled here in full and never reaches super.
        if (requestCode == 100) {
            // A null reply, as when the child closes without setting a result, leaves this screen
            // open so the user can choose again.
            if (data != null) {
                val dataIntent = Intent()
                dataIntent.putExtra("DEVICE_INFO", data.getSerializableExtra("DEVICE_INFO"))
                setResult(100, dataIntent)
                finish()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun initListener() {
        // The selection can only be changed when the bind status is "4"
        if ("4" != bedInfo?.bindStatus) {
            return
        }
        binding.rlSelectbed1.setOnClickListener {
            if (binding.cbSelectbed1.isChecked) {
                binding.cbSelectbed1.isChecked = false
            } else {
                binding.cbSelectbed1.isChecked = true
                binding.cbSelectbed2.isChecked = false
                binding.cbSelectbed3.isChecked = false
                binding.cbSelectbed4.isChecked = false
            }
        }
        // Checking box 1 clears boxes 2–4. Clearing box 2 triggers box 2's own unchecked branch,
        // which hides llLrbed and resets row 2.
        binding.cbSelectbed1.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.cbSelectbed2.isChecked = false
                binding.cbSelectbed3.isChecked = false
                binding.cbSelectbed4.isChecked = false
                binding.rlBed.visibility = View.VISIBLE
                binding.llLrbed.visibility = View.GONE
                binding.rlSelectbed1.setBackgroundResource(R.drawable.bed_bg_r8_ffffff)
                binding.tvPerson1.setTextColor(resources.getColor(R.color.bed_txtcolor3))
            } else {
                binding.rlBed.visibility = View.GONE
                binding.rlSelectbed1.setBackgroundResource(R.color.color_00000000)
                binding.tvPerson1.setTextColor(resources.getColor(R.color.bed_txtcolor8))
            }
        }
        // Tapping row 2 while it is off selects the split bed and defaults to box 4.
        binding.rlSelectbed2.setOnClickListener {
            if (binding.cbSelectbed2.isChecked) {
                binding.cbSelectbed2.isChecked = false
            } else {
                binding.cbSelectbed2.isChecked = true
                binding.cbSelectbed1.isChecked = false
                binding.cbSelectbed3.isChecked = false
                binding.cbSelectbed4.isChecked = true
            }
        }
        // The checked branch always checks box 4, so whenever box 2 gets checked, box 4 is checked
        // too. Unchecking box 1 here also fires box 1's unchecked branch, which hides rlBed.
        binding.cbSelectbed2.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.cbSelectbed1.isChecked = false
                binding.cbSelectbed3.isChecked = false
                binding.cbSelectbed4.isChecked = true
                binding.llLrbed.visibility = View.VISIBLE
                binding.rlBed.visibility = View.GONE
                binding.rlSelectbed2.setBackgroundResource(R.drawable.bed_bg_r8_ffffff)
                binding.tvPerson2.setTextColor(resources.getColor(R.color.bed_txtcolor3))
            } else {
                binding.cbSelectbed3.isChecked = false
                binding.cbSelectbed4.isChecked = false
                binding.llLrbed.visibility = View.GONE
                binding.rlSelectbed2.setBackgroundResource(R.color.color_00000000)
                binding.tvPerson2.setTextColor(resources.getColor(R.color.bed_txtcolor8))
            }
        }
        // Row 3 responds only while the split bed is chosen. Checking it clears box 4, and tapping
        // it again can leave neither side checked.
        binding.rlSelectbed3.setOnClickListener {
            if (binding.cbSelectbed2.isChecked) {
                if (binding.cbSelectbed3.isChecked) {
                    binding.cbSelectbed3.isChecked = false
                } else {
                    binding.cbSelectbed3.isChecked = true
                    binding.cbSelectbed4.isChecked = false
                }
            }
        }
        // If box 2 is off, boxes 3 and 4 are forced back off. Setting box 3 to false inside its
        // own listener stops there, because a second false is no change and so fires no callback.
        binding.cbSelectbed3.setOnCheckedChangeListener { buttonView, isChecked ->
            if (binding.cbSelectbed2.isChecked) {
                if (isChecked) {
                    binding.cbSelectbed4.isChecked = false
                }
            } else {
                binding.cbSelectbed3.isChecked = false
                binding.cbSelectbed4.isChecked = false
            }
        }
        binding.rlSelectbed4.setOnClickListener {
            if (binding.cbSelectbed2.isChecked) {
                if (binding.cbSelectbed4.isChecked) {
                    binding.cbSelectbed4.isChecked = false
                } else {
                    binding.cbSelectbed4.isChecked = true
                    binding.cbSelectbed3.isChecked = false
                }
            }
        }
        // Mirrors box 3's listener so that boxes 3 and 4 stay mutually exclusive, and both stay
        // off while box 2 is unchecked.
        binding.cbSelectbed4.setOnCheckedChangeListener { buttonView, isChecked ->
            if (binding.cbSelectbed2.isChecked) {
                if (isChecked) {
                    binding.cbSelectbed3.isChecked = false
                }
            } else {
                binding.cbSelectbed3.isChecked = false
                binding.cbSelectbed4.isChecked = false
            }
        }
    }
}
