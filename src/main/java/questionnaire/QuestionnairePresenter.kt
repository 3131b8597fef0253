/*
 * Runs a questionnaire against the server: it loads the questions and the user's basic info, and
 * it submits answers and basic info. assessmentType picks the basic or the dietary endpoints both
 * for loading questions and for submitting answers. Submissions report results through the
 * nullable questionnaireView, so a null view silently drops the callbacks. The two fetch methods
 * return a CompletableDeferred for the caller to await. It is completed with the server data, or
 * else with an empty default.
 */
package questionnaire

import android.content.Context

import api.QuestionnaireApi

import com.lorlerex.network.BaseRsp
import com.dalsatec.android.personnurse.data.questionnaire.AnswerQuestionRsp
import com.dalsatec.android.personnurse.data.questionnaire.BasicHealthAssessmentQuestionRsp
import com.dalsatec.android.personnurse.data.questionnaire.GetUserBasicInfoRsp
import com.dalsatec.android.personnurse.entity.question.QuestionBean
import com.dalsatec.android.personnurse.entity.question.UserBasicInfo
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request

import kotlinx.coroutines.CompletableDeferred

import app.network.BasePresenter
import app.network.JsonCallback

import util.Logger2
import util.ToastUtils2

import contract.QuestionnaireView

class QuestionnairePresenter(var context: Context, var questionnaireView: QuestionnaireView?,
                             private var assessmentType: String?) : BasePresenter() {
    private var questions: ArrayList<QuestionBean> = ArrayList()

    /**
     * On success the response data goes to showAnswerResult. Any other result becomes a toast
     * through handleError. A loading indicator spans the request.
     */
    fun submitBasicAnswers(beans: ArrayList<QuestionBean>) {
        try {
            QuestionnaireApi().answerBasicQuestions(beans, object : JsonCallback<AnswerQuestionRsp>(AnswerQuestionRsp::class.java) {
                override fun onSuccess(response: Response<AnswerQuestionRsp>) {
                    Logger2.debug("answerBasicQuestion onSuccess")
                    if (checkSuccess(response)) {
                        questionnaireView?.showAnswerResult(response.body().data)
                    } else {
                        handleError(response) { msg -> ToastUtils2.show(context, msg) }
                    }
                }

                override fun onStart(request: Request<AnswerQuestionRsp, out Request<*, *>>?) {
                    super.onStart(request)
                    questionnaireView?.showLoading()
                }

                override fun onFinish() {
                    super.onFinish()
                    questionnaireView?.hideLoading()
                }
            })
        } catch (e: Exception) {
        }
    }

    fun submitDietaryAnswers(beans: ArrayList<QuestionBean>) {
        try {
            // This follows the same flow as the basic submission, using the dietary endpoint, and
            // it reports through the same view methods.
            QuestionnaireApi().answerDietaryQuestions(beans, object : JsonCallback<AnswerQuestionRsp>(AnswerQuestionRsp::class.java) {
                override fun onSuccess(response: Response<AnswerQuestionRsp>) {
                    Logger2.debug("answerBasicQuestion onSuccess")
                    if (checkSuccess(response)) {
                        questionnaireView?.showAnswerResult(response.body().data)
                    } else {
                        handleError(response) { msg -> ToastUtils2.show(context, msg) }
                    }
                }

                override fun onStart(request: Request<AnswerQuestionRsp, out Request<*, *>>?) {
                    super.onStart(request)
                    questionnaireView?.showLoading()
                }

                override fun onFinish() {
                    super.onFinish()
                    questionnaireView?.hideLoading()
                }
            })
        } catch (e: Exception) {
        }
    }

    fun submitAnswers(beans: ArrayList<QuestionBean>) {
        // Only the exact string "0" selects the basic path. Null or any other value, such as "1",
        // falls to the dietary path. Writing the literal first keeps the comparison valid when
        // assessmentType is null.
        if ("0" == assessmentType)
            submitBasicAnswers(beans)
        else
            submitDietaryAnswers(beans)
    }

    fun submitBasicInfo(gender: String, pregnancyFlag: String, birthday: String, weight: String, height: String) {
        try {
            // No loading indicator is shown here. onBasicInfoSubmitted is called only when
            // checkSuccess passes.
            QuestionnaireApi().saveBasicInfo(gender, pregnancyFlag, birthday, weight, height, object : JsonCallback<BaseRsp>(BaseRsp::class.java) {
                override fun onSuccess(response: Response<BaseRsp>) {
                    if (checkSuccess(response)) {
                        questionnaireView?.onBasicInfoSubmitted()
                    } else {
                        handleError(response) { msg -> ToastUtils2.show(context, msg) }
                    }
                }
            })
        } catch (e: Exception) {
        }
    }

    suspend fun fetchQuestions(): CompletableDeferred<ArrayList<QuestionBean>> {
        val deferred = CompletableDeferred<ArrayList<QuestionBean>>()
        try {
            // The same "0" test as submitAnswers, so questions and answers always go to the same
            // kind of assessment.
            val url = if ("0" == assessmentType) "/api/assessmentReport/basicHealthAssessmentQuestionv2" else "/api/assessmentReport/dietaryAssessmentQuestion"

            QuestionnaireApi().getQuestions(url, object : JsonCallback<BasicHealthAssessmentQuestionRsp>(BasicHealthAssessmentQuestionRsp::class.java) {
                override fun onSuccess(response: Response<BasicHealthAssessmentQuestionRsp>) {
                    if (checkSuccess(response)) {
                        // A success with null data leaves the deferred open here, so the onFinish
                        // fallback completes it.
                        response?.body()?.data?.apply {
                            deferred.complete(this)
                        }
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    // complete is skipped once data has arrived. On failure or missing data, the
                    // caller receives an empty list rather than waiting forever.
                    if (!deferred.isCompleted) {
                        deferred.complete(ArrayList())
                    }
                }
            })
        } catch (e: Exception) {
            // If the request cannot even be started, the deferred is completed at once, so an
            // await does not hang.
            deferred.complete(ArrayList())
        }
        return deferred
    }

    /**
     * This uses the same completion pattern as fetchQuestions. A failure yields a default
     * UserBasicInfo(), which the caller cannot tell apart from a real but empty record.
     */
    suspend fun fetchUserBasicInfo(): CompletableDeferred<UserBasicInfo> {
        val deferred = CompletableDeferred<UserBasicInfo>()
        try {
            QuestionnaireApi().getUserBasicInfo(object : JsonCallback<GetUserBasicInfoRsp>(GetUserBasicInfoRsp::class.java) {
                override fun onSuccess(response: Response<GetUserBasicInfoRsp>) {
                    if (checkSuccess(response)) {
                        response?.body()?.data?.apply {
                            deferred.complete(this)
                        }
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    if (!deferred.isCompleted) {
                        deferred.complete(UserBasicInfo())
                    }
                }
            })
        } catch (e: Exception) {
            deferred.complete(UserBasicInfo())
        }
        return deferred
    }

    fun readReport(reportId: String) {
        try {
            // Only a success is logged. Nothing here reacts to the response body or to a failure.
            QuestionnaireApi().getReport(reportId, object : JsonCallback<BaseRsp>(BaseRsp::class.java) {
                override fun onSuccess(response: Response<BaseRsp>) {
                    Logger2.debug("readReport onSuccess")
                }
            })
        } catch (e: Exception) {
        }
    }

}
