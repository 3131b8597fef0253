/*
 * Fills a fixed example page from string resources. onCreate sets up the title bar, hides it and
 * calls loadContent. loadContent writes a title and content into seven text parts, and an image
 * with a caption into two image parts. Each title and content goes through formatTip, which puts
 * the yoga_fb_space string at the start of every line.
 */
package com.dalsatec.alarmclock

import android.os.Bundle
import android.view.View
import app.bed.databinding.TextPartsBaseBinding
import com.dalsatec.bed.activity.V4BedActivity
import com.dalsatec.module_bed.R
import util.StringUtils

class RealExampleActivity() : V4BedActivity<TextPartsBaseBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_realexample
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBar(1, getResources().getString(R.string.alarm_real_title), 0)
        titleBar.visibility = View.GONE
        loadContent()
    }

    //每行开头加缩进
    fun formatTip(summaryTips: String): String {
        var summaryTip = summaryTips
        // The replace runs only when the text has a newline. An empty string skips it and still
        // gets the prefix.
        if (!StringUtils.isEmptyOrNull(summaryTips) && summaryTips.contains("\n")) {
            summaryTip = summaryTips.replace(
                "\n".toRegex(),
                "\n" + getResources().getString(R.string.yoga_fb_space)
            )
        }
        // Example, with S as the yoga_fb_space string: for the two lines a and b, the replace
        // gives a, newline, S, b. The return then adds S in front, so both lines start with S. An
        // empty input returns S alone.
        return getResources().getString(R.string.yoga_fb_space) + summaryTip
    }

    //实例的内容部分
    fun loadContent() {
        // Titles and contents pass through formatTip, but image captions are set as they stand.
        // Part six has its title hidden instead of set.
        binding?.textPart1?.tvTitle?.text = formatTip(getResources().getString(R.string.alarm_real_p1))
        binding?.textPart1?.tvContent?.text = formatTip(getResources().getString(R.string.alarm_real_p1_1))
        binding?.textPart2?.tvTitle?.text = formatTip(getResources().getString(R.string.alarm_real_p2))
        binding?.textPart2?.tvContent?.text = formatTip(getResources().getString(R.string.alarm_real_p2_1))
        binding?.textPart3?.tvTitle?.text = formatTip(getResources().getString(R.string.alarm_real_p3))
        binding?.textPart3?.tvContent?.text = formatTip(getResources().getString(R.string.alarm_real_p3_1))
        binding?.imgPart1?.ivImage?.setImageResource(R.drawable.real_icon1)
        binding?.imgPart1?.tvImgJs?.text = getResources().getString(R.string.alarm_real_part1)
        binding?.textPart4?.tvTitle?.text = formatTip(getResources().getString(R.string.alarm_real_p4))
        binding?.textPart4?.tvContent?.text = formatTip(getResources().getString(R.string.alarm_real_p4_1))
        binding?.textPart5?.tvTitle?.text = formatTip(getResources().getString(R.string.alarm_real_p5))
        binding?.textPart5?.tvContent?.text = formatTip(getResources().getString(R.string.alarm_real_p5_1))
        binding?.imgPart2?.ivImage?.setImageResource(R.drawable.real_icon2)
        binding?.imgPart2?.tvImgJs?.text = getResources().getString(R.string.alarm_real_part2)
        binding?.textPart6?.tvTitle?.visibility = View.GONE
        binding?.textPart6?.tvContent?.text = formatTip(getResources().getString(R.string.alarm_real_p6_1))
        binding?.textPart7?.tvTitle?.text = formatTip(getResources().getString(R.string.alarm_real_p7))
        binding?.textPart7?.tvContent?.text = formatTip(getResources().getString(R.string.alarm_real_p7_1))
    }

}
