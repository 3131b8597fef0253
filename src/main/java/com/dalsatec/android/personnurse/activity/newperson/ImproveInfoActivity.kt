/*
 * Lets a new user complete a profile and then starts the first evaluation. onCreate loads name,
 * phone and avatar from UserSession before wiring listeners, because initListeners reads gender
 * and birthDate to preset the gender radio and the date picker. On "finish", the handler checks
 * that birth date, gender, height and weight are filled, then passes them with the selected avatar
 * media to PortraitUploader.submitPersonInfo. When the uploader reports success through
 * onNextStep, the loading indicator is hidden and EvalNewPersonActivity opens with eval_type "0".
 */
package com.dalsatec.android.personnurse.activity.newperson

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import app.databinding.PersonInfoBinding2
import app.navigation.AppPaths
import app.navigation.DecimalPickerDialog
import app.util.ImageUtils
import app.util.ClickThrottle
import app.util.DateUtils

import pickerbuilder.DatePickerBuilder
import pickerview.DateWheelPickerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.KsBaseActivity
import com.dalsatec.android.personnurse.utils.LocalMediaHelper
import com.luck.picture.lib.entity.LocalMedia
import com.fennovo.module_helper.picselect.PicHelper

import app.user.UserSession

import java.util.Calendar
import java.util.Date

import upload.PortraitUploader

import contract.ImproveInfoView

import util.Logger2
import util.StringUtils
import util.ToastUtils2

/**
 * 完善资料页。
 * 包含：头像选择、姓名/性别/出生日期/身高/体重 + “完成”按钮上传。
 */
class ImproveInfoActivity : KsBaseActivity<PersonInfoBinding2>(), ImproveInfoView {

    /**
     * Created in onCreate before any click can reach the finish handler, which dereferences it
     * with !!.
     */
    var presenter: PortraitUploader? = null
    var timePicker: DateWheelPickerView? = null
    var heightWeightPicker = DecimalPickerDialog()
    /**
     * Avatar media sent on submit. It starts with the session's current avatar path and is
     * replaced whenever a new image is picked.
     */
    var selectedMedia = ArrayList<LocalMedia>()

    var gender: String = ""   // male / female
    var birthDate: String = "" // yyyy-MM-dd

    override fun getLayoutResId(): Int = R.layout.ks_activity_improveinfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitleBar(0, getResources().getString(R.string.v4_p_title), 0)
        titleBack.setVisibility(View.GONE)

        // Must exist before initListeners so the finish handler has an uploader to call.
        presenter = PortraitUploader(this, this)
        loadUserInfo()
        initListeners()
    }

    fun initListeners() {
        db.ivHeader.setOnClickListener { selectPhoto() }
        db.tvChangeHeader.setOnClickListener { selectPhoto() }

        // 姓名输入框获得焦点时隐藏 ivNameWrite
        db.etPersonRealname.setOnFocusChangeListener { _, hasFocus ->
            db.ivNameWrite.visibility = if (hasFocus) View.GONE else View.VISIBLE
        }

        //　性别
        if(!StringUtils.isEmpty(gender)){
            // The comparison ignores case, and any other non-empty value checks the female button.
            if("male".equals(gender, true)){
                db.rgGender.check(R.id.rb_male)
            }else{
                db.rgGender.check(R.id.rb_female)
            }
        }
        // Only the two known radio ids change gender, so any other id keeps the previous value.
        db.rgGender.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_male) {
                gender = "male"
            } else if (checkedId == R.id.rb_female) {
                gender = "female"
            }
        }

        // 年龄
        showDatePicker(db.tvPersonAge, birthDate)
        // timePicker was built by the showDatePicker call just above, which is why !! does not
        // fail here.
        db.tvPersonAge.setOnClickListener {
            hideSoftInput()
            timePicker!!.show()
        }

        // 身高/体重
        db.rlHeight.setOnClickListener {
            hideSoftInput()
            // The height row passes 0 and the weight row passes 1, and both text views are given
            // each time.
            heightWeightPicker.createPicker(this, 0, db.tvPersonHeight,db.tvPersonWeight,null)
        }
        db.rlWeight.setOnClickListener {
            hideSoftInput()
            heightWeightPicker.createPicker(this, 1, db.tvPersonHeight,db.tvPersonWeight,null)
        }

        // 完成
        db.btnFinish.setOnClickListener {
            // The throttle is keyed by the button id so quick repeated taps do not submit twice.
            if (ClickThrottle.isRepeatClickById(R.id.btn_finish)) return@setOnClickListener
            // Checks run in the order birth date, gender, height, weight. The first empty one
            // shows its label plus the "empty" message and stops; the name is not checked.
            if (StringUtils.isEmpty(db.tvPersonAge.text.toString())) {
                ToastUtils2.show(this,this.resources.getString(R.string.person_age) + this.resources.getString(R.string.person_info_empty))
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(gender)) {
                ToastUtils2.show(this,this.resources.getString(R.string.person_gender) + this.resources.getString(R.string.person_info_empty))
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(db.tvPersonHeight.text.toString())) {
                ToastUtils2.show(this,this.resources.getString(R.string.person_height1) + this.resources.getString(R.string.person_info_empty))
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(db.tvPersonWeight.text.toString())) {
                ToastUtils2.show(this,this.resources.getString(R.string.person_weight1) + this.resources.getString(R.string.person_info_empty))
                return@setOnClickListener
            }
            // The "age" view holds the yyyy-MM-dd text written by onBirthDateSelected, so that
            // string is what gets submitted.
            presenter!!.submitPersonInfo(
                selectedMedia,
                db.etPersonRealname.text.toString(),
                gender,
                db.tvPersonAge.text.toString(),
                db.tvPersonHeight.text.toString(),db.tvPersonWeight.text.toString()
            )
        }
    }

    // 显示日期选择
    fun showDatePicker(view: TextView, time: String) {
        // Defaults to now. An unparsable time is swallowed, leaving the picker on the current day.
        var calendar = Calendar.getInstance()
        if (!StringUtils.isEmpty(time)) {
            try {
                calendar.time = DateUtils.parseDate(time, "yyyy-MM-dd")
            } catch (e: Exception) {
            }
        }

        //设置时间选择器的起始时间范围
        var startDate = Calendar.getInstance()
        // Calendar months are zero-based, so month 0 with day 1 is January 1 of the minimum birth
        // year.
        startDate.set(AppPaths.minBirthYear, 0, 1) //参数：(year, month, date)
        //设置时间选择器的结束时间范围
        var endDate = Calendar.getInstance()
        var year = Integer.parseInt(DateUtils.formatDate(Date(), "yyyy"))
        // "MM" gives a one-based month while Calendar expects zero-based, so "03" becomes 2, which
        // is March.
        var month = Integer.parseInt(DateUtils.formatDate(Date(), "MM")) - 1
        var day = Integer.parseInt(DateUtils.formatDate(Date(), "dd"))
        // The range ends at the current day, so future birth dates cannot be chosen.
        endDate.set(year, month, day)

        // 时间选择器
        timePicker = DatePickerBuilder(this) { date, v -> //选中事件回调
            onBirthDateSelected(view, date, v)
        }
            .setDate(calendar)
            .setRange(startDate, endDate) //起始终止年月日设定
            .setType(booleanArrayOf(true, true, true, false, false, false)) //只显示年月日
            .setLabels(this.resources.getString(R.string.ks_unit_year), this.resources.getString(R.string.ks_unit_month), this.resources.getString(R.string.ks_unit_day), "", "", "")
            .setCenterLabel(false)
            .build()
    }

    // 回调
    private fun onBirthDateSelected(view: TextView, time: Date, v: View) {
        // Uses the same pattern that showDatePicker parses, so the text can seed the picker again.
        view.text = DateUtils.formatDate(time, "yyyy-MM-dd")
    }

    /**
     * 加载用户信息
     */
    fun loadUserInfo() {
        try {
            // A failed avatar load is ignored and the placeholder image stays.
            val url = ImageUtils.toFullUrl(UserSession.getInstance().avatarPath())
            Glide.with(this).asBitmap().load(url)
                .apply(RequestOptions().placeholder(R.drawable.defaultheadimg))
                .into(db.ivHeader)
        } catch (e: Exception) {
        }
        // Seeds the upload list with the existing avatar so submitting without picking still sends
        // one.
        var media = LocalMedia()
        media.path = UserSession.getInstance().avatarPath()
        selectedMedia.add(media)
        db.etPersonRealname.setText(UserSession.getInstance().realName())
        db.etPersonPhone.setText(UserSession.getInstance().phone)

        // Gender is cleared so the user must choose one, and birthDate gets the app default that
        // initListeners feeds to the picker.
        gender = ""
        birthDate = AppPaths.defaultBirthDate

    }

    // 选择照片
    fun selectPhoto() {
        PicHelper(this).pickImage { list ->
            try {
                // Only the first picked item is previewed, but the whole returned list is stored
                // below.
                val filePath = LocalMediaHelper(this).resolvePath(this, (list[0] as LocalMedia).path)
                Glide.with(this).asBitmap().load(filePath)
                    .apply(RequestOptions().placeholder(R.drawable.defaultheadimg))
                    .into(db.ivHeader)
            } catch (e: Exception) {
            }
            // Clearing first replaces the seeded or earlier avatar instead of adding to it.
            selectedMedia.clear()
            selectedMedia.addAll(list as ArrayList<LocalMedia>)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // 跳转到评估
    fun gotoEvalNewPerson() {
        Logger2.d("startEvalNewPersonActivity")
        // Type "0" opens the first evaluation, and EvalNewPersonActivity itself chains to type
        // "1".
        startActivity(Intent(this, EvalNewPersonActivity::class.java).putExtra("eval_type", "0"))
        finish()
    }

    /**
     * Called through ImproveInfoView after the uploader finishes, then leaves this screen for the
     * evaluation flow.
     */
    override fun onNextStep() {
        hideLoading()
        gotoEvalNewPerson()
    }
}
