/*
 * Shows a QR share code for the user's bound bed device, with a countdown until the code expires.
 * On create, the bind presenter fetches bind data, and its device id is passed to the share code
 * presenter. The returned code is drawn as a QR bitmap, then a one-second Timer counts down its
 * timeout, posting UI updates through the main-thread handler. At zero the reload layout appears,
 * and tapping it fetches a fresh code. onDestroy cancels the timer and clears pending posts.
 */
package com.dalsatec.bed.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import app.bed.databinding.ShareCodeBaseBinding
import bindbed.BindBedView
import app.bind.BindBedPresenter
import presenter.ShareCodePresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.dalsatec.bed.data.CheckIsEnjoyRsp
import com.dalsatec.bed.data.GetBindBedRsp
import com.dalsatec.bed.entity.DeviceInfo
import com.dalsatec.bed.utils.QRCodeUtils
import com.dalsatec.module_bed.R
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * 床位分享码页面
 */
class BindBedShareActivity : V4BedActivity<ShareCodeBaseBinding>(), BindBedView {

    var bindPresenter: BindBedPresenter? = null
    var shareCodePresenter: ShareCodePresenter? = null
    /**
     * Set by getBindInfo; while null, initShareCode requests with an empty device id.
     */
    private var bindData: GetBindBedRsp.BindBedData? = null
    var shareBitmap: Bitmap? = null
    /**
     * Read from the is_bind extra and passed on unchanged when openBindBed starts BindBedActivity.
     */
    private var isBind = false
    /**
     * Seconds left; decremented on the Timer thread, shown on the UI thread via handler.
     */
    var countdown = 0
    /**
     * Bound to the main looper so TimerTask updates touch views on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Kept so onDestroy can stop ticking.
     */
    private var countdownTimer: Timer? = null

    override fun getLayoutId(): Int {
        return R.layout.bed_activity_bindbedshare
    }

    /**
     * Empty BindBedView callbacks; this page reads presenter results through the suspend fetch
     * calls instead.
     */
    override fun refresh() {
    }

    override fun showEnjoyStatus(type: Int, enjoy: CheckIsEnjoyRsp.CheckIsEnjoy) {
    }

    override fun showBindBed(data: GetBindBedRsp.BindBedData) {
    }

    override fun showDeviceInfo(info: DeviceInfo) {

    }

    override fun openBindBed() {
        super.openBindBed()
        startActivity(Intent(this, BindBedActivity::class.java).putExtra("is_bind", isBind))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBar(1, resources.getString(R.string.bed_sleepn_share), 0)
        setLeftIcon(com.dalsatec.common.R.drawable.page_finish, true)
        setTitleBarColor(R.color.color_e5eefe)
        titleDivider.visibility = View.GONE
        bindPresenter = BindBedPresenter(this, this)
        shareCodePresenter = ShareCodePresenter(this, this)

        isBind = intent.getBooleanExtra("is_bind", false)
        getBindInfo()

        initClickListener()
    }

    override fun onDestroy() {
        // Cancelled and cleared before super so no tick posts view updates after destruction.
        countdownTimer?.cancel()
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.color_e5eefe)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * 分享码
     */
    private fun initShareCode() {
        lifecycleScope.launch {
            // The async only wraps the presenter call; the deferred it yields is awaited again
            // below.
            val shareCodeInfo = async { shareCodePresenter?.fetchShareCode(bindData?.deviceId ?: "") }.await()

            shareCodeInfo?.await()?.let {
                // A null or empty code skips rendering, leaving the current layout visible.
                if (it.dataValue?.length ?: 0 > 0) {
                    try {
                        QRCodeUtils
                            .create(this@BindBedShareActivity)
                            .size(12)
                            .margin(4.5f)
                            .logo(com.dalsatec.common.R.drawable.dalsatec_logo)
                            .generate(it.dataValue) { bitmap ->
                                shareBitmap = bitmap
                                binding?.shareIcon?.setImageBitmap(bitmap)
                                binding?.shareCodeLayout?.visibility = View.VISIBLE
                                binding?.reloadLayout?.visibility = View.GONE
                                // The countdown starts only after the bitmap is on screen.
                                startCountdown(it.timeOut)
                            }
                    } catch (e: Exception) {

                    }
                }
            }
        }
    }

    private fun initClickListener() {
        // Reload only refetches the share code; bind data from getBindInfo is reused.
        binding?.reloadLayout?.setOnClickListener(::onRefreshClick)
    }

    private fun onRefreshClick(view: View) {
        initShareCode()
    }

    /**
     * 获取绑定信息
     */
    private fun getBindInfo() {
        lifecycleScope.launch {
            // Both deferreds are awaited before the cast, so initShareCode always sees the final
            // bindData.
            bindData = async { bindPresenter?.fetchBindBed() }.await()?.await() as GetBindBedRsp.BindBedData?
            initShareCode()
        }
    }

    private fun startCountdown(timeOut: Int) {
        // The first tick runs at delay 0 and decrements first; for timeOut 60, countdown becomes
        // 61, shows 60 at once, and reaches 0 sixty seconds later.
        countdown = timeOut + 1
        val timer = Timer()
        countdownTimer = timer
        timer.schedule(object : TimerTask() {
            override fun run() {
                countdown--
                if (countdown > 0) {
                    handler.post {
                        binding?.countText?.text = "" + countdown
                    }
                } else {
                    // Expiry branch: shows 0, redraws the stored bitmap and reveals the reload
                    // layout.
                    handler.post {
                        binding?.countText?.text = "0"
                        shareBitmap?.let { bitmap ->
                            val targetView: ImageView? = binding?.shareIcon
                            if (null != targetView && null != bitmap) {
                                // Glide reloads the same bitmap at 260 by 260 with 8-pixel rounded
                                // corners into shareIcon.
                                Glide.with(this@BindBedShareActivity).asDrawable().load(bitmap).override(260, 260)
                                    .apply(
                                        RequestOptions.bitmapTransform(
                                            RoundedCorners(8)
                                        )
                                    )
                                    .into(targetView)
                            }
                        }
                        binding?.reloadLayout?.visibility = View.VISIBLE
                    }
                    // Stops this Timer from the inside so no further ticks run after zero.
                    timer.cancel()
                }
            }
        }, 0, 1000)
    }
}
