/*
 * Shows the intro page for a questionnaire. It reads a QuestionItem from the intent extra
 * "eval_data" and fills a GuideParams with the title, picture and texts chosen by the item's
 * itemId. It then hands these to a GuideFragmemt placed in fragment_container. The title bar gets
 * the same title and a right-hand button, and a tap on that button opens a sample report whose
 * code depends on the same itemId.
 */
package com.dalsatec.android.personnurse.activity.questionnaire

import android.view.View
import androidx.annotation.DrawableRes
import report.binding.FragmentContainerBinding
import app.navigation.AppNavigator
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.KsBaseActivity
import com.dalsatec.android.personnurse.entity.question.QuestionItem
import com.dalsatec.android.personnurse.fragment.example.GuideFragmemt

class QuestionFirstActivity : KsBaseActivity<FragmentContainerBinding>() {

    // 入参：页面数据
    var questionItem: QuestionItem? = null

    override fun onCreateBiz() {
        super.onCreateBiz()
        // With no extra, nothing is set up: there is no title bar text and no fragment, and
        // questionItem stays null.
        val param = intent.getSerializableExtra("eval_data")
        if (param != null) {
            // The cast throws if the extra is not a QuestionItem.
            questionItem = param as QuestionItem
            var title = ""
            val params = GuideParams().apply {
                // Only itemIds "0" and "1" fill the params. Any other id leaves title empty and
                // every field at its default, yet the fragment is still shown.
                when (questionItem!!.itemId) {
                    "0" -> {// 问卷11——基础健康情况评价
                        title = getString(R.string.v4_base_health_first_page)
                        drawableRes = R.drawable.v4_base_health
                        this.title = title
                        subtitle = "共10题，预计时间1-2分钟"
                        intro = "世界卫生组织(WHO)将健康定义为：“健康乃是一种在身体上、精神上的完美状态，以及良好的适应力，而不仅仅是没有疾病和衰弱的状态。”"
                        detail = "从生理方面对自己的健康状况进行定量化测量，以便能够及时、全面、准确地了解自身的健康信息，为自己的健康保护提供帮助。"
                        tip = "那么，你是否了解自身的健康情况呢？一起来评估一下吧！"
                        note = "本评估基于美国心脏协会提出的生命八要素 (Life’s Essential8)，并参考了新的量化评分方法-“LE8评分\"。"
                        buttonText = "开始评估"
                    }

                    "1" -> {// 问卷12——饮食健康情况评价
                        title = getString(R.string.v4_eat_first_page)
                        drawableRes = R.drawable.v4_eat
                        this.title = title
                        subtitle = "共10题，预计时间1-2分钟"
                        intro =
                            "良好合理的健康饮食习惯是保健的一个重要方面，可使身体健康地生长、发育；不良的饮食习惯则会导致人体正常的生理功能紊乱而感染疾病。那么，你的饮食是否健康呢？一起来评估一下吧！"
                        note = "本评估基于美国心脏协会提出的生命八要素 (Life’s Essential8)，并参考了新的量化评分方法-“LE8评分\"。"
                        buttonText = "开始评估"
                    }
                }

            }
            // title is a local outside apply, so the title bar can use it after the block; it is
            // also copied into params.title inside each branch.
            setupTitleBar(title)
            val mFragment = GuideFragmemt()
            params.item = questionItem!!
            mFragment.bindShowData(params)
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, mFragment)
                .commit()
        }
    }


    override fun onRightClick() {
        // Maps itemId "0" to report code "11" and "1" to "12". Other ids or a null item do
        // nothing.
        when (questionItem?.itemId) {
            "0" -> {
                AppNavigator.getInstance().openSampleReport(this, "11")
            }

            "1" -> {
                AppNavigator.getInstance().openSampleReport(this, "12")
            }
        }
    }

    /**
     * Holds what the guide page shows. Fields a branch does not set keep their defaults; for
     * example, detail and tip stay empty for itemId "1".
     */
    class GuideParams {
        @DrawableRes
        var drawableRes = 0
        var title = ""
        var subtitle = ""
        var intro = ""
        var detail = ""
        var tip = ""
        var note = ""

        var expanded = false
        var buttonText = ""
        var item = QuestionItem()
    }

    // 设置titleBar风格
    fun setupTitleBar(middleTxt: String) {
        initTitleBar(1, middleTxt, R.layout.titlebar_right1)
        initTitleRight(
            0,
            false,
            R.string.report_show_data,
            resources.getColor(R.color.txtcolor6),
            true
        )
        titleBarDivider.visibility = View.GONE
    }

    override fun getLayoutId(): Int {
        return R.layout.ks_base_activity_container
    }
}
