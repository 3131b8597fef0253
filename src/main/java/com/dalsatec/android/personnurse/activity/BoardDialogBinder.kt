package com.dalsatec.android.personnurse.activity

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dalsatec.android.personnurse.R
import dialog.DialogHelper

/**
 * Fills the system notice dialog: the notice image (hidden when there is none), its text, and a
 * button that closes it.
 */
class BoardDialogBinder(
    private val content: String?,
    private val image: String?,
    private val context: Context,
    private val activity: MainActivity
) : DialogHelper.DialogViewCallback {

    override fun onBind(view: View?, dialog: Dialog?) {
        val imageView = view?.findViewById<ImageView>(R.id.iv_board_image)
        if (image.isNullOrEmpty()) {
            imageView?.visibility = View.GONE
        } else if (imageView != null) {
            Glide.with(context).load(image).into(imageView)
        }
        view?.findViewById<TextView>(R.id.tv_board_content)?.text = content ?: ""
        view?.findViewById<View>(R.id.tv_board_close)?.setOnClickListener { dialog?.dismiss() }
    }
}
