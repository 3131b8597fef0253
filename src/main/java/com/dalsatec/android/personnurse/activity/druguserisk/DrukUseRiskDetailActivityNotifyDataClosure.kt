/*
 * Fills the drug-use risk detail screen from one UserPharmacyTestInfo. It runs as a suspend
 * function value that receives a CoroutineScope. It first gets the user profile, either by
 * awaiting a nested Deferred from the activity outside example mode or by taking the activity's
 * sample user, and shows the avatar, greeting and gender/age. It then copies pharmacy and test
 * fields into the activity's binding, picks a title, and switches panels on testResult: DATA_WAVE
 * and DATA_STEADY show the status and heart/breath charts, and every other value shows the no-data
 * panel. For results other than TESTING and NO_RESULT, it fills the activity's shared ratingImages
 * and checkBoxes arrays and wires star-rating listeners, then either opens the feedback form for
 * submission or replays a saved answer into it read-only.
 */
package com.dalsatec.android.personnurse.activity.druguserisk

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.cdate.ReportChartInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.entity.drukuserisk.DrukFeedBackReq
import com.dalsatec.android.personnurse.entity.drukuserisk.UserPharmacyTestInfo
import com.dalsatec.android.personnurse.entity.person.UserInfoByUserId
import app.navigation.AppNavigator
import app.util.ImageUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import app.user.UserSession
import util.Logger2
import util.StringUtils
import util.ToastUtils2

/**
 * Keeps the test record and the activity it writes into. Implementing suspend (CoroutineScope) ->
 * Unit lets an instance be passed wherever a suspending block taking a scope is expected.
 */
internal class DrukUseRiskDetailActivityNotifyDataClosure(
        private val data: UserPharmacyTestInfo?,
        private val activity: DrukUseRiskDetailActivity
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs the whole screen update in one pass. Order matters: the star listeners are registered
     * before the saved-feedback branch replays a click on one of them.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // A null record returns before any view is touched, so the screen keeps whatever it showed
        // before.
        val risk = data ?: return
        val binding = activity.db
        // Despite its name, this holds the whole user profile that feeds the avatar, greeting and
        // gender/age text.
        var age: UserInfoByUserId?
        var job: Deferred<Deferred<UserInfoByUserId?>?>? = null
        // 非示例模式时异步获取用户信息,获取不到时使用空用户
        if (activity.exampleMode == 0) {
            // loadUserInfoDeferred itself yields a Deferred or null, so async wraps it into a
            // Deferred of a Deferred. Both levels must be awaited to reach the profile.
            job = coroutineScope.async { activity.loadUserInfoDeferred(risk) }
            // If the inner Deferred is null or its result is null, an empty UserInfoByUserId is
            // used so the header code below still runs.
            age = job.await()?.await() ?: UserInfoByUserId()
        } else {
            // Example mode skips the lookup and uses the activity's sample user, so no async job
            // is started.
            age = activity.createSampleUser()
        }
        // 设置头像,名称
        age?.let { userInfo ->
            Logger2.debug("notifyData ${userInfo.age},${userInfo.gender}, ${userInfo.portrait}")
            // Any exception while building the URL or starting the Glide load is caught and
            // ignored, so the rest of the screen is still filled.
            try {
                if (null != binding && null != binding.ivHead) {
                    // toString makes the argument always a String. For a nullable portrait holding
                    // null, that string would be the text "null".
                    val url = ImageUtils.toFullUrl(userInfo.portrait.toString())
                    val options = RequestOptions()
                    // Glide shows this default head image while the portrait loads.
                    options.placeholder(R.drawable.defaultheadimg)
                    Glide.with(activity).asBitmap().load(url).apply(options).into(binding.ivHead)
                }
            } catch (e: Exception) {
            }
            if(null != binding && null != binding.tvHello) {
                // The greeting is the localized prefix followed directly by the user name, with no
                // separator added here.
                binding.tvHello.text = activity.resources.getString(R.string.druk_hello) + userInfo.userName
            }
            // Gender and age are written only when both are non-empty and age is not the string
            // "0". Otherwise tvGenderAge keeps its previous text, for example when age is "0".
            if(!StringUtils.isEmpty(userInfo.gender) && !StringUtils.isEmpty(userInfo.age) && userInfo.age != "0"){
                // Only the exact string FEMALE selects the woman label. Any other non-empty
                // gender, including MALE or a lower-case "female", gets the man label.
                val stringId = if("FEMALE" == "${userInfo.gender}")  R.string.v4_woman else R.string.v4_man
                val gender= activity.resources.getString(stringId)
                if(null != binding && null != binding.tvGenderAge) {
                    // druk_gender_age is a format string that takes the gender label first and the
                    // age text second.
                    binding.tvGenderAge.text =
                            activity.resources.getString(R.string.druk_gender_age, gender, "${userInfo.age}")
                }
            }
        }
        // 药店类型
        if(null != binding && null != binding.tvPharmacyType ) {
            binding.tvPharmacyType.text = risk.pharmacyTypeDesc
        }
        // 药店名称
        if(null != binding && null != binding.tvPharmacyName) {
            binding.tvPharmacyName.text = risk.pharmacyName
        }
        // 测量时长
        if(null != binding && null != binding.tvTestDuring) {
            // The empty-string prefix forces string concatenation, so testDays 7 shows as 7
            // followed directly by the unit text.
            binding.tvTestDuring.text = "" + risk.testDays + activity.resources.getString(R.string.druk_test_during_unit)
        }
        // 标题
        if (activity.exampleMode == 1)  {
            activity.setTitleText(activity.resources.getString(R.string.v4_example_title))
        } else {
            // A pharmacy name of exactly "-" is replaced in the title by the test start date. Any
            // other name is used as the title.
            activity.setTitleText(if ("-".equals(risk.pharmacyName)) risk.testStartDate else risk.pharmacyName)
        }
        if(null != binding && null != binding.tvResult) {
            // 测量结果
            binding.tvResult.text = risk.testResultDesc
        }
        if(null != binding && null != binding.tvAdvise) {
            // 测量描述
            binding.tvAdvise.text = risk.testAdvise
        }
        if(null != binding && null != binding.tvDate) {
            // 测量日期
            binding.tvDate.text = activity.resources.getString(R.string.druk_date, risk.testStartDate)
        }
        // Only the two measured result codes show the status, the result panel and the charts.
        // `or` is the Boolean infix function here, so both equals calls are evaluated.
        if (risk.testResult.equals("DATA_WAVE") or risk.testResult.equals("DATA_STEADY") ) {
            // The title-bar right action is shown only outside example mode and when the navigator
            // reports that improving info was not skipped.
            if(!AppNavigator.getInstance().isImproveInfoSkipped() && activity.exampleMode != 1) {
                activity.findViewById<TextView>(R.id.tvTitlebarRight1).visibility = View.VISIBLE
            }
            if (activity.exampleMode != 1) {
                // collectView is nullable, so it is made visible only when present and only
                // outside example mode.
                activity.collectView?.let {
                    it.visibility = View.VISIBLE
                }
            }
            if(null != binding && null != binding.llResultData) {
                binding.llResultData.visibility = View.VISIBLE
            }
            if(null != binding && null != binding.llNoData) {
                binding.llNoData.visibility = View.GONE
            }
            if(null != binding && null != binding.tvStatus) {
                binding.tvStatus.visibility = View.VISIBLE
            }
            if(null != binding && null != binding.cardHeart) {
                binding.cardHeart.visibility = View.VISIBLE
            }
            if(null != binding && null != binding.cardBreath) {
                binding.cardBreath.visibility = View.VISIBLE
            }
            // Within the measured case, DATA_WAVE shows the wave icon with status text 2 in amber,
            // and DATA_STEADY shows the steady icon with status text 1 in green.
            if (risk.testResult.equals("DATA_WAVE")) {
                // 波动
                if(null != binding && null != binding.ivWave) {
                    binding.ivWave.visibility = View.VISIBLE
                }
                if(null != binding && null != binding.ivSteady) {
                    // INVISIBLE, not GONE, keeps the hidden icon's space, so switching between
                    // wave and steady does not shift the layout.
                    binding.ivSteady.visibility = View.INVISIBLE
                }
                if(null != binding && null != binding.tvStatus) {
                    binding.tvStatus.text = activity.resources.getString(R.string.druk_status_2)
                }
                if(null != binding && null != binding.tvStatus) {
                    binding.tvStatus.setTextColor(activity.resources.getColor(R.color.color_f7af02))
                }
            } else if (risk.testResult.equals("DATA_STEADY")) {
                // 平稳
                if(null != binding && null != binding.ivWave) {
                    binding.ivWave.visibility = View.INVISIBLE
                }
                if(null != binding && null != binding.ivSteady) {
                    binding.ivSteady.visibility = View.VISIBLE
                }
                if(null != binding && null != binding.tvStatus) {
                    binding.tvStatus.text = activity.resources.getString(R.string.druk_status_1)
                }
                if(null != binding && null != binding.tvStatus) {
                    binding.tvStatus.setTextColor(activity.resources.getColor(R.color.color_49c68f))
                }
            }
            // Heart and breath charts share the same dates list from sleepReport. Here
            // sleepReport, its dates and its averages are required to be non-null.
            val heartDates = risk.sleepReport!!.dates!!
            val hearts = risk.sleepReport!!.hearts
            val heart = ReportChartInfo()
            heart.setCdate(risk.testStartDate)
            // The chart info gets the test start date, shared dates, heart values, report average,
            // a minimum value of 0 and showAverage enabled. The setters are chained.
            heart.setDates(heartDates).setValues(hearts).setAverage(risk.sleepReport!!.avgHeart!!).setMinValue(0F).setShowAverage(true)
            // A missing heartChart container is passed as null. The trailing arguments are the
            // chart title, an empty string, the per-minute unit and true.
            activity.bindChartLayout(if(null != binding && null != binding.heartChart) binding.heartChart as RelativeLayout? else null,
                    heart, activity.resources.getString(R.string.druk_title_heart), "", activity.resources.getString(R.string.druk_times_minute), true)
            val breathDates = risk.sleepReport!!.dates!!
            val breaths = risk.sleepReport!!.breaths
            val respire = ReportChartInfo()
            respire.setCdate(risk.testStartDate)
            respire.setDates(breathDates).setValues(breaths).setAverage(risk.sleepReport!!.avgBreath!!).setMinValue(0F).setShowAverage(true)
            // The breath chart is bound exactly like the heart chart, with breath values, the
            // breath average and the breath title.
            activity.bindChartLayout(if(null != binding && null != binding.breathChart) binding.breathChart as RelativeLayout? else null,
                    respire, activity.resources.getString(R.string.druk_title_breath), "", activity.resources.getString(R.string.druk_times_minute), true)
        } else {
            // Any other result, whether TESTING, NO_RESULT or an unrecognized code, hides the
            // result data and both chart cards and shows the no-data panel.
            if(null != binding && null != binding.llResultData) {
                binding.llResultData.visibility = View.GONE
            }
            if(null != binding && null != binding.llNoData) {
                binding.llNoData.visibility = View.VISIBLE
            }
            if(null != binding && null != binding.cardHeart) {
                binding.cardHeart.visibility = View.GONE
            }
            if(null != binding && null != binding.cardBreath) {
                binding.cardBreath.visibility = View.GONE
            }
            if (risk.testResult.equals("TESTING")) {
                // 测量中
                if(null != binding && null != binding.tvResult) {
                    // This replaces the testResultDesc written to tvResult earlier with the fixed
                    // "testing" string.
                    binding.tvResult.text = activity.resources.getString(R.string.druk_testing)
                }
                if(null != binding && null != binding.tvStatus) {
                    binding.tvStatus.visibility = View.VISIBLE
                }
                if(null != binding && null != binding.tvStatus) {
                    binding.tvStatus.text = activity.resources.getString(R.string.druk_status_3)
                }
                if(null != binding && null != binding.tvStatus) {
                    binding.tvStatus.setTextColor(activity.resources.getColor(R.color.color_2c2c2c))
                }
            } else if (risk.testResult.equals("NO_RESULT")) {
                // 检测无结果
                if(null != binding && null != binding.tvResult) {
                    // NO_RESULT likewise replaces the earlier result text and shows status text 4
                    // in dark grey. An unrecognized code changes neither view.
                    binding.tvResult.text = activity.resources.getString(R.string.druk_no_result)
                }
                if(null != binding && null != binding.tvStatus) {
                    binding.tvStatus.visibility = View.VISIBLE
                }
                if(null != binding && null != binding.tvStatus) {
                    binding.tvStatus.text = activity.resources.getString(R.string.druk_status_4)
                }
                if(null != binding && null != binding.tvStatus) {
                    binding.tvStatus.setTextColor(activity.resources.getColor(R.color.color_2c2c2c))
                }
            }
        }

        // 意见反馈
        if (!risk.testResult.equals("TESTING") && !risk.testResult.equals("NO_RESULT")) {
            // The five star images and four reason checkboxes go into the activity's arrays. The
            // listeners, the submit handler and the replay below then all work on the same views.
            activity.ratingImages[0] = binding.degree1
            activity.ratingImages[1] = binding.degree2
            activity.ratingImages[2] = binding.degree3
            activity.ratingImages[3] = binding.degree4
            activity.ratingImages[4] = binding.degree5
            activity.checkBoxes[0] = binding.cbReason1
            activity.checkBoxes[1] = binding.cbReason2
            activity.checkBoxes[2] = binding.cbReason3
            activity.checkBoxes[3] = binding.cbReason4
            // Each star click sets feedbackContent to its number and repaints all five stars.
            // Stars 1-2 use the low icon, 3-4 the middle icon and 5 the high icon; stars above the
            // chosen one revert to normal.
            activity.ratingImages.forEach { image ->
                image?.setOnClickListener {
                    // Matching on the clicked view's id, not the array index, picks the branch.
                    when (image.id) {
                        R.id.degree1 -> {
                            activity.feedbackContent = "1"
                            // The label text is shared by ratings: 1 and 2 show one label, 3 and 4
                            // another, and 5 its own.
                            binding.tvDegree.text = "较差"
                            image.setImageResource(R.drawable.star_low)
                            binding.degree2.setImageResource(R.drawable.star_normal)
                            binding.degree3.setImageResource(R.drawable.star_normal)
                            binding.degree4.setImageResource(R.drawable.star_normal)
                            binding.degree5.setImageResource(R.drawable.star_normal)
                        }
                        R.id.degree2 -> {
                            activity.feedbackContent = "2"
                            binding.tvDegree.text = "较差"
                            image.setImageResource(R.drawable.star_low)
                            binding.degree1.setImageResource(R.drawable.star_low)
                            binding.degree3.setImageResource(R.drawable.star_normal)
                            binding.degree4.setImageResource(R.drawable.star_normal)
                            binding.degree5.setImageResource(R.drawable.star_normal)
                        }
                        R.id.degree3 -> {
                            activity.feedbackContent = "3"
                            binding.tvDegree.text = "一般"
                            image.setImageResource(R.drawable.star_not_low)
                            binding.degree1.setImageResource(R.drawable.star_not_low)
                            binding.degree2.setImageResource(R.drawable.star_not_low)
                            binding.degree4.setImageResource(R.drawable.star_normal)
                            binding.degree5.setImageResource(R.drawable.star_normal)
                        }
                        R.id.degree4 -> {
                            activity.feedbackContent = "4"
                            binding.tvDegree.text = "一般"
                            image.setImageResource(R.drawable.star_not_low)
                            binding.degree1.setImageResource(R.drawable.star_not_low)
                            binding.degree2.setImageResource(R.drawable.star_not_low)
                            binding.degree3.setImageResource(R.drawable.star_not_low)
                            binding.degree5.setImageResource(R.drawable.star_normal)
                        }
                        R.id.degree5 -> {
                            activity.feedbackContent = "5"
                            binding.tvDegree.text = "好"
                            image.setImageResource(R.drawable.star_high)
                            binding.degree1.setImageResource(R.drawable.star_high)
                            binding.degree2.setImageResource(R.drawable.star_high)
                            binding.degree3.setImageResource(R.drawable.star_high)
                            binding.degree4.setImageResource(R.drawable.star_high)
                        }
                    }
                }
            }
            // Records of another user hide the feedback area and return early, so neither the
            // submit handler nor the replay is set up. The star listeners above stay registered.
            if (!UserSession.getInstance().isCurrentUser(risk.userId)) {
                if(null != binding && null != binding.llFeedback) {
                    binding.llFeedback.visibility = View.GONE
                }
                return
            }
            // An empty feedbackResult means no feedback was given yet, so the form is shown
            // editable and the submit button is wired.
            if (StringUtils.isEmpty(risk.feedbackResult)) {
                // 意见未反馈
                if(null != binding && null != binding.llFeedback) {
                    binding.llFeedback.visibility = View.VISIBLE
                }
                binding.feedback.setOnClickListener {
                    // RadioGroup reports -1 when nothing is checked. The `<= 0` test therefore
                    // shows the toast until a help answer is chosen.
                    val checkedId = binding.rgHelp.checkedRadioButtonId
                    if (checkedId <= 0) {
                        ToastUtils2.show(activity.getString(R.string.no_select_help_toast))
                    } else {
                        // Checked reasons are joined with commas in array order, with no leading
                        // comma. For example, boxes 1 and 3 checked give "text1,text3", the format
                        // the replay below splits.
                        var reason = ""
                        activity.checkBoxes.forEach { box ->
                            if (null != box && box.isChecked) {
                                if (reason.length == 0) {
                                    reason += box.text
                                } else {
                                    reason += "," + box.text
                                }
                            }
                        }

                        // The request carries the activity's risk id (empty if absent), YES only
                        // for btn_help_y and NO otherwise, the star number, the joined reasons and
                        // the advice text. It is passed as its toString form.
                        activity.testInfoPresenter
                                .submitRisk(
                                        DrukFeedBackReq(
                                                activity.risk?.id
                                                        ?: "",
                                                if (checkedId == R.id.btn_help_y) {
                                                    "YES"
                                                } else {
                                                    "NO"
                                                },
                                                activity.feedbackContent,
                                                reason,
                                                binding.etAdvise.text.toString()
                                        ).toString()
                                )
                    }
                }
            } else {
                // 意见已反馈
                if(null != binding && null != binding.llFeedback) {
                    binding.llFeedback.visibility = View.VISIBLE
                }
                // Saved feedback is shown read-only: the inputs are disabled, the submit button is
                // hidden and the done marker is shown.
                binding.btnHelpY.isEnabled = false
                binding.btnHelpN.isEnabled = false
                binding.etAdvise.isEnabled = false
                binding.feedback.visibility = View.GONE
                binding.rlFeedbackDone.visibility = View.VISIBLE
                activity.ratingImages.forEach { image ->
                    image?.isEnabled = false
                }
                activity.checkBoxes.forEach { box ->
                    box?.isEnabled = false
                }
                // 是否有帮助
                if (risk.feedbackResult.equals("YES")) {
                    // Any feedbackResult other than YES checks the No button.
                    binding.btnHelpY.isChecked = true
                } else {
                    binding.btnHelpN.isChecked = true
                }
                // 满意度和星星数量一致
                val satisfaction = risk.satisfaction
                if (satisfaction != null && satisfaction.isNotEmpty()) {
                    // satisfaction is parsed as a 1-based star number. For example, "3" clicks
                    // ratingImages[2], whose listener paints three middle stars and sets
                    // feedbackContent to "3".
                    val count = satisfaction.toInt()
                    // A count outside 1 to 5 makes the array index throw. This catch ignores it,
                    // so the stars keep their initial images.
                    try {
                        activity.ratingImages[count - 1]?.performClick()
                    } catch (e: Exception) {
                    }
                }
                // 不满意的原因
                risk.reason?.split(",")?.forEach { value ->
                    activity.checkBoxes.forEach { item ->
                        if (value.equals(item?.text.toString()) && null != item) {
                            // A saved reason checks a box only when it equals that box's label
                            // exactly, which reverses the comma join used at submit time.
                            item.isChecked = true
                        }
                    }
                }
                // 用户建议
                binding.etAdvise.setText(risk.userAdvise ?: "")
            }
        }
    }
}
