/*
 * Fills an ad dialog once DialogHelper hands over the inflated layout: the image URL is loaded
 * into the background view through Glide, the text goes into the content view, and the delete icon
 * dismisses the activity's dialogManager. Each view lookup may give null, and that step is then
 * skipped while the rest still run.
 */
package com.dalsatec.android.personnurse.activity

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalsatec.android.personnurse.R
import dialog.DialogHelper
import app.util.ImageUtils

class AdDialogBinder(
    private val text: String,
    private val imageUrl: String,
    private val context: Context?,
    private val activity: MainActivity
) : DialogHelper.DialogViewCallback {

    override fun onBind(view: View?, dialog: Dialog?) {
        dialog?.setCanceledOnTouchOutside(true)
        val iv_bg = view?.findViewById<View>(R.id.iv_bg) as ImageView?
        if (iv_bg != null) {
            val url = ImageUtils.toFullUrl(imageUrl)
            val options = RequestOptions()
            // The Glide load only starts when iv_bg was found, and context must then be non-null
            // because the !! throws on null.
            Glide.with(context!!)
                .asBitmap()
                .load(url)
                .apply(options)
                .into(iv_bg)
        }
        val tvGgContent = view?.findViewById<View>(R.id.tv_gg_content) as TextView?
        tvGgContent?.setText(text)
        val ivDdDelete = view?.findViewById<View>(R.id.iv_dd_delete) as ImageView?
        ivDdDelete?.setOnClickListener {
            activity.dialogManager.dismiss()
        }
    }
}
