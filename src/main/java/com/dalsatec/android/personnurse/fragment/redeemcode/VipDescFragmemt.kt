/*
 * Shows one detail page out of a fixed set of five, chosen by the integer type: a title, a
 * subtitle, a detail text with one or two phrases styled, and an image. type is stored in the
 * fragment arguments so it survives recreation, and onReadArguments reads it back. initView uses
 * type as an index into four parallel resource arrays. It then calls the asType helper matching
 * that index to style the detail text, and it sets the image only when that helper found its
 * phrase.
 */
package com.dalsatec.android.personnurse.fragment.redeemcode

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import app.databinding.ItemDescBinding
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.fragment.KsBaseFragment
import color.ColorUtil

/**
 * type must be between 0 and 4, the bounds of the resource arrays below; any other value makes the
 * array lookups in initView throw an index error.
 */
class VipDescFragmemt(private var type: Int) : KsBaseFragment<ItemDescBinding>() {
    /**
     * The fragment manager recreates the page through this constructor; type then comes back from
     * the arguments in onReadArguments.
     */
    constructor() : this(0)

    init {
        // The value given to the primary constructor is stored under the key type, which is the
        // same key onReadArguments reads back.
        setArguments(Bundle().apply { putInt("type", type) })
    }

    override fun onReadArguments(arguments: Bundle?) {
        if (arguments != null) {
            // When there are no arguments, type keeps the value it got from the constructor.
            type = arguments.getInt("type")
        }
    }

    /**
     * The four arrays are parallel: entry i of each array belongs to type i. Adding a page
     * therefore means adding an entry at the same position in every array, plus a matching case in
     * the when block of initView.
     */
    private val imageResIds = arrayOf(
        R.drawable.vip_xiangying_tixing_desc,
        R.drawable.vip_unhealth_desc,
        R.drawable.vip_report_explain_desc,
        R.drawable.vip_healthcheck_desc,
        R.drawable.vip_personal_service_desc
    )

    private val titleResIds = arrayOf(
        R.string.xiangying_tixing_t,
        R.string.jiankang_bianhua_t,
        R.string.baogao_jiedu_t,
        R.string.jiankang_shaicha_t,
        R.string.zhuanshu_kefu_t
    )

    private val descResIds = arrayOf(
        R.string.xiangying_tixing_t_desc,
        R.string.jiankang_bianhua_t_desc,
        R.string.baogao_jiedu_t_desc,
        R.string.jiankang_shaicha_t_desc,
        R.string.zhuanshu_kefu_t_desc
    )

    private val detailResIds = arrayOf(
        R.string.xiangying_tixing_t_detail,
        R.string.jiankang_bianhua_t_detail,
        R.string.baogao_jiedu_t_detail,
        R.string.jiankang_shaicha_t_detail,
        R.string.zhuanshu_kefu_t_detail
    )

    override fun initView(root: View?) {
        super.initView(root)

        contentBinding.tvDescTitle.text = getString(titleResIds[type])
        contentBinding.tvDescSubtitle.text = getString(descResIds[type])


        // The detail string is not put on tvDetail here; only an asType helper sets it, and only
        // after that helper has found its phrase.
        val detail = getString(detailResIds[type])
        val styledText = SpannableString(detail)
        // 未找到要变色的文字时直接返回，不再设置图片
        when (type) {
            0 -> {
                //首页字段：“去响应”变色
                if (!asType0(styledText, detail)) return
            }

            1 -> {
                //“有针对性地问询并提供健康建议”变色
                if (!asType1(styledText, detail)) return
            }

            2 -> {
                //“一键发送”变色
                if (!asType2(styledText, detail)) return
            }

            3 -> {
                //“心律失常风险、呼吸暂停风险、精神压力风险”变色 + “注意：此有效期为一年，从支付费用当天开始计算，过期清零。”
                //style
                if (!asType3(styledText, detail)) return
            }

            4 -> {
                //“专属微信客服、专属健康顾问”变色
                if (!asType4(styledText, detail)) return
            }
        }
        // This line is reached only when the matching helper returned true. A detail string that
        // lacks its phrase therefore leaves both tvDetail and the image as the layout defined
        // them.
        contentBinding.ivDesc.setImageResource(imageResIds[type])
    }

    private fun asType0(
        styledText: SpannableString,
        detail: String
    ): Boolean {
        // indexOf with ignoreCase false returns the first exact match, or -1 when the phrase is
        // absent. The span runs from start to start plus the phrase length with an exclusive end,
        // so a three-character phrase found at index 5 covers indices 5 to 7.
        val start = detail.indexOf("去响应", 0, false)
        if (start < 0) return false
        styledText.setSpan(
            /* what = */ ForegroundColorSpan(ColorUtil.getColor(mContext, R.color.color_f54b38)),
            /* start = */ start,
            /* end = */ start + "去响应".length,
            /* flags = */ Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // BufferType.SPANNABLE makes the TextView hold the text as a Spannable, which keeps the
        // color span and allows spans to be changed later.
        contentBinding.tvDetail.setText(styledText, TextView.BufferType.SPANNABLE)
        return true
    }

    private fun asType1(
        styledText: SpannableString,
        detail: String
    ): Boolean {
        val start = detail.indexOf("有针对性地问询并提供健康建议", 0, false)
        if (start < 0) return false
        styledText.setSpan(
            /* what = */ ForegroundColorSpan(ColorUtil.getColor(mContext, R.color.color_f54b38)),
            /* start = */ start,
            /* end = */ start + "有针对性地问询并提供健康建议".length,
            /* flags = */ Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        contentBinding.tvDetail.setText(styledText, TextView.BufferType.SPANNABLE)
        return true
    }

    private fun asType2(
        styledText: SpannableString,
        detail: String
    ): Boolean {
        val start = detail.indexOf("一键发送", 0, false)
        if (start < 0) return false
        styledText.setSpan(
            /* what = */ ForegroundColorSpan(ColorUtil.getColor(mContext, R.color.color_f54b38)),
            /* start = */ start,
            /* end = */ start + "一键发送".length,
            /* flags = */ Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        contentBinding.tvDetail.setText(styledText, TextView.BufferType.SPANNABLE)
        return true
    }

    private fun asType3(
        styledText: SpannableString,
        detail: String
    ): Boolean {
        // Both phrases must be present. If the second one is missing, the helper returns false
        // after the first span is already on styledText, so neither the text nor the image is set.
        val start = detail.indexOf("心律失常风险、呼吸暂停风险、精神压力风险", 0, false)
        if (start < 0) return false
        styledText.setSpan(
            ForegroundColorSpan(ColorUtil.getColor(mContext, R.color.color_f54b38)),
            start,
            start + "心律失常风险、呼吸暂停风险、精神压力风险".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val start1 =
            detail.indexOf("注意：此有效期为一年，从支付费用当天开始计算，过期清零。", 0, false)
        if (start1 < 0) return false
        // TextAppearanceSpan applies the attributes of the style vip_hc_tip_style to the second
        // phrase only, separately from the colored range above.
        styledText.setSpan(
            /* what = */ TextAppearanceSpan(mContext, R.style.vip_hc_tip_style),
            /* start = */ start1,
            /* end = */ start1 + "注意：此有效期为一年，从支付费用当天开始计算，过期清零。".length,
            /* flags = */ Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        contentBinding.tvDetail.setText(styledText, TextView.BufferType.SPANNABLE)
        return true
    }

    private fun asType4(
        styledText: SpannableString,
        detail: String
    ): Boolean {
        // The phrase is held in one local, so the search and the span length are always taken from
        // the same string.
        val s = "专属微信客服、专属健康顾问"
        val start = detail.indexOf(s, 0, false)
        if (start < 0) return false
        styledText.setSpan(
            ForegroundColorSpan(ColorUtil.getColor(mContext, R.color.color_f54b38)),
            start,
            start + s.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        contentBinding.tvDetail.setText(styledText, TextView.BufferType.SPANNABLE)
        return true
    }


    override fun getLayoutId(): Int {
        return R.layout.new_ks_fragment_right_desc
    }
}
