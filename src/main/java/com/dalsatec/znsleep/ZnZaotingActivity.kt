/*
 * Shows a titled screen with the right title view hidden and a content text that gets one styled
 * range at fixed character offsets.
 */
package com.dalsatec.znsleep

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import com.dalsatec.bed.activity.V4BedActivity
import com.dalsatec.module_bed.R
import app.bed.databinding.CardSwitchRowBinding

class ZnZaotingActivity : V4BedActivity<CardSwitchRowBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_znzaoting

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitleBar(1, resources.getString(R.string.znzaot_title), 0)
        titleRightView.visibility = View.GONE

        setupContentText()

        binding?.checkBox?.setOnCheckedChangeListener { _, _ ->
        }
    }

    /**
     * Applies the zn_tip_txt style to characters 52 up to 60 of the content string, which is eight
     * characters. If the string is shorter than 60 characters, setSpan throws an
     * IndexOutOfBoundsException. The catch swallows it, and contentView keeps the text from its
     * layout.
     */
    fun setupContentText() {
        try {
            val text = resources.getString(R.string.znzaot_content)
            val spannable = SpannableString(text)
            spannable.setSpan(
                TextAppearanceSpan(this, R.style.zn_tip_txt),
                52,
                60,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            if (binding != null) {
                binding?.contentView?.setText(spannable, TextView.BufferType.SPANNABLE)
            }
        } catch (e: Exception) {
        }
    }
}
