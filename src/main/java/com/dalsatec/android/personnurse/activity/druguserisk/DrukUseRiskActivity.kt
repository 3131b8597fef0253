/*
 * Hosts the drug-use risk report list and the way into a new assessment. onCreate sets up the
 * title, puts a DrukUseRiskFragment into the container and builds a date picker whose result is
 * shown in tvTip and forwarded to the fragment. updateGuideView switches between that list and a
 * guide page that is lazily inflated from a ViewStub. The guide's visibility decides the
 * title-right icon and target, and it blocks Next when upload is off. Next and refreshData call
 * riskPresenter.checkBind. checkOpenStatus then either starts a stability check or shows a dialog
 * leading to upload settings or bed binding. showDeviceName opens DrukRiskAddActivity.
 */
package com.dalsatec.android.personnurse.activity.druguserisk

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import app.bed.view.BedSettingView
import app.bind.StableCheckPresenter
import com.belririo.android.developer.basestyle.R as BaseR
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.KsBaseActivity
import com.dalsatec.android.personnurse.activity.questionnaire.QuestionFirstActivity
import com.dalsatec.android.personnurse.entity.question.QuestionItem
import com.dalsatec.android.personnurse.fragment.example.GuideFragmemt
import com.dalsatec.datasubmit.DataSubmitActivity
import app.databinding.CommonBinding
import elnolor.DrugUseRiskActivityPresenter
import app.navigation.AppNavigator
import app.navigation.AppPaths
import pickerbuilder.DatePickerBuilder
import pickerview.DateWheelPickerView
import state.GlobalState
import app.util.DateUtils
import java.util.Calendar

class DrukUseRiskActivity : KsBaseActivity<CommonBinding>(),BedSettingView {
    var datePicker: DateWheelPickerView? = null
    var drukUseRiskFragment: DrukUseRiskFragment? = null
    /**
     * The presenter is created at field initialisation, with this activity as its view.
     */
    val riskPresenter = DrugUseRiskActivityPresenter(this)
    /**
     * Set by updateGuideView. When it is false and the guide is visible, Next does nothing.
     */
    var bedUploadOpen = false
    /**
     * The emptyshow stub, which updateGuideView inflates on first use.
     */
    var emptyStub: ViewStub?=null
    /**
     * Null until the stub is inflated or setInflatedView is called. While it is null, the
     * visibility comparisons are false, so Next and the title button behave as in list mode.
     */
    private var inflatedView: View?=null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitleBar(1, resources.getString(R.string.druk_title), R.layout.titlebar_right)
        setTitleRight(R.drawable.v3_druk_search, true, 0, 0, false)
        titleDivider.visibility=View.GONE
        emptyStub = findViewById(R.id.emptyshow)
        drukUseRiskFragment = DrukUseRiskFragment(true,false)
        val supportFragmentManager = supportFragmentManager
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.container, drukUseRiskFragment!!)
        fragmentTransaction.commit()
        initDatePicker()
        onClick()

    }
    //初始化日期选择器
    @SuppressLint("SetTextI18n")
    fun initDatePicker() {

        // The selectable range runs from 1 January of AppPaths.minBirthYear to the current moment,
        // and the picker starts at now. Calendar month 0 is January.
        val instance = Calendar.getInstance()
        val minDate = Calendar.getInstance()
        minDate.set(AppPaths.minBirthYear, 0, 1)
        val maxDate=Calendar.getInstance()
        datePicker = DatePickerBuilder(this)
        { date, v ->
            binding!!.tvTip.text = DateUtils.formatDate(date, "yyyy-MM-dd")
            drukUseRiskFragment!!.setReportDate(DateUtils.formatDate(date, "yyyy-MM-dd"))
        }.setDate(instance).setRange(minDate,maxDate).setShownFields(booleanArrayOf( true, true, true, false, false, false))
            .setLabels(
                resources.getString(R.string.ks_unit_year),
                resources.getString(R.string.ks_unit_month),
                resources.getString(R.string.ks_unit_day), "", "", ""
            ).build()
    }

    private fun onClick()=binding!!.run {
        rlHeader.setOnClickListener{
            datePicker!!.show()
        }

        btnNext.setOnClickListener{
            // When no guide has been inflated, inflatedView is null, so the check is false and
            // checkBind still runs.
            if(!bedUploadOpen&&inflatedView?.visibility == View.VISIBLE){
                return@setOnClickListener
            }else {
                riskPresenter.checkBind()
            }
        }
    }
    /**
     * Repeats the same bind check that the Next button triggers.
     */
    fun refreshData(){
        riskPresenter.checkBind()
    }

    override fun onTitleRightClick() {
        super.onTitleRightClick()
        // The guide being visible matches the example icon set in updateGuideView, so the tap
        // opens the detail screen with example=1. Otherwise it opens search.
        if (inflatedView?.visibility == View.VISIBLE) {
            startActivity(Intent(this,DrukUseRiskDetailActivity::class.java)
                .putExtra("example",1))
        }else{
            startActivity(Intent(this, DrukUseRiskSearch::class.java))
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.druk_activity_drukuerrisk
    }


    /**
     * Hides the guide when a date has been chosen or the guide is disabled. Otherwise it shows the
     * guide. For example, with guideEnable true and an empty header, the first call inflates the
     * stub and attaches a GuideFragmemt, and later calls only make the cached view visible again.
     */
    fun updateGuideView( guideEnable:Boolean,openStatus:Boolean){
        bedUploadOpen = openStatus
        if(binding!!.tvTip.text.toString().isNotEmpty()||!guideEnable){
            inflatedView?.visibility =View.GONE
            findViewById<ImageView>(R.id.iv_titlebar_right).setImageResource(R.drawable.v3_druk_search)
        }else{
            // A ViewStub can be inflated only once because it removes itself from its parent, so
            // the result is cached and reused.
            if(inflatedView==null){
                val inflatedView1 = emptyStub?.inflate()
                inflatedView = inflatedView1
                // The guide fragment is attached only if the inflated layout contains
                // fragment_container. The view is made visible either way.
                if (inflatedView != null && inflatedView!!.findViewById<View>(R.id.fragment_container) != null) {
                    val params = QuestionFirstActivity.GuideParams()
                    params.drawableRes = R.drawable.v4_medicine
                    params.title = getString(R.string.v4_medicine_first_page)
                    params.subtitle ="评估时间：可选天数1、3、7天"
                    params.intro = "通过检测用户使用或更换药物阶段的心率、呼吸等指标，与之前的心率呼吸做对比，观察是否有明显的异常波动。"
                    params.detail = "用药期数据评估可以评估用户在用药及换药时对身体数据的影响，并给出相关建议，快来评估一下吧！"
                    params.buttonText = "新建用药期数据评估"
                    // The guide's expanded state follows the same upload-open flag stored in
                    // bedUploadOpen.
                    params.expanded = openStatus
                    val item = QuestionItem()
                    item.itemId = "2"
                    val guideFragmemt = GuideFragmemt()
                    params.item = item
                    guideFragmemt.bindShowData(params)
                    supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.fragment_container, guideFragmemt)
                        .commit()
                }
                inflatedView?.visibility =View.VISIBLE
            }else{
                inflatedView?.visibility =View.VISIBLE
            }
            findViewById<ImageView>(R.id.iv_titlebar_right).setImageResource(R.drawable.v4_report_example_text)
        }
    }

    /**
     * Closes the progress dialog and passes the message to GlobalState's info object. Nothing is
     * shown when getInfo returns null.
     */
    override fun showBedNumber(msg: String) {
        dismissDialog()
        GlobalState.getInstance().getInfo()?.showMessage(msg)
    }
     /**
      * Opens the new-assessment form.
      */
     override fun showDeviceName(msg: String) {
          val intent = Intent(this,DrukRiskAddActivity::class.java)
         startActivity(intent)
    }

    /**
     * openStatus is compared as text, so any value other than exactly "true", including "false" or
     * empty, leads to the upload-settings dialog.
     */
    fun checkOpenStatus(bindStatus: Boolean, openStatus: String) {
        if (bindStatus) {
            if (openStatus == "true"){
                StableCheckPresenter(this, this).checkStable("用药期评估")
            }else{
                showDialog(this, 17, BaseR.layout.base_v2_alert_dialog) { view, _ ->
                        view.findViewById<View>(BaseR.id.base_alert_title).visibility = View.GONE
                        val baseAlertContent = view.findViewById<TextView>(
                            BaseR.id.base_alert_content
                        )
                        baseAlertContent.text =
                            resources.getString(R.string.no_open_upload_bed)
                        val textView2 =
                            view.findViewById<TextView>(BaseR.id.right)
                        textView2.text =
                            resources.getString(R.string.no_open_upload_bed_to_set)
                        view.findViewById<TextView>(BaseR.id.left)
                            .setOnClickListener {
                                dismissDialog()
                            }
                        view.findViewById<TextView>(BaseR.id.right)
                            .setOnClickListener {
                                dismissDialog()
                                // Leaves after dismissing the dialog and opens upload settings
                                // with toset=2.
                                startActivity(
                                    Intent(
                                        this,
                                        DataSubmitActivity::class.java
                                    ).putExtra("toset",2)
                                )
                            }
                    }
            }
        } else {
            // Without a bound bed, the open status is ignored and the bind prompt is shown.
            showNoBedDialog()
        }
    }

    fun showNoBedDialog() {
        showDialog(this, 17, BaseR.layout.base_v2_alert_dialog) { view, _ ->
                val baseAlertContent = view.findViewById<TextView>(BaseR.id.base_alert_content)
                baseAlertContent.text = resources.getString(R.string.pressure_nobed)
                val textView2 = view.findViewById<TextView>(BaseR.id.right)
                textView2.text = resources.getString(R.string.pressure_nobed_to)
                view.findViewById<TextView>(BaseR.id.left).setOnClickListener {
                    dismissDialog()
                }
                view.findViewById<TextView>(BaseR.id.right).setOnClickListener {
                    dismissDialog()
                    // The bind screen class comes from AppNavigator rather than being fixed here.
                    startActivity(Intent(this, AppNavigator.getInstance().getBindTypeActivityClass()))
                }
            }
    }
    /**
     * Lets other code replace the cached guide view. Passing null makes the visibility checks
     * behave as if no guide is shown.
     */
    fun setInflatedView(inflatedView: View?) {
        this.inflatedView = inflatedView
    }
}
