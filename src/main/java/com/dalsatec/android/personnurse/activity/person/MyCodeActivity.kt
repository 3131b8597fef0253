/*
 * Shows the signed-in user's account as a QR code with their name and avatar, and lets them share
 * or save a snapshot of that card. onCreate builds the QR bitmap once into qrBitmap, and the share
 * dialog reuses it. When the dialog is built it captures the activity's contentLayout into a
 * second bitmap, and that one capture is handed to the WeChat friend, Moments and save handlers.
 * Saving checks the storage permission, may show an explanatory alert, then requests permission;
 * its callback writes a timestamped JPEG under AppPaths.rootDir and asks the media scanner to
 * index it.
 */
package com.dalsatec.android.personnurse.activity.person

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.KsBaseActivity
import com.umeng.socialize.bean.SHARE_MEDIA
import app.databinding.ProfileBinding2
import app.navigation.AppNavigator
import app.navigation.AppPaths
import app.util.ImageUtils
import g.n.a.e.i.ShareHelper
import permission.PermissionHelper
import app.user.UserSession
import java.io.File
import utils.BitmapUtils
import utils.DensityUtils
import util.ToastUtils2

class MyCodeActivity : KsBaseActivity<ProfileBinding2?>() {
    /**
     * Null when createQrBitmap returns nothing, in which case neither the screen nor the dialog
     * sets a QR image.
     */
    private var qrBitmap: Bitmap? = null
    override fun getLayoutId(): Int = R.layout.person_activity_mycode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBar(1, resources.getString(R.string.person_mycode), 0)

        // 生成二维码
        qrBitmap = ImageUtils.createQrBitmap(UserSession.getInstance().getAccount(), DensityUtils.dp2px(this@MyCodeActivity, 220f), DensityUtils.dp2px( this@MyCodeActivity, 220f))
        // The code encodes the account string at 220dp square converted to pixels, e.g. 660×660 on
        // a screen where one dp is three pixels.
        if (qrBitmap != null) {
            contentBinding?.imageView?.setImageBitmap(qrBitmap)
        }

        // 显示用户名
        contentBinding?.nameView?.setText(UserSession.getInstance().getUserName())

        // 加载头像
        try {
            val imageUrl = ImageUtils.toFullUrl(UserSession.getInstance().getHeadUrl())
            var options = RequestOptions()
            options.placeholder(R.drawable.defaultheadimg)
            // If the binding or avatar view is null, !! throws and the surrounding catch swallows
            // it, as it does any synchronous Glide error; the default head image shows until the
            // load finishes.
            Glide.with(this@MyCodeActivity).asBitmap().load(imageUrl).apply(options).into(contentBinding?.avatarView!!)
        } catch (e: Exception) {
            // 头像加载失败时忽略
        }

        // 设置生成二维码按钮点击事件
        contentBinding?.button?.setOnClickListener { showShareDialog() }

        // 根据微信关联配置隐藏按钮
        var improveInfoSkipped = AppNavigator.getInstance().isImproveInfoSkipped()
        // When improve-info was skipped the share button is removed, so showShareDialog cannot be
        // reached from this screen.
        if (improveInfoSkipped) {
            contentBinding?.button?.visibility = View.GONE
        }
    }

    private fun showShareDialog() {
        // Builds a centered dialog from v3_dialog_mycode and fills it with the same QR bitmap,
        // name and avatar as the main screen; tapping outside closes it.
        showCustomDialog(this@MyCodeActivity, Gravity.CENTER, R.layout.v3_dialog_mycode
        ) { v1, dialog ->
            dialog.setCanceledOnTouchOutside(true)

            // 显示二维码
            if (qrBitmap != null) {
                val imageView: ImageView = v1.findViewById(R.id.iv_code)
                imageView.setImageBitmap(qrBitmap)
            }

            // 显示用户名
            val textView: TextView = v1.findViewById(R.id.tv_name)
            textView.text = UserSession.getInstance().getUserName()

            // 显示头像
            try {
                val imageView: ImageView = v1.findViewById(R.id.iv_my_image)
                val imageUrl = ImageUtils.toFullUrl(UserSession.getInstance().getHeadUrl())
                var options = RequestOptions()
                options.placeholder(R.drawable.defaultheadimg)
                Glide.with(this@MyCodeActivity)
                    .asBitmap()
                    .load(imageUrl)
                    .apply(options)
                    .into(imageView)
            } catch (e: Exception) {
                // 头像加载失败时忽略
            }

            // 截图并设置分享按钮事件
            val capturedBitmap = captureView(contentBinding?.contentLayout!!)
            // The snapshot is taken from the activity's contentLayout, not from the dialog, at the
            // moment the dialog is built, and all three buttons below share that one bitmap; the
            // !! above throws outside any try if the binding or layout is null.
            var relativeLayout: RelativeLayout = v1.findViewById(R.id.rl_vx_friend)
            relativeLayout.setOnClickListener { shareToWeChat(capturedBitmap) }
            relativeLayout = v1.findViewById(R.id.rl_wx_group)
            relativeLayout.setOnClickListener { shareToMoments(capturedBitmap) }
            relativeLayout = v1.findViewById(R.id.rl_code_save)
            relativeLayout.setOnClickListener { saveQrCode(capturedBitmap) }
        }
    }

    /**
     * Draws the view at its current laid-out size into a new ARGB_8888 bitmap, four bytes per
     * pixel, so 1080×1500 costs about 6.5 MB; Bitmap.createBitmap throws if either dimension is 0,
     * as happens before layout.
     */
    private fun captureView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * A null bitmap does nothing and leaves the dialog open; otherwise the dialog closes before
     * the WEIXIN share starts.
     */
    private fun shareToWeChat(bitmap: Bitmap?) {
        if (bitmap != null) {
            dismissCustomDialog()
            ShareHelper.shareImage(this, bitmap, SHARE_MEDIA.WEIXIN)
        }
    }

    /**
     * Same as shareToWeChat but targets WEIXIN_CIRCLE.
     */
    private fun shareToMoments(bitmap: Bitmap?) {
        if (bitmap != null) {
            dismissCustomDialog()
            ShareHelper.shareImage(this, bitmap, SHARE_MEDIA.WEIXIN_CIRCLE)
        }
    }

    /**
     * The share dialog is dismissed first. With write permission already held the save starts at
     * once; otherwise an alert explains why, its left button only closes it, and its right button
     * requests the permission. That request's callback calls saveBitmapToStorage whatever the
     * result, and saveBitmapToStorage requests again and writes only when granted.
     */
    private fun saveQrCode(bitmap: Bitmap?) {
        dismissCustomDialog()
        if (PermissionHelper().hasPermission(
                this@MyCodeActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            saveBitmapToStorage(bitmap)
        } else {
            showCustomDialog(
                this@MyCodeActivity,
                Gravity.CENTER,
                com.belririo.android.developer.basestyle.R.layout.base_v2_alert_dialog
            ) { view, dialog ->
                val contentTextView: TextView =
                    view.findViewById(com.belririo.android.developer.basestyle.R.id.base_alert_content)
                contentTextView.text =
                    this@MyCodeActivity.resources.getString(com.fennovo.module_helper.R.string.file_tip)
                val leftButton: TextView =
                    view.findViewById(com.belririo.android.developer.basestyle.R.id.left)
                leftButton.setOnClickListener { it -> dismissCustomDialog() }
                val rightButton: TextView =
                    view.findViewById(com.belririo.android.developer.basestyle.R.id.right)
                rightButton.setOnClickListener {
                    dismissCustomDialog()
                    val permissionHelper = PermissionHelper()
                    permissionHelper.requestPermissions(
                        this@MyCodeActivity,
                        object : PermissionHelper.PermissionCallback {
                            override fun onResult(isGranted: Boolean) {
                                saveBitmapToStorage(bitmap)
                            }
                        },
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
            }
        }
    }

    /**
     * Requests write and read storage permissions, and nothing is written or shown unless the
     * callback reports them granted.
     */
    private fun saveBitmapToStorage(bitmap: Bitmap?) {
        val permissionHelper = PermissionHelper()
        permissionHelper.requestPermissions(
            this@MyCodeActivity,
            object : PermissionHelper.PermissionCallback {
                override fun onResult(isGranted: Boolean) {
                    if (isGranted) {
                        // The name is "mycode_qr" plus current epoch milliseconds plus ".jpg",
                        // appended to rootDir with no separator inserted, so rootDir is used as a
                        // prefix as-is.
                        val imagePath =
                            AppPaths.rootDir + "mycode_qr" + System.currentTimeMillis() + ".jpg"
                        val imageFile = File(imagePath)
                        // A file already at the path is removed; that only happens if two saves
                        // land in the same millisecond.
                        if (imageFile.exists()) {
                            imageFile.delete()
                        }

                        // The success toast appends the full saved path to the message; a false
                        // result from saveBitmap shows the failure toast and skips the scan.
                        if (BitmapUtils.saveBitmap(bitmap, imagePath)) {
                            ToastUtils2.show(
                                this@MyCodeActivity.resources.getString(R.string.v3_image_save_success) + imagePath
                            )
                            // The ACTION_MEDIA_SCANNER_SCAN_FILE broadcast with the file Uri asks
                            // the media scanner to index the new image so galleries can list it.
                            val imageUri = Uri.fromFile(File(imagePath))
                            sendBroadcast(
                                Intent(
                                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                    imageUri
                                )
                            )
                        } else {
                            ToastUtils2.show(this@MyCodeActivity.resources.getString(R.string.v3_image_save_fail))
                        }
                    }
                }
            },
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }
}
