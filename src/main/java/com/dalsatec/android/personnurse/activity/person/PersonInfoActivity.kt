/*
 * Shows and edits the signed-in user's profile: avatar, real name, phone, gender, birthday, region
 * and the two values held in labelNine and labelTen. onCreate builds the presenters and pickers,
 * fills the form from UserSession through initData, then starts a background refresh. When
 * showUserInfo gets fresh data it stores it in the session and runs initData again. Row clicks
 * open an image picker, a date wheel, an address picker or a text dialog. Each of these writes
 * back into the bound views. submitInfo reads those views, and the selectedMedia and gender
 * fields, to build the update request.
 */
package com.dalsatec.android.personnurse.activity.person

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.util.DateUtils
import utils.PhoneUtils
import app.databinding.SettingsLayout
import pickerview.DateWheelPickerView
import app.navigation.AppPaths
import app.navigation.DecimalPickerDialog
import app.util.ImageUtils
import app.navigation.RegexInputFilter
import ui.IPersonInfoView
import pickerbuilder.DatePickerBuilder
import presenter.PersonInfoPresenter
import app.user.UserSession
import g.n.a.e.f.k.IndexPresenter
import ui.home.UserInfoView
import util.StringUtils
import util.ToastUtils2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.belririo.developer.view.editetext.LimitLengthEditext
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.KsBaseActivity
import com.dalsatec.android.personnurse.entity.person.AddressArea
import com.dalsatec.android.personnurse.entity.person.UserInfo
import com.dalsatec.android.personnurse.utils.LocalMediaHelper
import com.luck.picture.lib.entity.LocalMedia
import com.fennovo.module_helper.picselect.PicHelper
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class PersonInfoActivity : KsBaseActivity<SettingsLayout>(), UserInfoView, IPersonInfoView {

    /**
     * Receives the final updateUserInfo call in submitInfo; it is created in onCreate and
     * dereferenced with !! there, so submitInfo must not run before onCreate.
     */
    private var userInfoPresenter: IndexPresenter? = null
    var dataPresenter: PersonInfoPresenter? = null
    /**
     * Stays null until initData reads it from the session or the radio group changes; submitInfo
     * refuses to save while it is empty.
     */
    private var gender: String? = null
    /**
     * Media list passed to updateUserInfo; initData appends the session avatar path on each call,
     * while a picked image replaces the whole list.
     */
    private var selectedMedia = ArrayList<LocalMedia>()
    private var province: AddressArea? = null
    private var city: AddressArea? = null
    private var district: AddressArea? = null
    private var town: AddressArea? = null
    private var datePicker: DateWheelPickerView? = null
    private val emptyString = ""
    private var addressPicker: DecimalPickerDialog? = null
    private val picHelper = PicHelper(this)

    /**
     * Ids other than the two radio buttons leave the current gender unchanged.
     */
    private fun onGenderChanged(group: RadioGroup, checkedId: Int) {
        if (checkedId == R.id.rb_male) {
            gender = "MALE"
        } else if (checkedId == R.id.rb_female) {
            gender = "FEMALE"
        }
    }

    /**
     * Despite its name this opens the date wheel, after hiding the keyboard so it does not cover
     * the picker.
     */
    private fun onDatePickerCancel(view: View) {
        hideKeyboard()
        datePicker?.show()
    }

    /**
     * Rows one and eight open the same picker, differing only in the index 0 or 1, and both pass
     * labelNine and labelTen as targets.
     */
    private fun onProvinceClick(view: View) {
        addressPicker?.showPicker(this, 0, contentBinding?.labelNine, contentBinding?.labelTen, null)
    }

    private fun onCityClick(view: View) {
        addressPicker?.showPicker(this, 1, contentBinding?.labelNine, contentBinding?.labelTen, null)
    }

    private fun onRemarkClick(view: View) {
        showInputDialog(contentBinding?.limitedInput!!, resources.getString(R.string.person_remark))
    }

    private fun onRemarkFieldClick(view: View) {
        showInputDialog(contentBinding?.limitedInput!!, resources.getString(R.string.person_remark))
    }

    private fun onAvatarClick(view: View) {
        picHelper.pickImage { result -> onAvatarSelected(result as ArrayList<LocalMedia>) }
    }

    /**
     * If the result is empty, result[0] throws and the catch swallows it, but the clear/addAll
     * below still runs, leaving selectedMedia empty.
     */
    private fun onAvatarSelected(result: ArrayList<LocalMedia>) {
        try {
            contentBinding?.avatar?.apply {
                // The picked media path is resolved to a loadable path before Glide shows it with
                // the default head image as placeholder.
                val path: String = LocalMediaHelper(this@PersonInfoActivity).resolvePath(this@PersonInfoActivity, result[0].path)
                val options = RequestOptions()
                options.placeholder(R.drawable.defaultheadimg)
                Glide.with(this@PersonInfoActivity).asBitmap().load(path).apply(options).into(this)
            }
        } catch (e: Exception) {
            // Handle exception silently
        }
        selectedMedia.clear()
        selectedMedia.addAll(result)
    }

    private fun onSaveClick(view: View) {
        submitInfo()
    }

    private fun onBirthdaySelected(date: Date, view: View) {
        contentBinding?.labelSeven?.text = DateUtils.formatDate(date, "yyyy-MM-dd")
    }

    fun showInputDialog(editText: EditText, editTitle: String) {
        showCustomDialog(this, Gravity.CENTER, R.layout.base_v2_alert_inputdialog) { view, dialog ->
            bindEditDialog(editTitle, editText, this, view, dialog)
        }
    }
    /**
     * Fills the shared input dialog layout: its title, a trimmed copy of the source field's text
     * and hint, an input filter, and the cancel/confirm buttons.
     */
    private fun bindEditDialog(
        editTitle: String,
        editText1: EditText,
        activity: PersonInfoActivity,
        view: View,
        dialog: Dialog
    ) {
        view.findViewById<TextView>(R.id.base_alert_title).text = editTitle

        val editext = view.findViewById<LimitLengthEditext>(R.id.base_alert_input)
        // Copy the trimmed text of the source field into the dialog input
        val inputString = editText1.text.toString().let {
            // Trims every char <= ' ' (spaces and control characters) from both ends: with "  ab c
            // " startIndex moves to 2, then endIndex falls from 7 to 5, giving "ab c"; an empty
            // string skips the loop and yields "".
            var startIndex = 0
            var endIndex = it.length - 1
            var isStart = false
            while (startIndex <= endIndex) {
                val char = if (!isStart) it[startIndex] else it[endIndex]
                if (char <= ' ') {
                    if (!isStart) startIndex++ else endIndex--
                } else {
                    if (!isStart) isStart = true else break
                }
            }
            it.subSequence(startIndex, endIndex + 1).toString()
        }
        // An all-blank source leaves the dialog input empty so the hint shows instead.
        if (!StringUtils.isEmpty(inputString)) {
            editext.setText(inputString)
        }
        // Same two-ended trim, applied to the source field's hint.
        val inputHintString = editText1.hint.toString().let {
            var startIndex = 0
            var endIndex = it.length - 1
            var isStart = false
            while (startIndex <= endIndex) {
                val char = if (!isStart) it[startIndex] else it[endIndex]
                if (char <= ' ') {
                    if (!isStart) startIndex++ else endIndex--
                } else {
                    if (!isStart) isStart = true else break
                }
            }
            it.subSequence(startIndex, endIndex + 1).toString()
        }
        editext.hint = inputHintString
        val filter = RegexInputFilter()
        editext.addFilter(filter)

        view.findViewById<TextView>(R.id.left).setOnClickListener { onDialogCancel(it) }
        view.findViewById<TextView>(R.id.right).setOnClickListener { onDialogConfirm(editext, editText1, it) }
    }

    private fun onDialogCancel(view: View) {
        dismissDialog()
    }

    /**
     * Empty input shows a toast and returns without dismissing, so the dialog stays open;
     * otherwise the untrimmed text is copied back to the source field.
     */
    private fun onDialogConfirm(editText: LimitLengthEditext, editText1: EditText, view: View) {
        hideKeyboard()
        val inputText = editText.text.toString()
        if (StringUtils.isEmpty(inputText)) {
            ToastUtils2.showToast(this, resources.getString(R.string.personinfo_name_input_null))
            return
        }
        editText1.setText(inputText)
        dismissDialog()
    }

    /**
     * Needs contentBinding to be present; with a null binding no row gets a listener.
     */
    fun bindClickListeners() {
        contentBinding?.let {
            it.rowTwo.setOnClickListener { view -> onAvatarClick(view) }
            it.confirmButton.setOnClickListener { view -> onSaveClick(view) }
            // rowThree opens the birthday wheel built by initDatePicker.
            it.rowThree.setOnClickListener { view -> onDatePickerCancel(view) }

            it.rowOne.setOnClickListener { view -> onProvinceClick(view) }
            it.rowEight.setOnClickListener { view -> onCityClick(view) }
            it.rowFive.setOnClickListener { view -> onRemarkClick(view) }
            // The name field and rowFive both open the same text dialog for limitedInput.
            it.limitedInput.setOnClickListener { view -> onRemarkFieldClick(view) }
        }
    }

    /**
     * Builds the birthday wheel with a start date from the session birthday and a range from
     * January 1 of AppPaths.minBirthYear to today.
     */
    fun initDatePicker(birthday: String) {
        val selectedDate = Calendar.getInstance()
        if (!StringUtils.isEmpty(birthday)) {
            try {
                // A birthday that fails to parse is ignored, so the wheel starts at the current
                // date.
                selectedDate.time = DateUtils.parseDate(birthday, "yyyy-MM-dd")
            } catch (e: Exception) {
                // Handle exception silently
            }
        }

        val startDate = Calendar.getInstance().apply {
            set(AppPaths.minBirthYear, 0, 1)
        }

        // Today's date is split into formatted year, month and day; the month has 1 subtracted for
        // Calendar, so a formatted "03" becomes index 2.
        val endDate = Calendar.getInstance().apply {
            set(
                Integer.parseInt(DateUtils.formatDate(Date(), "yyyy")),
                Integer.parseInt(DateUtils.formatDate(Date(), "MM")) - 1,
                Integer.parseInt(DateUtils.formatDate(Date(), "dd"))
            )
        }

        // The six flags enable only the first three columns, which carry the year, month and day
        // labels; the other three labels are blank.
        datePicker = DatePickerBuilder(this) { date, v -> onBirthdaySelected(date, v) }
            .setDate(selectedDate).setRange(startDate, endDate)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabels(
                resources.getString(R.string.ks_unit_year),
                resources.getString(R.string.ks_unit_month),
                resources.getString(R.string.ks_unit_day),
                "", "", ""
            ).setCenterLabel(false).build()
    }

    /**
     * Checks fields in a fixed order (phone, name, birthday, gender, labelNine, labelTen); the
     * first failure shows its toast and stops, so only one message appears per attempt.
     */
    override fun submitInfo() {
        super.submitInfo()
        closeKeyboard()

        val phoneInput = contentBinding?.inputField?.text.toString()
        if(!PhoneUtils.isValidPhone(phoneInput)){
            ToastUtils2.showToast(this, resources.getString(R.string.phone_tip))
            return
        }
        val realNameInput = contentBinding?.limitedInput?.text.toString()
        if (StringUtils.isEmpty(realNameInput)) {
            ToastUtils2.showToast(this, resources.getString(R.string.personinfo_realname_input_null))
            return
        }

        val birthdayInput = contentBinding?.labelSeven?.text.toString()
        if (StringUtils.isEmpty(birthdayInput.trim())) {
            ToastUtils2.showToast(this, resources.getString(R.string.personinfo_age_input_null))
            return
        }

        if (StringUtils.isEmpty(gender)) {
            ToastUtils2.showToast(this, resources.getString(R.string.personinfo_gender_input_null))
            return
        }

        val cityInput = contentBinding?.labelNine?.text.toString()
        if (StringUtils.isEmpty(cityInput.trim())) {
            ToastUtils2.showToast(this, resources.getString(R.string.personinfo_height_input_null))
            return
        }

        val provinceInput = contentBinding?.labelTen?.text.toString()
        if (StringUtils.isEmpty(provinceInput.trim())) {
            ToastUtils2.showToast(this, resources.getString(R.string.personinfo_weight_input_null))
            return
        }
        // These re-read the same labels already checked above, so the values sent match what
        // passed validation.
        val heightInput = contentBinding?.labelNine?.text.toString()
        val weightInput = contentBinding?.labelTen?.text.toString()
        val ageInput = contentBinding?.labelSeven?.text.toString()

        // Blank strings fill the unused arguments; selectedMedia carries either the session avatar
        // or the newly picked image.
        userInfoPresenter!!.updateUserInfo(phoneInput, realNameInput, "", selectedMedia, "", "", "", "", "", gender, heightInput, weightInput, ageInput)
    }

    /**
     * Storing first matters because initData reads every value back from UserSession rather than
     * from info.
     */
    override fun showUserInfo(info: UserInfo) {
        UserSession.getInstance().setUserInfo(info)
        initData()
    }

    override fun initData() {
        try {
            contentBinding?.let { binding ->
                val avatarImageView = binding.avatar
                // Glide errors are swallowed by the surrounding catch; the placeholder covers a
                // missing avatar.
                avatarImageView?.apply {
                    val imageUrl = ImageUtils.toFullUrl(UserSession.getInstance().getAvatar())
                    val options = RequestOptions()
                    options.placeholder(R.drawable.defaultheadimg)
                    Glide.with(this@PersonInfoActivity).asBitmap().load(imageUrl).apply(options).into(this)
                }
            }
        } catch (e: Exception) {
            // Handle exception silently
        }

        selectedMedia.add(LocalMedia().apply { path = UserSession.getInstance().getAvatar() })

        contentBinding?.let { binding ->
            binding.limitedInput.setText("${UserSession.getInstance().getRealName()}")
            binding.inputField.setText("${UserSession.getInstance().getPhone()}")
            // Region text is the four session names joined with no separator.
            binding.labelSix.text = "${UserSession.getInstance().getProvinceName()}${UserSession.getInstance().getCityName()}${UserSession.getInstance().getDistrictName()}${UserSession.getInstance().getTownName()}"
        }

        // The session gender is copied into the field before the check; "male" in any letter case
        // selects the male button, and any other non-empty value selects female.
        if(!StringUtils.isEmpty(UserSession.getInstance().getGender().also { gender = it })){
            contentBinding?.genderGroup?.check(
                if (gender.equals("male", true)) R.id.rb_male else R.id.rb_female
            )
        }

        // On the first call the listener is attached after check(), so the initial selection does
        // not reach onGenderChanged; on later calls from showUserInfo it already exists and the
        // check normalizes gender to "MALE" or "FEMALE".
        contentBinding?.genderGroup?.setOnCheckedChangeListener { group, checkedId -> onGenderChanged(group, checkedId) }

        // A stored "0" counts as unset, so the label keeps its own text instead of showing 0.
        if (!StringUtils.isEmpty(UserSession.getInstance().getHeight()) && UserSession.getInstance().getHeight() != "0") {
            contentBinding?.labelNine?.text = UserSession.getInstance().getHeight()
        }
        if (!StringUtils.isEmpty(UserSession.getInstance().getWeight()) && UserSession.getInstance().getWeight() != "0") {
            contentBinding?.labelTen?.text = UserSession.getInstance().getWeight()
        }
        if (!StringUtils.isEmpty(UserSession.getInstance().getBirthday())) {
            contentBinding?.labelSeven?.text = UserSession.getInstance().getBirthday()
        }

        // Rebuilds the four area objects from session codes and names so they match the region
        // text shown above.
        province = AddressArea().apply { code = UserSession.getInstance().getProvinceCode(); name = UserSession.getInstance().getProvinceName() }
        city = AddressArea().apply { code = UserSession.getInstance().getCityCode(); name = UserSession.getInstance().getCityName() }
        district = AddressArea().apply { code = UserSession.getInstance().getDistrictCode(); name = UserSession.getInstance().getDistrictName() }
        town = AddressArea().apply { code = UserSession.getInstance().getTownCode(); name = UserSession.getInstance().getTownName() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only request code 103 with result data is handled; the four extras replace all area
        // objects, and a missing extra sets that level to null.
        if (requestCode == 103 && intent != null) {
            province = intent.getSerializableExtra("select_address_1") as AddressArea?
            city = intent.getSerializableExtra("select_address_2") as AddressArea?
            district = intent.getSerializableExtra("select_address_3") as AddressArea?
            town = intent.getSerializableExtra("select_address_4") as AddressArea?
            val region = StringBuilder()
            // Empty or null names are skipped, so province "A", an empty city and district "C"
            // join to "AC".
            if (!StringUtils.isEmpty(province?.name)) {
                region.append(province?.name)
            }
            if (!StringUtils.isEmpty(city?.name)) {
                region.append(city?.name)
            }
            if (!StringUtils.isEmpty(district?.name)) {
                region.append(district?.name)
            }
            if (!StringUtils.isEmpty(town?.name)) {
                region.append(town?.name)
            }

            contentBinding?.labelSix?.text = region.toString()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitle(1, resources.getString(R.string.v3_person_title), 0)
        // The title bar's right-hand view is hidden.
        titleRightView.visibility = View.GONE

        userInfoPresenter = IndexPresenter(this, null)
        dataPresenter = PersonInfoPresenter(this, this)
        addressPicker = DecimalPickerDialog()
        contentBinding?.let { binding ->
            binding.labelSix.isEnabled = false
        }

        // The form is filled from cached session data first so the screen is usable before the
        // refresh finishes.
        initData()
        // The wheel is seeded from the session birthday, not from the label, so it reflects cached
        // data at creation time.
        initDatePicker(UserSession.getInstance().getBirthday())
        bindClickListeners()
        // showProgress runs first so the progress state covers the refresh call.
        lifecycleScope.launch {
            showProgress()
            dataPresenter?.refreshUserInfo()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any coroutines still running in this activity's lifecycle scope.
        lifecycleScope.cancel()
    }

    override fun getLayoutId(): Int {
        return R.layout.person_activity_info
    }

    override fun showLoading2() {

    }

    override fun onResume() {
        super.onResume()

    }



}
