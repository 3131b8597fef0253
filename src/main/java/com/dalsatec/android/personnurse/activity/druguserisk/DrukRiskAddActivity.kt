/*
 * Collects a new drug-risk assessment. Two wheel pickers let the user choose a medication change
 * and a test period, and each pick writes both a label on screen and a code into
 * medicineChangeType or testDuringType. Submit checks that both codes are set and shows a toast
 * naming the first missing one. It then launches AddElnoLorPresenter.addElnoLor on a MainScope
 * with the two codes and the free-text input. Pickers and presenter are built in onCreate before
 * the click listeners are attached, and the scope is cancelled in onDestroy so pending work ends
 * with the screen.
 */
package com.dalsatec.android.personnurse.activity.druguserisk

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.KsBaseActivity
import app.databinding.InputFormLayout
import elnolor.AddElnoLorPresenter
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import pickerbuilder.WheelPickerBuilder
import picker.WheelPickerView
import util.StringUtils
import util.ToastUtils2

/**
 * 新建药物风险评估
 */
class DrukRiskAddActivity : KsBaseActivity<InputFormLayout>() {
    var medicineChangePicker: WheelPickerView? = null
    var testDuringPicker: WheelPickerView? = null
    var pharmacyPresenter: AddElnoLorPresenter? = null
    /**
     * Stays empty until the user makes a pick, and addPharmacyTest treats empty as not chosen.
     */
    var medicineChangeType = "" //用药情况：ADD_PHARMACY STOP_PHARMACY CHANGE_PHARMACY CHANGE_DOSAGE
    var testDuringType = "" //检测周期：1-24小时、3-三天、7-一周
    /**
     * The main-thread scope belongs to this activity and runs the submission, so it must be
     * cancelled in onDestroy.
     */
    val coroutineScope = MainScope()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitleBar(1, resources.getString(R.string.druk_add_title), 0)
        titleDivider.visibility = View.GONE
        pharmacyPresenter = AddElnoLorPresenter(this)
        // Both pickers must exist before onClick attaches listeners, because those listeners
        // dereference them with !!.
        initMedicineChangePicker()
        initTestDuringPicker()
        onClick()
    }
    @SuppressLint("SetTextI18n")
    private fun onClick()=binding!!.run {
        rowOne.setOnClickListener{
            hideSoftKeyboard()
            medicineChangePicker!!.show()
        }
        rowTwo.setOnClickListener{
            hideSoftKeyboard()
            testDuringPicker!!.show()
        }
        submitButton.setOnClickListener{
            hideSoftKeyboard()
            addPharmacyTest()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        coroutineScope.cancel()
    }

    @SuppressLint("SetTextI18n")
    fun initMedicineChangePicker() {
        val medicineChangeList = ArrayList<String>()
        medicineChangeList.add(resources.getString(R.string.druk_medicien_change1))
        medicineChangeList.add(resources.getString(R.string.druk_medicien_change2))
        medicineChangeList.add(resources.getString(R.string.druk_medicien_change3))
        medicineChangeList.add(resources.getString(R.string.druk_medicien_change4))
        medicineChangePicker =
            WheelPickerBuilder(this) { options1, _, _, _ ->
                binding!!.labelOne.text = medicineChangeList[options1]
                // The index follows the order in which the list was filled. For example, picking
                // the third entry (index 2) stores "CHANGE_PHARMACY". Any other index leaves the
                // previous code unchanged.
                when (options1) {
                    0 -> {
                        medicineChangeType = "ADD_PHARMACY"
                    }
                    1 -> {
                        medicineChangeType = "STOP_PHARMACY"

                    }
                    2 -> {
                        medicineChangeType = "CHANGE_PHARMACY"
                    }
                    3->{
                        medicineChangeType = "CHANGE_DOSAGE"
                    }
                }
            }.build()
        medicineChangePicker!!.setItems(medicineChangeList)
    }

    @SuppressLint("SetTextI18n")
    fun initTestDuringPicker() {
        val testDurings = ArrayList<String>()
        testDurings.add(resources.getString(R.string.druk_test_during1))
        testDurings.add(resources.getString(R.string.druk_test_during2))
        testDurings.add(resources.getString(R.string.druk_test_during3))
        testDuringPicker =
            WheelPickerBuilder(this) { options1, _, _, _ ->
                binding!!.labelFour.text = testDurings[options1]
                // For example, picking index 1 shows the second label and stores "3", the
                // three-day period.
                when (options1) {
                    0 -> {
                        testDuringType = "1"
                    }
                    1 -> {
                        testDuringType = "3"
                    }
                    2 -> {
                        testDuringType = "7"
                    }
                }
            }.build()
        testDuringPicker!!.setItems(testDurings)
    }
    override fun getLayoutId(): Int {
        return R.layout.druk_activity_drukriskadd
    }

    /**
     * 新建用药测试
     */
    fun addPharmacyTest() {
        // The medication change is checked first, so when both fields are empty only its message
        // appears.
        if (StringUtils.isEmpty(medicineChangeType)) {
            ToastUtils2.showToast(
                this@DrukRiskAddActivity, resources.getString(R.string.druk_medicine_change)
                        + resources.getString(R.string.druk_data_no))
        } else if (StringUtils.isEmpty(testDuringType)) {
            ToastUtils2.showToast(
                this@DrukRiskAddActivity, resources.getString(R.string.druk_test_during)
                        + resources.getString(R.string.druk_data_no)
            )
        } else {
            // Every valid tap launches a separate coroutine, and the text input is read at launch
            // time.
            coroutineScope.launch {
                pharmacyPresenter!!.addElnoLor(medicineChangeType,binding!!.input.text.toString(),testDuringType)
            }
        }
    }


}
