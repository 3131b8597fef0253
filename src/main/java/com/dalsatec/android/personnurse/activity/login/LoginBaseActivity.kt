/*
 * Provides a base Activity for login screens. It fixes the font scale, locks the screen to
 * portrait, and wraps a subclass layout inside a shared title-bar layout. onCreate applies the
 * text size, then initLayout inflates the subclass layout into the title bar's stub and binds both
 * layouts. initLayout then sets up the immersion bar, pushes the activity onto ActivityStack and
 * finally calls onPageLoaded. A lazily created loading dialog and a single record dialog are kept
 * in fields and shown or dismissed through helper methods. onDestroy removes the activity from the
 * stack and unbinds both bindings.
 */
package com.dalsatec.android.personnurse.activity.login

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.binding.TitleBarContentBinding
import com.gyf.immersionbar.ImmersionBar
import com.smartpension.R
import dialog.LoadingDialog
import stack.ActivityStack
import util.ToastUtils2
import app.util.TextSizeUtils

/**
 * Shared base for login screens. When getLayoutId() is overridden, the page is placed inside a
 * title-bar layout whose stub holds the page's own layout.
 */
open class LoginBaseActivity<DB: ViewDataBinding> : Activity() {
    var loadingDialog: LoadingDialog? = null
    var dialog: Dialog? = null

    /**
     * Set only by initLayout when getLayoutId() is positive, and cleared in onDestroy, so the
     * getters return null before layout, for a layout id of 0, and after destroy.
     */
    private var contentBindingField: DB? = null
    private var titleBarBindingField: TitleBarContentBinding? = null
    val titleBarBinding: TitleBarContentBinding?
        get() = titleBarBindingField
    val contentBinding: DB?
        get() = contentBindingField
    fun getBinding(): DB? = contentBindingField
    fun getBaseBinding(): TitleBarContentBinding? = titleBarBindingField
    open fun hideSoftInput() {
        val mInputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        mInputMethodManager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    open fun doNothing() {
    }

    open fun initImmersionBar() {
        // 状态栏初始化
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
    }

    /**
     * Lets a caller wire up the inflated dialog view and the dialog itself before showRecordDialog
     * sets the content and shows it.
     */
    interface RecordCallback {
        fun bind(view: View?, dialog: Dialog?)
    }
    /**
     * Root view inflated from the title bar's stub; it stays null when getLayoutId() returns 0.
     */
    @JvmField var contentView : View ?= null
    open fun initLayout() {
        // 页面旋转
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // getLayoutId() defaults to 0, so a subclass that doesn't override it gets no content view
        // here, and titleBarBinding and contentBinding stay null.
        if (getLayoutId() > 0 ) {
            val layoutTitle = com.dalsatec.baseactivity.R.layout.activity_my_bind_layout1
            titleBarBindingField = DataBindingUtil.setContentView(this, layoutTitle)
            // The stub must be given the subclass layout before inflate(), since a ViewStub
            // inflates only once and the inflated view takes the stub's place.
            titleBarBindingField!!.leftStub.viewStub!!.layoutResource = getLayoutId()
            contentView = titleBarBindingField!!.leftStub.viewStub!!.inflate()
            // Binds DB to the already inflated view instead of setting it as content, so the
            // title-bar layout stays the activity's content view.
            contentBindingField = DataBindingUtil.bind<DB>(contentView!!)
        }
        initImmersionBar()
        // 页面入栈
        ActivityStack.getInstance().push(this)
        onPageLoaded()
    }

    /** Called once the page is laid out and pushed on the activity stack. */
    open fun onPageLoaded() {
    }

    /**
     * Creates the dialog and installs a key listener that passes the same flag to handleDialogKey;
     * showLoading afterwards sets the outside-touch behaviour again from its own argument.
     */
    open fun initLoadingDialog(canceledOnTouchOutside: Boolean) {
        loadingDialog = LoadingDialog.create(this)
        if (canceledOnTouchOutside) {
            loadingDialog?.setCanceledOnTouchOutside(false)
        }

        loadingDialog?.setOnKeyListener { dialog, keyCode, event -> handleDialogKey(canceledOnTouchOutside, dialog, keyCode, event)  }
    }

    open fun getLayoutId(): Int = 0

    /**
     * Forces fontScale to 1.0 before the activity's resources are built, so text ignores the
     * system font-size setting. From API 24 a new configuration context is passed to super; older
     * versions update the existing resources in place, together with the display metrics.
     */
    override fun attachBaseContext(newBase: Context) {
        val res = newBase.resources

        // 获取系统的各种默认值
        val config = res.configuration
        // 修复系统调节字体大小导致app字体大小变化
        config.fontScale = 1.0f
        val dm = res.displayMetrics
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            super.attachBaseContext(newBase.createConfigurationContext(config))
        } else {
            newBase.resources.updateConfiguration(config, dm)
            super.attachBaseContext(newBase)
        }

    }

    /**
     * Does nothing while the activity is finishing, or when the dialog is absent or already
     * hidden.
     */
    open fun dismissLoading() {
        if (!isFinishing) {
            if (loadingDialog != null && loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
            }
        }
    }

    open fun dismissDialog() {
        if (isDialogShowing) {
            dialog!!.dismiss()
        }
    }

    open fun showToast(msg: String?) {
        ToastUtils2.showToast(this, msg)
    }

    /**
     * style is used as the window gravity (for example Gravity.BOTTOM places the dialog at the
     * bottom), and the window spans the full width at content height. The new dialog replaces the
     * reference in dialog, which is the one dismissDialog and isDialogShowing work on.
     */
    open fun showRecordDialog(context: Context?, style: Int, layoutResID: Int, callback: RecordCallback?) {
        dialog = Dialog(context!!, R.style.DialogTheme)
        dialog!!.setCanceledOnTouchOutside(false)
        val contentView = View.inflate(context, layoutResID, null)
        // The callback runs before setContentView, so it can look up views and attach listeners,
        // such as one that closes the dialog.
        callback?.bind(contentView, dialog)
        dialog!!.setContentView(contentView)
        val window = dialog!!.window
        window!!.setGravity(style)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog!!.show()
    }

    open val isDialogShowing: Boolean
        get() = if (dialog == null) {
            false
        } else dialog!!.isShowing

    // 是否阻止ProgressDialog弹出后点击其他区域dismiss掉ProgressDialog
    open fun showLoading(canCanceled: Boolean) {
        if (!isFinishing) {
            if (loadingDialog == null && !isFinishing) {
                initLoadingDialog(canCanceled)
            }
            loadingDialog?.setCanceledOnTouchOutside(!canCanceled)
            if (loadingDialog != null && !loadingDialog!!.isShowing) {
                loadingDialog?.setContentView(R.layout.dialog_progress_view)
                loadingDialog?.show()

            }
        }
    }

    open fun showLoading() {
        showLoading(false)
    }

    open fun finishActivity() {
        finish()
    }

    /**
     * Text size is applied before super.onCreate, and initLayout runs after it, so a subclass
     * overriding onCreate already has its bindings once super returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        TextSizeUtils.applyTextSize(this)
        super.onCreate(savedInstanceState)
        initLayout()
    }

    /**
     * Hook for subclasses: return true to consume a key on the loading dialog before
     * handleDialogKey applies its back-key handling.
     */
    open fun onDialogKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    /**
     * When the flag is true, every key returns false and is left to the dialog's own handling.
     * Otherwise onDialogKey gets the first chance; then BACK dismisses the dialog and is consumed,
     * and any other key returns false.
     */
    private fun handleDialogKey(canceledOnTouchOutside: Boolean, dialog: DialogInterface, keyCode: Int, event: KeyEvent?): Boolean {
        if (canceledOnTouchOutside) {
            return false
        } else {
            if (onDialogKey(dialog, keyCode, event)) {
                return true
            }

            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog.dismiss()
                return true
            }
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        doNothing()
        ActivityStack.getInstance().remove(this)
        // Each binding is unbound in its own try block, so a failure on the title-bar binding does
        // not skip unbinding the content binding.
        try {
            if (titleBarBindingField != null) {
                titleBarBindingField!!.unbind()
                titleBarBindingField = null
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        try {
            if (contentBindingField != null) {
                contentBindingField!!.unbind()
                contentBindingField = null
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
