/*
 * Hosts the anti-snore screen. onCreate sets up the title bar, fills in the tip text and places a
 * SnoreFragment into the container, and that fragment drives all device interaction. The title's
 * right button is configured but hidden, so onRightClick runs only if something makes that view
 * visible again. It opens the video player class supplied by AccountManager with a video_url
 * extra.
 */
package com.dalsatec.snore

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import com.dalsatec.bed.activity.V4BedActivity
import com.dalsatec.module_bed.R
import app.bed.databinding.SnoreBinding
import account.AccountManager

/**
 *  功能描述: 防打鼾
 *
 */
class SnoreActivity :V4BedActivity<SnoreBinding>(){

    override fun getLayoutId(): Int {
        return R.layout.activity_snore
    }

    override fun onRightClick() {
        super.onRightClick()
        startActivity(Intent(this, AccountManager.getInstance().getVideoPlayerClass())
            .putExtra("video_url", "https://media.example/noobVideo/snoring_intervention.mp4"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitle(1, resources.getString(R.string.snore_title), R.layout.bed_titlebar_right)
        setTitleRight(R.drawable.bed_wf_icon1, true, 0, 0, false)
        titleRightView.visibility = View.GONE
        showSnoreTip()

        val trouseFragment = SnoreFragment()
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.container, trouseFragment).commit()
    }

    fun showSnoreTip() {
        try {
            val tip = resources.getString(R.string.v3_snore_tip)
            val tipSpan = SpannableString(tip)
            // The span covers the fixed character offsets 51 to 57 of the localized string. If a
            // translation is shorter, setSpan throws and the catch leaves the text view with its
            // layout text.
            tipSpan.setSpan(
                TextAppearanceSpan(this, R.style.snore_tip_txt),
                51,
                57,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding?.tvSnoreTip1?.setText(tipSpan, TextView.BufferType.SPANNABLE)
        } catch (e: Exception) {
        }
    }

}
