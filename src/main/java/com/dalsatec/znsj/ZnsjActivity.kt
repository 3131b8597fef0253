/*
 * Shows the bed settings screen for the bed passed in the intent under "bind_bed". Four preset
 * rows open YusheActivity with yushe_type 0 to 3. The thickness row opens a wheel picker, and each
 * pick is sent at once through updateBedSettings. The explain text has an underlined link that
 * opens the target activity from the account config. Height and gender arrive later through
 * onUserInfo. The public and internal fields (pickerView, optionCdList, selectedOption,
 * viewBinding, the presenters) let ZnsjActivityGetUiInfoClosure fill the picker from outside. The
 * presets and the picker do nothing while bindBedData has no deviceId.
 */
package com.dalsatec.znsj

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.View
import app.bed.databinding.BedInfoBindingBase
import app.bind.BindBedPresenter
import util.StringUtils
import com.dalsatec.bed.activity.V4BedActivity
import com.dalsatec.bed.data.GetBindBedRsp
import com.dalsatec.bed.presenter.BedModePresenter
import com.dalsatec.module_bed.R
import picker.WheelPickerView
import account.AccountManager
import span.ClickableLinkSpan
import a2.PickerBuilder
import kotlinx.coroutines.cancel
import androidx.lifecycle.lifecycleScope
import loading.LoadingView

class ZnsjActivity : V4BedActivity<BedInfoBindingBase>(), LoadingView,
    SectionUserInfoCallback {

    /**
     * Set only in onCreate from the intent extra, and null when that extra is absent; its deviceId
     * gates every preset and picker action.
     */
    var bindBedData: GetBindBedRsp.BindBedData? = null
        private set
    /**
     * Built in initPickerView; its options are supplied from outside via setOptions, so it stays
     * empty until that happens.
     */
    internal var pickerView: WheelPickerView? = null

    /**
     * Used here only to send the thickness update after a picker selection.
     */
    private var yusheHelper: BindBedPresenter? = null
    internal var bedModePresenter: BedModePresenter? = null
    var znsjPresenter: Znsjresenter? = null
        private set
    /**
     * The picker reports an index into this list, so it must be the same list that was passed to
     * pickerView.setOptions.
     */
    var optionCdList: ArrayList<String> = arrayListOf()
    /**
     * Stays empty until the picker reports a choice or a loaded option matches the bed's
     * mattressThick.
     */
    var selectedOption: String = ""  // 保存当前选中的床垫厚度值

    // 供 ZnsjActivityGetUiInfoClosure 读取布局绑定
    internal val viewBinding: BedInfoBindingBase?
        get() = binding

    override fun getLayoutId(): Int {
        return R.layout.activity_znsj
    }

    /**
     * 打开预设类型0
     */
    fun openYusheType0(view: View) {
        // YusheActivity receives the whole bind data plus yushe_type; rows map rlSc→0, rlXc→1,
        // rlGy→2, rlYd→3, and the other three openers repeat this with their own type.
        if (StringUtils.isEmptyOrNull(bindBedData?.deviceId)) return
        startActivity(
            Intent(this, YusheActivity::class.java)
                .putExtra("bind_bed", bindBedData)
                .putExtra("yushe_type", 0)
        )
    }

    /**
     * 打开预设类型1
     */
    private fun openYusheType1(view: View) {
        if (StringUtils.isEmptyOrNull(bindBedData?.deviceId)) return
        startActivity(
            Intent(this, YusheActivity::class.java)
                .putExtra("bind_bed", bindBedData)
                .putExtra("yushe_type", 1)
        )
    }

    /**
     * 打开预设类型2
     */
    private fun openYusheType2(view: View) {
        if (StringUtils.isEmptyOrNull(bindBedData?.deviceId)) return
        startActivity(
            Intent(this, YusheActivity::class.java)
                .putExtra("bind_bed", bindBedData)
                .putExtra("yushe_type", 2)
        )
    }

    /**
     * 打开预设类型3
     */
    private fun openYusheType3(view: View) {
        if (StringUtils.isEmptyOrNull(bindBedData?.deviceId)) return
        startActivity(
            Intent(this, YusheActivity::class.java)
                .putExtra("bind_bed", bindBedData)
                .putExtra("yushe_type", 3)
        )
    }

    /**
     * 显示选择器
     */
    private fun showPicker(view: View) {
        // Before initPickerView runs, pickerView is null, so the tap does nothing.
        if (StringUtils.isEmptyOrNull(bindBedData?.deviceId)) return
        pickerView?.show()
    }

    /**
     * 选择选项后的回调
     */
    private fun onOptionSelected(options1: Int, option2: Int, options3: Int, v: View?) {
        // Only options1 is used; for example, index 1 shows the second thickness string and sends
        // that same string.
        binding?.tvBedthickness?.text = optionCdList[options1]
        selectedOption = optionCdList[options1]
        // 立即请求接口，更新床垫厚度
        yusheHelper?.updateBedSettings(
            bindBedData?.deviceId ?: "",
            selectedOption,
            bindBedData?.typeId ?: "",
            bindBedData?.bindSide ?: ""
        )
    }

    /**
     * 启动说明页面类
     */
    private fun openExplainPage() {
        // The target class is read from the AccountManager config on every tap, not cached.
        startActivity(
            Intent(
                this,
                AccountManager.getInstance().getConfig().getTargetActivity()
            )
        )
    }

    /**
     * 绑定点击监听器
     */
    private fun bindClickListeners() {
        // 预设按钮
        binding?.rlSc?.setOnClickListener { openYusheType0(it) }
        // Presets 0 and 1 may be hidden later in onCreate for non-"501" types, but their listeners
        // stay attached.
        binding?.rlXc?.setOnClickListener { openYusheType1(it) }
        binding?.rlGy?.setOnClickListener { openYusheType2(it) }
        binding?.rlYd?.setOnClickListener { openYusheType3(it) }

        // 床垫厚度选择
        binding?.rlBedthickness?.setOnClickListener { showPicker(it) }
    }

    /**
     * 初始化选择器
     */
    private fun initPickerView() {
        // Every confirmed selection is routed to onOptionSelected, which updates the UI and the
        // server in one step.
        pickerView = PickerBuilder(this) { options1, option2, options3, v ->
            onOptionSelected(options1, option2, options3, v)
        }.build()
    }

    /**
     * 初始化说明文字（带下划线和点击事件）
     */
    private fun initExplainText() {
        try {
            val explainText = resources.getString(R.string.znsj_explain1)
            val spannableString = SpannableString(explainText)

            // 添加下划线和点击事件
            val clickableSpan = ClickableLinkSpan(
                this,
                resources.getString(R.string.znsj_explain1_click)
            ) {
                openExplainPage()
            }

            // The span starts at character 8 and its end is exclusive; a 4-character click text
            // covers indices 8–11. This assumes znsj_explain1 contains that text at offset 8.
            spannableString.setSpan(
                clickableSpan,
                8,
                8 + resources.getString(R.string.znsj_explain1_click).length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 让文字带上下划线
            spannableString.setSpan(
                UnderlineSpan(),
                8,
                8 + resources.getString(R.string.znsj_explain1_click).length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding?.tvExplain?.text = spannableString
            // A highlight color of 0 is transparent, so tapping the link shows no background
            // flash.
            binding?.tvExplain?.highlightColor = 0
            // Without LinkMovementMethod, the ClickableLinkSpan would never receive taps.
            binding?.tvExplain?.movementMethod = LinkMovementMethod.getInstance()
        } catch (e: Exception) {
            // 忽略异常
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // UI 相关
        // 标题
        initTitleBar(1, resources.getString(R.string.znsj_title), 0)
        titleRightView.visibility = View.GONE
        // A missing extra leaves bindBedData null. With no deviceId, the notice row below is shown
        // instead of hidden.
        bindBedData = intent.getSerializableExtra("bind_bed") as GetBindBedRsp.BindBedData?
        binding?.rlNotice?.visibility = if (!StringUtils.isEmptyOrNull(bindBedData?.deviceId)) View.GONE else View.VISIBLE

        yusheHelper = BindBedPresenter(this, null)
        bedModePresenter = BedModePresenter(this)
        // The activity is both context and callback, so user info results come back to onUserInfo.
        znsjPresenter = Znsjresenter(this, this)

        // Listeners are attached before the picker exists; this works because showPicker reads
        // pickerView only at tap time.
        initExplainText()
        // 绑定点击事件
        bindClickListeners()
        // 初始化选择器
        initPickerView()
        // 非 501 类型隐藏这两项
        val typeId = bindBedData?.typeId
        // A null typeId keeps both rows visible; only a known type other than "501" hides presets
        // 0 and 1.
        if (typeId != null && "501" != typeId) {
            binding?.rlSc?.visibility = View.GONE
            binding?.rlXc?.visibility = View.GONE
        }
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 取消所有协程
        lifecycleScope.cancel()
    }

    /**
     * Any gender other than a case-insensitive "MALE", including null, shows the woman label.
     */
    override fun onUserInfo(data: SectionUserInfoRsp.UserInfo) {
        binding?.tvHeight?.text = "${data.height}${resources.getString(R.string.znsj_height_unit)}";
        binding?.tvGednder?.text = if ("MALE".equals(data.gender, true)) resources.getString(R.string.znsj_man) else resources.getString(R.string.znsj_woman)
    }

}
