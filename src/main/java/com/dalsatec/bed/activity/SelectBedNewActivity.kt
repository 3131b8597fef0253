/*
 * Asks which side of the bed to use through three checkboxes kept mutually exclusive. It then
 * forwards the BedInfo from DEVICE_INFO, with bedSide set, to SelectBedInfoActivity. Row taps
 * toggle their own box and clear the others, and each box's change listener also clears the others
 * when it becomes checked. When the next screen returns data for request code 100, its DEVICE_INFO
 * is passed back to this screen's caller with result code 100, and this screen closes.
 */
package com.dalsatec.bed.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dalsatec.bed.entity.BedInfo
import com.dalsatec.module_bed.R
import app.bed.databinding.OptionsPanelBinding
import util.ToastUtils2

/***
 * 选择床的哪一侧
 */
class SelectBedNewActivity : V4BedActivity<OptionsPanelBinding>() {
    /**
     * Holds the code for the last submitted choice: 1, 2 or 3, with 0 meaning nothing is checked;
     * each submit recomputes it, so the initial 1 is overwritten.
     */
    var bedSide = 1 // （0未选择）
    var bedInfo: BedInfo? =null
    override fun getLayoutId(): Int {
        return R.layout.bed_activity_selectbednew
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBar(1, resources.getString(R.string.selectbed_title), 0)
        titleExtraView.visibility = View.GONE
        // Null if the extra is absent; bedSide is then not stored, but the next screen still
        // opens.
        bedInfo = intent.getSerializableExtra("DEVICE_INFO") as BedInfo?
        bindConfirmButton()
        bindListeners()
    }

    private fun bindListeners() {
        val b = binding as OptionsPanelBinding

        // 设置点击事件
        b.rlOption1.setOnClickListener {
            // Tapping the row of a checked box unchecks it, which leaves no side selected.
            if (b.checkBox1.isChecked) {
                b.checkBox1.isChecked = false
            } else {
                b.checkBox1.isChecked = true
                b.checkBox2.isChecked = false
                b.checkBox3.isChecked = false
            }
        }
        // Fires on every change, including changes made by the row listeners, so exclusivity holds
        // however the box changes.
        b.checkBox1.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                b.checkBox2.isChecked = false
                b.checkBox3.isChecked = false
            }
        }
        b.rlOption2.setOnClickListener {
            if (b.checkBox2.isChecked) {
                b.checkBox2.isChecked = false
            } else {
                b.checkBox2.isChecked = true
                b.checkBox1.isChecked = false
                b.checkBox3.isChecked = false
            }
        }
        b.checkBox2.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                b.checkBox1.isChecked = false
                b.checkBox3.isChecked = false
            }
        }
        b.rlOption3.setOnClickListener {
            if (b.checkBox3.isChecked) {
                b.checkBox3.isChecked = false
            } else {
                b.checkBox3.isChecked = true
                b.checkBox2.isChecked = false
                b.checkBox1.isChecked = false
            }
        }
        b.checkBox3.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                b.checkBox1.isChecked = false
                b.checkBox2.isChecked = false
            }
        }
    }

    private fun bindConfirmButton() {
        val b = binding as OptionsPanelBinding
        b.btnSubmit.setOnClickListener {
            // Box order does not match code order: box 1 gives code 3, box 2 gives 1 and box 3
            // gives 2.
            bedSide = if (b.checkBox1.isChecked) {
                3
            } else if (b.checkBox2.isChecked) {
                1
            } else if (b.checkBox3.isChecked) {
                2
            } else {
                0
            }
            if (bedSide == 0) {
                ToastUtils2.showText(resources.getString(R.string.selectbed_side))
            } else{
                // Codes map to stored strings 1→"1", 2→"0", 3→"2", so box 1 stores "2", box 2
                // stores "1" and box 3 stores "0".
                when (bedSide){
                    1 ->{
                        bedInfo?.bedSide = "1"
                    }
                    2 ->{
                        bedInfo?.bedSide = "0"
                    }
                    3 ->{
                        bedInfo?.bedSide = "2"
                    }
                }
                // Request code 100 is the value onActivityResult matches.
                startActivityForResult(Intent(this@SelectBedNewActivity, SelectBedInfoActivity::class.java).putExtra(
                    "DEVICE_INFO", bedInfo), 100)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 100) {
            // A return without data leaves this screen open.
            if (data!=null){
                val intent = Intent()
                intent.putExtra("DEVICE_INFO", data.getSerializableExtra("DEVICE_INFO"))
                // Result code 100 is set whatever resultCode the child returned.
                setResult(100,intent)
                finish()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
