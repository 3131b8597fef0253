/*
 * Fills one guide screen from a GuideParams value and starts the next step when its button is
 * pressed. bindShowData must be called before initData, because initData reads the lateinit show
 * to fill the views.
 */
package com.dalsatec.android.personnurse.fragment.example

import android.content.Intent
import android.view.View
import app.databinding.ScrollBaseBinding
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.druguserisk.DrukUseRiskActivity
import com.dalsatec.android.personnurse.activity.questionnaire.QuestionFirstActivity
import com.dalsatec.android.personnurse.activity.questionnaire.QuestionaireActivity
import com.dalsatec.android.personnurse.fragment.KsBaseFragment

class GuideFragmemt : KsBaseFragment<ScrollBaseBinding>() {
    lateinit var show: QuestionFirstActivity.GuideParams

    override fun getLayoutId() = R.layout.v4_guide_fragment

    fun bindShowData(show: QuestionFirstActivity.GuideParams) {
        this.show = show
    }

    override fun initData() {
        super.initData()
        if (show != null) {
            db.ivIcon.setImageResource(show.drawableRes)
            db.tvLabel.setText(show.title)
            db.tvTitle.setText(show.intro)
            // Each optional text view is made visible only when its text is non-empty. An empty
            // field keeps the visibility the layout gives it.
            if (show.subtitle.isNotEmpty()) {
                db.tvValue.setText(show.subtitle)
                db.tvValue.visibility = View.VISIBLE
            }
            if (show.detail.isNotEmpty()) {
                db.tvSubtitle.setText(show.detail)
                db.tvSubtitle.visibility = View.VISIBLE
            }
            if (show.tip.isNotEmpty()) {
                db.tvContent.setText(show.tip)
                db.tvContent.visibility = View.VISIBLE
            }
            if (show.note.isNotEmpty()) {
                db.tvTip.setText(show.note)
                db.tvTip.visibility = View.VISIBLE
            }
            db.btnConfirm.setText(show.buttonText)
            // Item ID "2" ties the button to show.expanded. When not expanded, rlRoot is shown and
            // the button is disabled at half opacity (255 * 0.50 gives alpha 127). When expanded,
            // the button is enabled at full alpha 255.
            if ("2" == show.item.itemId) {
                if (!show.expanded) {
                    db.rlRoot.visibility = View.VISIBLE
                    db.btnConfirm.isEnabled = false
                    db.btnConfirm.background?.alpha = (255 * 0.50f).toInt()
                } else {
                    db.btnConfirm.isEnabled = true
                    db.btnConfirm.background?.alpha = (255 * 1.00f).toInt()
                }
            }

            // For item "2", a click only refreshes the host activity, and only if it is a
            // DrukUseRiskActivity. Any other item opens QuestionaireActivity with the item in the
            // "eval_data" extra.
            db.btnConfirm.setOnClickListener {
                if ("2" == show.item.itemId) {
                    if (activity is DrukUseRiskActivity) {
                        (activity as DrukUseRiskActivity).refreshData()
                    }
                } else {
                    mContext.startActivity(
                        Intent(mContext, QuestionaireActivity::class.java)
                            .putExtra("eval_data", show.item)
                    )
                }
            }
        }
    }
}
