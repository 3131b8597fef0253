/*
 * Runs a questionnaire screen in two stages: a basic-info form (gender, pregnancy, birthday,
 * height, weight) and then a paged list of questions. onCreateBiz loads the user's stored info and
 * the question list, then either shows the form or goes straight to the questions. Paging moves
 * currentPage over questionList and skips entries whose isShow is false. Selecting an option
 * toggles AnswerBean.isSelect, redraws the row and sets isShow on the questions linked through
 * relationQuestionId. The left button validates and submits basic info while needsValidation is
 * true; after that it calls goNextPage, which submits questionList on the final visible page.
 */
package com.dalsatec.android.personnurse.activity.questionnaire

import android.content.Intent
import android.content.res.Resources
import android.text.InputType.TYPE_CLASS_NUMBER
import android.text.InputType.TYPE_CLASS_TEXT
import android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.databinding.ButtonsBaseBinding
import app.navigation.AppPaths
import app.navigation.DecimalPickerDialog
import app.util.ClickThrottle
import app.util.DateUtils
import pickerbuilder.DatePickerBuilder
import com.gyf.immersionbar.ImmersionBar
import com.belririo.developer.view.editetext.LimitLengthEditext
import com.dalsatec.android.personnurse.R
import com.belririo.android.developer.basestyle.R as BaseR
import com.dalsatec.android.personnurse.activity.KsBaseActivity
import com.dalsatec.android.personnurse.activity.webview.QuestionnaireH5Activity
import com.dalsatec.android.personnurse.entity.question.AnswerBean
import com.dalsatec.android.personnurse.entity.question.AnswerQuestion
import com.dalsatec.android.personnurse.entity.question.QuestionBean
import com.dalsatec.android.personnurse.entity.question.QuestionItem
import com.dalsatec.android.personnurse.entity.question.UserBasicInfo
import questionnaire.QuestionnairePresenter
import pickerview.DateWheelPickerView
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import stack.ActivityStack
import utils.DensityUtils
import tools.SpManager
import util.StringUtils
import util.ToastUtils2
import listener.QuestionnaireListener
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.atomic.AtomicReference

/**
 * Implements QuestionnaireListener, so the presenter built in onCreateBiz with this activity as
 * listener can call onBasicInfoSaved and onReportResult.
 */
class QuestionaireActivity : KsBaseActivity<ButtonsBaseBinding>(), QuestionnaireListener {
    private var genderGroup: RadioGroup? = null
    private var femaleRsGroup: RadioGroup? = null
    private var femaleRsLayout: RelativeLayout? = null
    private var birthdayPicker: DateWheelPickerView? = null
    @JvmField var presenter: QuestionnairePresenter? = null
    /**
     * A single dialog instance serves both the height row and the weight row; each call to
     * createPicker is given both target TextViews.
     */
    private var heightWeightPicker: DecimalPickerDialog = DecimalPickerDialog()

    // 当前页各选项的视图
    private var questionViews = ArrayList<View>()
    // 每道题的数据：题目，选项及选项的相关信息，关联题目。
    private var questionList = ArrayList<QuestionBean>()
    /**
     * -1 marks the basic-info stage. The first goNextPage moves it to 0 or to the first visible
     * question, and hasSelectedOption treats any out-of-range value as answered.
     */
    private var currentPage = -1
    /**
     * Set by updateNextButton() when every page after the current one is hidden, so the current
     * page acts as the final one.
     */
    private var lastPage = false
    /**
     * Copied from the QuestionItem extra and shown as the title once the first question appears.
     */
    private var itemName: String = ""
    /**
     * While true, the left button validates and submits basic info. onBasicInfoSaved is the only
     * place that sets it false, and nothing here sets it back to true.
     */
    private var needsValidation = true
    /**
     * Read from the "eval_new" extra. 0 makes onReportResult open the report page, and any other
     * value returns a result instead. The value 1 also switches the last-page button to the finish
     * label.
     */
    private var evalType = 0
    /**
     * Its itemId picks which SpManager flag onReportResult writes: "0" gives QUESTION_TYPE_BASIC,
     * and anything else gives QUESTION_TYPE_EAT.
     */
    private var questionItem: QuestionItem? = null
    private var heightView: TextView? = null
    private var weightView: TextView? = null
    private var ageView: TextView? = null

    // "male" 或 "female"
    private var gender: String = ""
    // 1 是 0 否
    private var pregnancyFlag: String = ""

    fun getPresenter(): QuestionnairePresenter? {
        return presenter
    }

    /**
     * The argument is dereferenced with !!, so the presenter must pass a non-null report.
     */
    override fun onReportResult(question: AnswerQuestion?) {
        // A missing reportName is filled in from the report type: BASIC_QUESTIONNAIRE_REPORT gets
        // the base-report string, and every other type gets the eat-report string.
        if (StringUtils.isEmpty(question!!.reportName)) {
            if ("BASIC_QUESTIONNAIRE_REPORT" == question.reportType) question.reportName =
                resources.getString(R.string.v4_eval_base_report) else question.reportName =
                resources.getString(R.string.v4_eval_eat_report)
        }

        if (evalType == 0) {
            // 跳转到报告页面
            val intent: Intent = Intent(this, QuestionnaireH5Activity::class.java)
                .putExtra("webview_url", question.url)
                .putExtra("webview_title", question.reportName)
                .putExtra("activity_reportid", question.reportId)
                .putExtra("activity_reporttype", question.reportType)
            // A second presenter with null listener and item id is built here only to call
            // readReport on this report id.
            QuestionnairePresenter(this, null, null).readReport(question.reportId)
            startActivity(intent)
            // Finishes QuestionFirstActivity from the activity stack as well as this activity, so
            // neither remains under the report page.
            ActivityStack.getInstance().finishActivity(QuestionFirstActivity::class.java)
            finish()
        } else {
            // Otherwise a completion flag is stored in SpManager. The launch intent is then sent
            // back as the result data with result code 150.
            val b = SpManager.getInstance(this)
            if ("0" == questionItem!!.itemId) {
                b.putBoolean("QUESTION_TYPE_BASIC", true)
            } else {
                b.putBoolean("QUESTION_TYPE_EAT", true)
            }
            // Reuses this activity's own launch intent as the result data and adds the eval_new
            // value to it.
            val intent = intent
            intent.putExtra("eval_new", evalType)
            setResult(150, intent)
            finish()
        }
    }

    /**
     * Reached either from the presenter after submitBasicInfo or directly from onCreateBiz when
     * stored info is complete. Because currentPage is still -1, hasSelectedOption passes and
     * goNextPage opens the first visible question.
     */
    override fun onBasicInfoSaved() {
        // 不进行二次校验
        needsValidation = false

        // 直接跳到问题列表
        goNextPage()
    }

    // 初始化题目列表
    fun setQuestionList(questionBeans: ArrayList<QuestionBean>) {
        // Replaces the list reference outright. Every page index used by the paging methods refers
        // to this list, so it must be set before goNextPage runs.
        questionList = questionBeans
    }

    // 跳转到下一题，已是最后一题时提交问卷
    fun goNextPage() {
        // 检查当前页是否有选中的选项，没有选则弹框提示
        if (!hasSelectedOption()) {
            // With no option chosen, a toast is shown and the page does not move. On the final
            // page the toast uses the "nolook" text instead of "nonext".
            var strNext = resources.getString(R.string.v4_questionaire_nonext)
            if (currentPage == questionList.size - 1 || lastPage == true) {
                strNext = resources.getString(R.string.v4_questionaire_nolook)
            }
            ToastUtils2.show(this, strNext)
            return
        }
        // The final page is either the literal last index or a page flagged by updateNextButton
        // because every later question is hidden. In both cases the whole questionList goes to the
        // presenter rather than advancing.
        if (currentPage == questionList.size - 1 || lastPage == true) {
            presenter!!.submitAnswers(questionList)
        } else {
            // 当前显示页码
            currentPage++
            if (currentPage == 0) {
                updateProgress()
                setTitleText(itemName)
            }
            // 不显示的题目往后跳过
            for (i in currentPage until questionList.size) {
                if (questionList[i].isShow) {
                    currentPage = i
                    break
                }
            }
            val question = questionList[currentPage]
            showQuestion(question)

            // 按钮文字样式改变
            if (currentPage == 0) {
                contentBinding.btnRight.setVisibility(View.GONE)
                contentBinding.btnLeft.setText(resources.getString(R.string.v4_questionaire_next))
            } else if (currentPage >= questionList.size - 1) {
                contentBinding.btnRight.setVisibility(View.VISIBLE)
                if (evalType == 1) {
                    contentBinding.btnLeft.setText(resources.getString(R.string.v4_questionaire_finish))
                } else {
                    contentBinding.btnLeft.setText(resources.getString(R.string.v4_questionaire_look))
                }
            } else {
                contentBinding.btnRight.setVisibility(View.VISIBLE)
                contentBinding.btnLeft.setText(resources.getString(R.string.v4_questionaire_next))
            }
            // Can override the label just set when every later question is hidden, and keeps
            // lastPage in step with that.
            updateNextButton()
        }
    }

    // 跳转到上一题
    fun goPrePage() {
        // 当前显示页码
        currentPage--
        lastPage = false

        // 不显示的题目往前跳过
        for (i in currentPage downTo 0) {
            if (questionList[i].isShow) {
                currentPage = i
                break
            }
        }
        val question = questionList[currentPage]
        showQuestion(question)

        // 按钮文字样式改变
        if (currentPage == 0) {
            contentBinding.btnRight.setVisibility(View.GONE)
            contentBinding.btnLeft.setText(resources.getString(R.string.v4_questionaire_next))
        } else if (currentPage >= questionList.size - 1) {
            contentBinding.btnRight.setVisibility(View.VISIBLE)
            if (evalType == 1) {
                contentBinding.btnLeft.setText(resources.getString(R.string.v4_questionaire_finish))
            } else {
                contentBinding.btnLeft.setText(resources.getString(R.string.v4_questionaire_look))
            }
        } else {
            contentBinding.btnRight.setVisibility(View.VISIBLE)
            contentBinding.btnLeft.setText(resources.getString(R.string.v4_questionaire_next))
        }
    }

    // 更新进度条
    fun updateProgress() {
        // The bar spans the screen width minus 30dp, scaled by visible questions reached over all
        // visible questions. For example, with 10 questions, 2 hidden and 4 visible at or before
        // currentPage, the width is (width−30dp)·4/8 using integer division.
        val rlThird = contentBinding.rlThird
        rlThird.setVisibility(View.VISIBLE)
        var count = 0
        var index = 0
        for (i in questionList.indices) {
            if (questionList[i].isShow) {
                count++
                if (i <= currentPage) {
                    index++
                }
            }
        }

        val disPlayWidth = Resources.getSystem().displayMetrics.widthPixels
        val dividerWidth = disPlayWidth - DensityUtils.dp2px(this, 30f)
        val lineWidth = dividerWidth * index / count
        val lineLp = contentBinding.viewDivider.layoutParams
        lineLp.width = lineWidth
        // tvSecond shows the position and tvFirst shows "/count", giving for example "4" and "/8".
        contentBinding.tvFirst.setText("/$count")
        contentBinding.tvSecond.setText("" + index)
    }

    // 显示试题
    fun showQuestion(question: QuestionBean) {
        // Clearing first keeps questionViews in step with the options of the question being drawn.
        clearQuestionnaire()
        updateProgress()
        val questionRootView = LayoutInflater.from(this).inflate(R.layout.ks_item_q_select, null)
        val title = questionRootView.findViewById<TextView>(R.id.tv_questionnaire_title)
        title.text = question.questionTitle
        val container = questionRootView.findViewById<LinearLayout>(R.id.ll_questionnaire)
        // Rows are added in optionArray order, so questionViews[i] is the view for optionArray[i].
        // Click handlers capture that same i.
        for (i in question.optionArray!!.indices) {
            val answer = question.optionArray!![i]
            val optionView = LayoutInflater.from(this).inflate(R.layout.ks_item_q_checkbox, null)
            val name = optionView.findViewById<TextView>(R.id.tv_questionnaire)
            name.text = answer.optionTitle
            optionView.findViewById<RelativeLayout>(R.id.rl_questionnaire)
                .setOnClickListener { v: View -> onOptionClick(v, i) }
            // Draws each row from its saved isSelect, which also re-applies the linked questions'
            // visibility and rebuilds any extend inputs.
            updateOptionView(question, i, optionView, answer)
            container.addView(optionView)
            questionViews.add(optionView)
        }
        AddQuestionnaire(questionRootView)
    }

    // 用户选中了某个答案
    fun onOptionSelected(index: Int) {
        // Always acts on the current page's question. The index comes from the clicked row.
        val question = questionList[currentPage]

        // 单选类题目
        if (question.questionType!! == "0") {
            val answer = question.optionArray!![index]
            val answerView = questionViews[index]
            answer.isSelect = !answer.isSelect
            if (answer.isSelect) {
                for (i in question.optionArray!!.indices) {
                    val answer = question.optionArray!![i]
                    val answerView = questionViews[i]
                    if (answer.isSelect && index != i) {
                        answer.isSelect = false
                        updateOptionView(question, i, answerView, answer)
                    }
                }
            }
            updateOptionView(question, index, answerView, answer)
        } else if (question.questionType!! == "1") { // 多选类题目
            val answer = question.optionArray!![index]
            val answerView = questionViews[index]
            answer.isSelect = !answer.isSelect

            //如果当前选中了，判断该份题目有没有清除其他选项，有则取消其他选项的选中状态，先不考虑有补充的题目
            if (answer.isSelect) {
                if (answer.isClearOption) {
                    // 取消冲突选项
                    clearOtherOptions(question, answer)
                }
            }

            updateOptionView(question, index, answerView, answer)
        }
        // Recalculated because the click may have shown or hidden later questions, which changes
        // both the visible count and whether this page is now the final one.
        updateProgress()
        updateNextButton()
    }

    /**
     * Applies answer.isSelect to the row: linked questions, background, check icon, text colour
     * and the extend area. It is called from showQuestion, from onOptionSelected and from
     * clearOtherOptions.
     */
    fun updateOptionView(
        question: QuestionBean, index: Int, itemView: View,
        answer: AnswerBean
    ) {
        val selected = answer.isSelect
        // 更新关联题目
        updateRelatedQuestions(answer)

        // 设置选中状态
        setOptionSelected(index, selected)
        val cbLayout = itemView.findViewById<RelativeLayout>(R.id.rl_questionnaire)
        val cb = itemView.findViewById<ImageView>(R.id.iv_q_select)

        val tvName = itemView.findViewById<TextView>(R.id.tv_questionnaire)
        val questionType = question.questionType
        val option = question.optionArray!![index]
        // 补充内容的输入监听共享该引用
        val optionRef = AtomicReference<AnswerBean?>(option)
        if (selected) {
            cbLayout.setBackground(getDrawable(R.drawable.ks_bg_r4_eaf2ff_l_558ffa))
            // Single-choice questions get the round selected icon, and all other types get the
            // multi-select icon.
            if (questionType == "0") {
                cb.setImageResource(R.drawable.v4_selected)
            } else {
                cb.setImageResource(R.drawable.v4_m_selected)
            }
            cb.setVisibility(View.VISIBLE)
            tvName.setTextColor(resources.getColor(R.color.v4_txt_color3))
        } else {
            cbLayout.setBackground(getDrawable(R.drawable.ks_bg_r4_fafafa))
            cb.setVisibility(View.GONE)
            tvName.setTextColor(resources.getColor(R.color.v4_txt_color5))
        }
        val extendLayout = itemView.findViewById<RelativeLayout>(R.id.rl_extend)
        //更新选项的补充内容
        if (selected) {
            // extendType "0" has no extra input, "1" adds one titled text field, and "2" adds a
            // list of labelled fields with units.
            if (option.extendType!! == "0") {
                extendLayout.setVisibility(View.GONE)
            } else {
                extendLayout.setVisibility(View.VISIBLE)
                // The input added when the option was last selected is removed first, so that
                // selecting it again shows one copy.
                extendLayout.removeAllViews()
                if (option.extendType!! == "1") {
                    val view = LayoutInflater.from(this)
                        .inflate(R.layout.ks_item_q_s_withcontent, null)
                    val textView = view.findViewById<TextView>(R.id.tv_subheading)
                    textView.text = option.extendModel!!.extendTitle
                    val et = view.findViewById<LimitLengthEditext>(R.id.le_edit)
                    val etRef = AtomicReference<LimitLengthEditext?>(et)
                    // The saved text is set before the watcher is attached, so filling the field
                    // does not reach the watcher.
                    et.setText(option.extendModel!!.extendContent)
                    setEditInputType(et,option.extendModel!!.keyBoard)
                    et.addTextChangedListener(ExtendContentWatcher(optionRef, etRef, this, index))
                    extendLayout.addView(view)
                } else if (option.extendType!! == "2") {
                    val view = LayoutInflater.from(this).inflate(R.layout.ks_item_q_s_withlist, null)
                    val textView = view.findViewById<TextView>(R.id.tv_subheading)
                    textView.text = option.extendModel!!.extendTitle
                    val listView = view.findViewById<LinearLayout>(R.id.ll_editlist)
                    for (j in option.extendModel!!.extendOptionArray!!.indices) {
                        val item = LayoutInflater.from(this).inflate(R.layout.ks_item_q_edititem, null)
                        val tvItem = item.findViewById<TextView>(R.id.tv_edititem_name)
                        tvItem.text = option.extendModel!!.extendOptionArray!![j].extendSubTitle
                        val tvUnit = item.findViewById<TextView>(R.id.tv_edititem_unit)
                        tvUnit.text = option.extendModel!!.extendOptionArray!![j].unit
                        val et = item.findViewById<LimitLengthEditext>(R.id.et_edititem)
                        val etRef = AtomicReference<LimitLengthEditext?>(et)
                        et.setText(option.extendModel!!.extendOptionArray!![j].extendSubContent)
                        setEditInputType(et,option.extendModel!!.extendOptionArray!![j].keyBoard)
                        // Each sub-field's watcher gets its own position j within
                        // extendOptionArray, along with the option index.
                        et.addTextChangedListener(ExtendOptionWatcher(optionRef, j, etRef, this, index))
                        listView.addView(item)
                    }
                    extendLayout.addView(view)
                }
            }
        } else {
            // Deselecting hides the extra inputs and erases their saved text, so the model later
            // passed to submitAnswers holds no text for unselected options.
            extendLayout.setVisibility(View.GONE)
            if (option.extendType!! == "1") {
                option.extendModel!!.extendContent = ""
            } else if (option.extendType!! == "2") {
                for (j in option.extendModel!!.extendOptionArray!!.indices) {
                    option.extendModel!!.extendOptionArray!![j].extendSubContent =""
                }
            }
        }
    }

    // 设置输入框输入数据类型
    fun setEditInputType(et: EditText, keyBoard: Int) {
        // 0：文本， 1：数字
        if (keyBoard == 1) {
            // keyBoard 1 gives a decimal number keypad, and any other value gives plain text.
            et.setInputType(TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL)
        } else {
            et.setInputType(TYPE_CLASS_TEXT)
        }
    }

    /**
     * Does nothing on the literal last index, where goNextPage's own last-index check applies.
     */
    fun updateNextButton() {
        //最后一页时需要更改下一步文字提示让用户可点击查看报告
        if (currentPage < questionList.size - 1) {
            //后面的题目可能都不需显示，都不显示时需要更改底部文字按钮内容
            if (questionList.drop(currentPage + 1).none { it.isShow }) {
                if (evalType == 1) {
                    contentBinding.btnLeft.setText(resources.getString(R.string.v4_questionaire_finish))
                } else {
                    contentBinding.btnLeft.setText(resources.getString(R.string.v4_questionaire_look))
                }
                lastPage = true
            } else {
                contentBinding.btnLeft.setText(resources.getString(R.string.v4_questionaire_next))
                lastPage = false
            }
        }
    }

    fun initBirthdayPicker(tvAge: TextView, birthday: String) {
        // Starts from today. A birthday string that is empty or fails to parse as yyyy-MM-dd
        // leaves today selected, because the exception is swallowed.
        val selectCalendar = Calendar.getInstance()
        if (!StringUtils.isEmpty(birthday)) {
            try {
                selectCalendar.time =
                    DateUtils.parseDate(birthday, "yyyy-MM-dd")
            } catch (e: Exception) {
            }
        }
        val startCalendar = Calendar.getInstance()
        // The indexed set writes year, month and day, so the range starts on 1 January of
        // AppPaths.minBirthYear.
        startCalendar[AppPaths.minBirthYear, 0] = 1
        val endCalendar = Calendar.getInstance()
        val year = DateUtils.formatDate(Date(), "yyyy")
        val endYear = year.toInt()
        val month = DateUtils.formatDate(Date(), "MM")
        val endMonth = month.toInt() - 1
        val day = DateUtils.formatDate(Date(), "dd")
        val endDay = day.toInt()
        // Calendar months are zero-based, so "03" becomes 2 and the range ends on today's date.
        endCalendar[endYear, endMonth] = endDay
        // The chosen date is written into tvAge as yyyy-MM-dd, and that text is later sent as the
        // age field.
        birthdayPicker =
            DatePickerBuilder(this) { date, _ ->
                tvAge.text = DateUtils.formatDate(
                    date,
                    "yyyy-MM-dd"
                )
            }
                .setDate(selectCalendar)
                .setRange(startCalendar, endCalendar)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setLabels(
                    resources.getString(R.string.ks_unit_year),
                    resources.getString(R.string.ks_unit_month),
                    resources.getString(R.string.ks_unit_day),
                    "",
                    "",
                    ""
                )
                .setCyclic(false)
                .build()
    }

    private fun onAgeClick(view: View) {
        hideKeyboard()
        // birthdayPicker is created in addBaseInfoView before this click listener is attached.
        birthdayPicker!!.show()
    }

    private fun onHeightClick(view: View) {
        hideKeyboard()
        // Passes 0 from the height row and 1 from the weight row, together with both target views.
        heightWeightPicker.createPicker(
            this@QuestionaireActivity,
            0, heightView, weightView,null
        )
    }

    private fun onWeightClick(view: View) {
        hideKeyboard()
        heightWeightPicker.createPicker(
            this@QuestionaireActivity,
            1, heightView, weightView,null
        )
    }

    private fun onNextClick(view: View) {
        // Returns early when checkRepeat reports a repeat of this id within 500 ms.
        if (ClickThrottle.checkRepeat(R.id.btn_q_next, 500L)) return
        if (needsValidation) {
            // 验证用户输入信息是否完整
            if (validateInput()) {
                // A male user always submits pregnancyFlag "0", whatever value was loaded before.
                if ("male".equals(gender, ignoreCase = true)){
                    pregnancyFlag = "0"
                }
                // Paging does not start here; the next step waits for the presenter to call
                // onBasicInfoSaved.
                presenter!!.submitBasicInfo(gender, pregnancyFlag,
                    ageView!!.text.toString(),
                    weightView!!.text.toString(),
                    heightView!!.text.toString()
                )
            }
        } else {
            // 已经进行二次校验，直接从上次开始继续
            goNextPage()
        }
    }

    private fun onPreClick(view: View) {
        // Uses the same 500 ms check as onNextClick, keyed on a different id.
        if (ClickThrottle.checkRepeat(R.id.btn_q_pre, 500L)) return
        goPrePage()
    }

    private fun onOptionClick(view: View, index: Int) {
        onOptionSelected(index)
    }

    fun hasSelectedOption(): Boolean {
        // An index outside the list counts as answered, which lets the first goNextPage leave the
        // basic-info stage.
        if (currentPage < 0 || currentPage > questionList.size - 1) return true
        val question = questionList[currentPage]
        for (i in question.optionArray!!.indices) {
            if (question.optionArray!![i].isSelect) {
                return true
            }
        }
        return false
    }

    // 清除所有试题
    fun clearQuestionnaire() {
        // Removing rlSecond's children also removes the basic-info form when the first question is
        // shown.
        questionViews.clear()
        contentBinding.rlSecond.removeAllViews()
    }

    /**
     * For example, an option with relationQuestionId "q5,q7" that becomes selected sets isShow
     * true on the questions whose ids are q5 and q7.
     */
    fun updateRelatedQuestions(answer: AnswerBean) {
        for (i in questionList.indices) {
            val questionIds = splitRelationIds(answer.relationQuestionId)
            for (j in questionIds.indices) {
                if (questionIds[j] == questionList[i].questionId) {
                    questionList[i].isShow = answer.isSelect
                }
            }
        }
    }

    /**
     * Stores edited text into option index of the current question. extendIndex is used only for
     * type "2" and ignored for type "1".
     */
    fun updateRelatedQuestionsExtend(index: Int, extendIndex: Int, extendContent: String) {
        if (questionList[currentPage].optionArray!![index].extendType == "1") {
            questionList[currentPage].optionArray!![index].extendModel!!.extendContent = extendContent
        } else if (questionList[currentPage].optionArray!![index].extendType == "2") {
            questionList[currentPage].optionArray!![index].extendModel!!.extendOptionArray!![extendIndex].extendSubContent = extendContent
        }
    }


    /**
     * clearOptions holds optionIds. Each matching option is deselected and redrawn, which also
     * hides its linked questions and erases its extra text.
     */
    fun clearOtherOptions(question: QuestionBean, answer: AnswerBean) {
        for (i in question.optionArray!!.indices) {
            val optionTmp = question.optionArray!![i]
            for (j in answer.clearOptions!!.indices) {
                if (answer.clearOptions!![j] == optionTmp.optionId) {
                    optionTmp.isSelect = false
                    updateOptionView(
                        question,
                        i,
                        questionViews[i],
                        optionTmp
                    )
                }
            }
        }
    }

    // 设置选中状态
    fun setOptionSelected(index: Int, selected: Boolean) {
        questionList[currentPage].optionArray!![index].isSelect = selected
    }

    fun AddQuestionnaire(questionnaireView: View?) {
        // A null view is ignored.
        if (null != questionnaireView) contentBinding.rlSecond.addView(questionnaireView)
    }

    // 添加个人信息
    fun addBaseInfoView(db: ButtonsBaseBinding) {
        // Must run before fillUserInfo uses the view fields, since those fields are assigned here.
        val baseInfoView = LayoutInflater.from(this).inflate(R.layout.ks_item_q_baseinfo, null)
        genderGroup = baseInfoView.findViewById(R.id.rg_gender)
        femaleRsGroup = baseInfoView.findViewById(R.id.rg_female_rs)
        femaleRsLayout = baseInfoView.findViewById(R.id.rl_female_s)
        // Only takes effect when gender is already set at this point. fillUserInfo assigns gender
        // only after calling this method.
        if (!StringUtils.isEmpty(gender)) genderGroup!!.check(if ("male".equals(gender, ignoreCase = true)) R.id.rb_male else R.id.rb_female)
        ageView = baseInfoView.findViewById(R.id.tv_person_age)
        // The picker's starting selection is AppPaths.defaultBirthDate until fillUserInfo replaces
        // it.
        initBirthdayPicker(ageView!!, AppPaths.defaultBirthDate)
        genderGroup!!.setOnCheckedChangeListener { _, i ->
            if (i == R.id.rb_male) {
                gender = "male"
                pregnancyFlag = "0"
            } else if (i == R.id.rb_female) {
                gender = "female"
                // Switching to female shows and clears the pregnancy answer so that validateInput
                // forces it to be answered again.
                femaleRsLayout!!.visibility = View.VISIBLE
                femaleRsGroup!!.check(-1)
                pregnancyFlag = ""
            }
        }
        femaleRsGroup!!.setOnCheckedChangeListener { _, i ->
            if (i == R.id.rb_female_rsy) {
                pregnancyFlag = "1"
            } else if (i == R.id.rb_female_rsn) {
                pregnancyFlag = "0"
            }
        }
        // The age row opens the date wheel, and the height and weight rows open the shared number
        // picker.
        baseInfoView.findViewById<View>(R.id.tv_person_age).setOnClickListener { v -> onAgeClick(v) }
        val heightLayout = baseInfoView.findViewById<RelativeLayout>(R.id.rl_height)
        val weightLayout = baseInfoView.findViewById<RelativeLayout>(R.id.rl_weight)
        heightView = baseInfoView.findViewById(R.id.tv_person_height)
        weightView = baseInfoView.findViewById(R.id.tv_person_weight)
        heightLayout.setOnClickListener { v -> onHeightClick(v) }
        weightLayout.setOnClickListener { v -> onWeightClick(v) }
        db.rlSecond.addView(baseInfoView)
    }

    // 校验个人信息
    fun validateInput(): Boolean {
        // Fields are checked in order: age, gender, pregnancy (only for female), height, weight.
        // The first empty one shows a toast made of the prompt plus the field name, and the method
        // returns false.
        if (StringUtils.isEmpty(ageView!!.text.toString())) {
            ToastUtils2.show(
                this,
                resources.getString(R.string.person_age_hint) + resources.getString(R.string.person_age)
            )
            return false
        }
        if (StringUtils.isEmpty(gender)) {
            ToastUtils2.show(
                this,
                resources.getString(R.string.person_age_hint) + resources.getString(R.string.person_gender)
            )
            return false
        }
        if ("female" == gender && StringUtils.isEmpty(pregnancyFlag)) {
            ToastUtils2.show(
                this,
                resources.getString(R.string.person_age_hint) + resources.getString(R.string.person_rs)
            )
            return false
        }
        if (StringUtils.isEmpty(heightView!!.text.toString())) {
            ToastUtils2.show(
                this,
                resources.getString(R.string.person_age_hint) + resources.getString(R.string.person_height1)
            )
            return false
        }
        if (StringUtils.isEmpty(weightView!!.text.toString())) {
            ToastUtils2.show(
                this,
                resources.getString(R.string.person_age_hint) + resources.getString(R.string.person_weight1)
            )
            return false
        }
        return true
    }

    // 分割关联问题
    fun splitRelationIds(relationIds: String?): ArrayList<String> {
        // Null or "" gives an empty list. For example, "a,b," gives [a, b] because trailing
        // empties are dropped. "a,,b" keeps an empty middle entry, and spaces are not trimmed, so
        // "a, b" yields " b".
        val relationId = ArrayList<String>()
        if (null == relationIds || relationIds == "") return relationId
        try {
            val idTmps = relationIds.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            for (item in idTmps) {
                relationId.add(item)
            }
        } catch (e: Exception) {
        }
        return relationId
    }

    override fun onCreateBiz() {
        super.onCreateBiz()
        setupTitleBar("")
        // The launcher must pass a QuestionItem under "eval_data", because the cast is unchecked
        // for null.
        questionItem = intent.getSerializableExtra("eval_data") as QuestionItem
        itemName = questionItem!!.itemName
        evalType = intent.getIntExtra("eval_new", 0)
        presenter = QuestionnairePresenter(this, this, questionItem!!.itemId)
        contentBinding.btnLeft.setOnClickListener { v -> onNextClick(v) }
        contentBinding.btnRight.setOnClickListener { v -> onPreClick(v) }
        contentBinding.rlThird.visibility = View.GONE
        // 使用协程并发请求
        lifecycleScope.launch {
            // The second request starts only after the first has been awaited.
            val deferredResult = async(block = QuestionaireActivityOnCreateBizDeferredResultClosure3x1(this@QuestionaireActivity))
            // Each closure yields a nullable inner deferred. A null at either level falls back to
            // an empty UserBasicInfo or an empty list.
            val userInfo = deferredResult.await()?.await() ?: UserBasicInfo()
            val deferredResult1 = async(block = QuestionaireActivityOnCreateBizDeferredResult1Closure3x1(this@QuestionaireActivity))
            val questionList = deferredResult1.await()?.await() ?: ArrayList()
            // 数据加载完成后再显示问题列表
            setQuestionList(questionList)
            // Height or weight that is empty or "0" leads to the basic-info form. Birthday and
            // gender do not affect this choice.
            if (null == userInfo
                || StringUtils.isEmpty(userInfo.height) || "0" == userInfo.height
                || StringUtils.isEmpty(userInfo.weight) || "0" == userInfo.weight
            ) {
                fillUserInfo(userInfo)
            } else {
                // 个人信息完整直接开始评价
                onBasicInfoSaved()
            }
        }
    }

    // 填写个人信息
    fun fillUserInfo(info: UserBasicInfo?) {
        // addBaseInfoView runs first because the views filled below are created there.
        setTitleText(resources.getString(R.string.v4_questionaire_info_comfirm))
        addBaseInfoView(contentBinding)
        // 此处info可能为空，需确保为非空才使用
        if (!StringUtils.isEmpty(info!!.height) && info.height != "0") {
            heightView!!.text = info.height
        }
        if (!StringUtils.isEmpty(info.weight) && info.weight != "0") {
            weightView!!.text = info.weight
        }
        ageView!!.text = info.birthday
        val selectCalendar = Calendar.getInstance()
        if (!StringUtils.isEmpty(info.birthday)) {
            try {
                selectCalendar.time =
                    DateUtils.parseDate(info.birthday, "yyyy-MM-dd")
                // Points the date wheel at the stored birthday. A parse failure keeps the default
                // set in addBaseInfoView.
                birthdayPicker!!.setDate(selectCalendar)
            } catch (e: Exception) {
            }
        }
        gender = info.gender
        if (!StringUtils.isEmpty(gender)) {
            // Checking a radio button fires the listener set in addBaseInfoView. Choosing female
            // there clears pregnancyFlag, so it is restored below.
            genderGroup!!.check(
                if ("male".equals(
                        gender,
                        ignoreCase = true
                    )
                ) R.id.rb_male else R.id.rb_female
            )
            femaleRsLayout!!.visibility =
                if ("male".equals(gender, ignoreCase = true)) View.GONE else View.VISIBLE
        }
        // Any non-empty value other than "1" checks the "no" button.
        pregnancyFlag = info.pregnancyFlag
        if (!StringUtils.isEmpty(pregnancyFlag)) femaleRsGroup!!.check(
            if ("1" == pregnancyFlag) R.id.rb_female_rsy else R.id.rb_female_rsn
        )
    }

    fun setupTitleBar(middleTxt: String) {
        initTitle(1, middleTxt, 0)
        titleDivider.setVisibility(View.GONE)
        setTitleColor(resources.getColor(R.color.white))
        setLeftIcon(R.drawable.back_white, true)
        setTitleBackground(R.color.v4_bg_color2)
    }

    /**
     * The layout used by this activity.
     */
    override fun getLayoutId(): Int {
        return R.layout.ks_activity_questionaire
    }

    /**
     * Both the back press and the back key open the confirm dialog instead of leaving right away.
     */
    override fun onBackPress() {
        showBackDialog()
    }

    fun showBackDialog() {
        dismiss()
        show(
            this,
            Gravity.CENTER,
            BaseR.layout.base_v2_alert_dialog
        ) { view1, mDialog1 ->
            val leftTv: TextView = view1.findViewById(BaseR.id.left)
            val rightTv: TextView =
                view1.findViewById(BaseR.id.right)
            val title: TextView =
                view1.findViewById(BaseR.id.base_alert_title)
            title.setText(resources.getString(R.string.v4_questionaire_back_title))
            val tip: TextView =
                view1.findViewById(BaseR.id.base_alert_content)
            tip.setText(resources.getString(R.string.v4_questionaire_back_tip))
            rightTv.setText(resources.getString(R.string.v4_questionaire_back))
            rightTv.setTextColor(resources.getColor(R.color.v4_txt_color7))
            // 取消：只关闭弹框
            leftTv.setOnClickListener { dismiss() }
            // 确认：关闭弹框并退出问卷
            rightTv.setOnClickListener {
                dismiss()
                finish()
            }
        }
    }

    /**
     * Overridden with an empty body, so the base implementation does not run.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // 不做处理
    }

    /**
     * The back key is consumed. Every other key returns false without reaching the base handler.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showBackDialog()
            return true
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request 100 with data present, the caller's eval_new value is forwarded back with
        // result code 150 and the activity finishes.
        if (100 == requestCode && data != null) {
            val intent: Intent = intent
            intent.putExtra("eval_new", data.getIntExtra("eval_new", 0))
            setResult(150, intent)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleScope.cancel()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // The status bar uses the same v4_bg_color2 as the title background set in setupTitleBar,
        // with light icons.
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.v4_bg_color2)
            .statusBarDarkFont(false)
            .init()
    }
}
