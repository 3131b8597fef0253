package com.dalsatec.bed.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.bed.databinding.SelectBedBindingBase
import com.dalsatec.bed.entity.BedInfo
import com.dalsatec.module_bed.R
import util.ToastUtils2

class SelectBedActivity : V4BedActivity<SelectBedBindingBase>() {

    override val layoutId: Int
        get() = R.layout.bed_activity_selectbed

    var bedInfo: BedInfo? = null
    var selectedSide = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initToolBar(1, resources.getString(R.string.selectbed_title), 0)
        title_line.visibility = View.GONE

        bedInfo = intent.getSerializableExtra("DEVICE_INFO") as BedInfo?

        initClick()
        initListener()
        // Must come after initListener so that, when listeners are attached, the default check
        // fires them and the layout state matches.
        initDefaultSelect()
    }

    fun initDefaultSelect() {
        db.selectBed1CheckBox.isChecked = false
        db.llLrbed.visibility = View.GONE
        db.rlBed.visibility = View.GONE
        db.selectBed1Layout.setBackgroundResource(R.color.color_00000000)
        db.person1Text.setTextColor(resources.getColor(R.color.bed_txtcolor8))

        db.selectBed2Layout.setBackgroundResource(R.color.color_00000000)
        db.person2Text.setTextColor(resources.getColor(R.color.bed_txtcolor8))

        // For status "0" and "1" every checkbox is disabled and the pair is preset: "0" fixes
        // checkbox 3, "1" fixes checkbox 4. initListener returns early for these statuses, so the
        // preset cannot be changed.
        if ("0" == bedInfo?.bindStatus) {
            db?.selectBed1CheckBox?.isEnabled = false
            db?.selectBed2CheckBox?.isEnabled = false
            db?.selectBed3CheckBox?.isEnabled = false
            db?.selectBed4CheckBox?.isEnabled = false

            db.selectBed1CheckBox.isChecked = false
            db?.selectBed2CheckBox?.isChecked = true
            db.selectBed3CheckBox.isChecked = true
            db.selectBed4CheckBox.isChecked = false
            db.llLrbed.visibility = View.VISIBLE
            db.rlBed.visibility = View.GONE
            db.selectBed2Layout.setBackgroundResource(R.drawable.bed_bg_r8_ffffff)
            db.person2Text.setTextColor(resources.getColor(R.color.bed_txtcolor3))

        } else if ("1" == bedInfo?.bindStatus) {
            db?.selectBed1CheckBox?.isEnabled = false
            db?.selectBed2CheckBox?.isEnabled = false
            db?.selectBed3CheckBox?.isEnabled = false
            db?.selectBed4CheckBox?.isEnabled = false
            db.selectBed1CheckBox.isChecked = false
            db?.selectBed2CheckBox?.isChecked = true
            db.selectBed4CheckBox.isChecked = true
            db.selectBed3CheckBox.isChecked = false
            db.llLrbed.visibility = View.VISIBLE
            db.rlBed.visibility = View.GONE
            db.selectBed2Layout.setBackgroundResource(R.drawable.bed_bg_r8_ffffff)
            db.person2Text.setTextColor(resources.getColor(R.color.bed_txtcolor3))
        } else {
            // For any other status, including a null bedInfo, checkbox 1 starts checked. When
            // status is "4" this runs after initListener has attached, so its checked listener
            // also applies the highlight and shows rlBed.
            db.selectBed1CheckBox.isChecked = true
        }
    }

    fun initClick() {
        db.submitButton.setOnClickListener {

            // Checkbox 1 is tested first, so it wins over 3 and 4 if several are checked; 4 is
            // tested before 3. Checkbox 2 alone maps to no side and leads to the toast below.
            if (db.selectBed1CheckBox.isChecked) {
                selectedSide = 3
            } else if (db.selectBed4CheckBox.isChecked) {
                selectedSide = 2
            } else if (db.selectBed3CheckBox.isChecked) {
                selectedSide = 1
            } else {
                selectedSide = 0
            }
            if (selectedSide != 0) {
                // The side code sent to the next screen differs from selectedSide: 1 becomes "1",
                // 2 becomes "0", 3 becomes "2". With a null bedInfo nothing is set and a null
                // extra is still passed on.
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
                // Request code 100 is matched in onActivityResult to relay the returned BedInfo
                // back to this screen's caller.
                startActivityForResult(Intent(this@SelectBedActivity, SelectBedInfoActivity::class.java).putExtra("DEVICE_INFO", bedInfo), 100)
            } else {
                ToastUtils2.show(resources.getString(R.string.selectbed_side))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result is forwarded only when data is present, whatever resultCode says; the
        // forwarded result code is always 100. With null data this screen stays open.
        if (requestCode == 100) {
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
        db.selectBed1Layout.setOnClickListener {
            if (db.selectBed1CheckBox.isChecked) {
                db.selectBed1CheckBox.isChecked = false
            } else {
                db.selectBed1CheckBox.isChecked = true
                db.selectBed2CheckBox.isChecked = false
                db.selectBed3CheckBox.isChecked = false
                db.selectBed4CheckBox.isChecked = false
            }
        }
        // Checking 1 clears 2, 3 and 4, which keeps checkbox 1 exclusive of the pair group.
        db.selectBed1CheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                db.selectBed2CheckBox.isChecked = false
                db.selectBed3CheckBox.isChecked = false
                db.selectBed4CheckBox.isChecked = false
                db.rlBed.visibility = View.VISIBLE
                db.llLrbed.visibility = View.GONE
                db.selectBed1Layout.setBackgroundResource(R.drawable.bed_bg_r8_ffffff)
                db.person1Text.setTextColor(resources.getColor(R.color.bed_txtcolor3))
            } else {
                db.rlBed.visibility = View.GONE
                db.selectBed1Layout.setBackgroundResource(R.color.color_00000000)
                db.person1Text.setTextColor(resources.getColor(R.color.bed_txtcolor8))
            }
        }
        db.selectBed2Layout.setOnClickListener {
            if (db.selectBed2CheckBox.isChecked) {
                db.selectBed2CheckBox.isChecked = false
            } else {
                db.selectBed2CheckBox.isChecked = true
                db.selectBed1CheckBox.isChecked = false
                db.selectBed3CheckBox.isChecked = false
                db.selectBed4CheckBox.isChecked = true
            }
        }
        // Checking 2 defaults to checkbox 4 and clears 1 and 3; unchecking it clears both 3 and 4
        // so no sub-choice survives without 2.
        db.selectBed2CheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                db.selectBed1CheckBox.isChecked = false
                db.selectBed3CheckBox.isChecked = false
                db.selectBed4CheckBox.isChecked = true
                db.llLrbed.visibility = View.VISIBLE
                db.rlBed.visibility = View.GONE
                db.selectBed2Layout.setBackgroundResource(R.drawable.bed_bg_r8_ffffff)
                db.person2Text.setTextColor(resources.getColor(R.color.bed_txtcolor3))
            } else {
                db.selectBed3CheckBox.isChecked = false
                db.selectBed4CheckBox.isChecked = false
                db.llLrbed.visibility = View.GONE
                db.selectBed2Layout.setBackgroundResource(R.color.color_00000000)
                db.person2Text.setTextColor(resources.getColor(R.color.bed_txtcolor8))
            }
        }
        db.selectBed3Layout.setOnClickListener {
            // Checkboxes 3 and 4 are sub-choices of 2 and respond only while 2 is checked;
            // selecting one clears the other.
            if (db.selectBed2CheckBox.isChecked) {
                if (db.selectBed3CheckBox.isChecked) {
                    db.selectBed3CheckBox.isChecked = false
                } else {
                    db.selectBed3CheckBox.isChecked = true
                    db.selectBed4CheckBox.isChecked = false
                }
            }
        }
        // If 3 becomes checked while 2 is not, it is forced back off, so 3 alone cannot reach the
        // submit handler.
        db.selectBed3CheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (db.selectBed2CheckBox.isChecked) {
                if (isChecked) {
                    db.selectBed4CheckBox.isChecked = false
                }
            } else {
                db.selectBed3CheckBox.isChecked = false
                db.selectBed4CheckBox.isChecked = false
            }
        }
        db.selectBed4Layout.setOnClickListener {
            if (db.selectBed2CheckBox.isChecked) {
                if (db.selectBed4CheckBox.isChecked) {
                    db.selectBed4CheckBox.isChecked = false
                } else {
                    db.selectBed4CheckBox.isChecked = true
                    db.selectBed3CheckBox.isChecked = false
                }
            }
        }
        // Mirrors checkbox 3: 4 stays off unless 2 is checked, and checking it clears 3.
        db.selectBed4CheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (db.selectBed2CheckBox.isChecked) {
                if (isChecked) {
                    db.selectBed3CheckBox.isChecked = false
                }
            } else {
                db.selectBed3CheckBox.isChecked = false
                db.selectBed4CheckBox.isChecked = false
            }
        }
    }
}
