/*
 * Saves a user's profile in two steps: the portrait media is uploaded first, and the URL it
 * returns is sent with the other profile fields in one update request. startUpload runs this work
 * on a new thread through UploadRunnable, so the uploadMedia call, whose result is needed before
 * the update, runs off the calling thread. UploadCallback reports the outcome to the view, and
 * when the request finishes it clears uploadThread and the uploading indicator. The catch in
 * runUpload does the same cleanup if anything throws before the request is sent.
 */
package app.presenter

import android.content.Context
import net.ellazo.PersonApi
import app.network.JsonCallback
import com.lorlerex.network.BaseRsp
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.utils.LocalMediaHelper
import com.lzy.okgo.model.Response
import ui.IPersonInfoView

class PersonInfoPresenter(val mContext: Context, val mIPersonInfoView: IPersonInfoView) {

    private val portraitUrl = ""

    private val fileList = ArrayList<String>()

    private var uploadThread: Thread? = null

    private val urlList = ArrayList<String>()

    private var mediaHelper: LocalMediaHelper? = LocalMediaHelper(mContext)

    /**
     * 上传图片信息
     */
    private fun runUpload(videoUrl: List<String>?, birthday: String?, nickname: String?, mobile: String?, sex: String?, stature: String?, weight: String?, waistline: String?, bloodtype: String?, medicineAllergy: String?, foodAllergy: String?, longTermDrugsUsed: String?, medicalHistory: String?) {
        try {
            mIPersonInfoView.showUploading()
            // If mediaHelper is null or the upload returns null, an empty string is sent as the
            // portrait URL.
            var url =  mediaHelper?.uploadMedia(videoUrl, "portrait") ?: ""
            val personApi = PersonApi()

            personApi.updatePersonInfo(birthday, nickname, mobile, url, sex,
                    stature, weight, waistline, bloodtype,
                    medicineAllergy, foodAllergy, longTermDrugsUsed, medicalHistory,
                    UploadCallback(this, BaseRsp::class.java))
        } catch (e: Exception) {
            // This repeats the cleanup done in UploadCallback.onFinish, because no callback will
            // run when the request was never made.
            uploadThread = null
            mIPersonInfoView.hideUploading()
            mIPersonInfoView.showMessage(mContext.resources.getString(R.string.olds_net_fail))
        }
    }

    /**
     * The callback is nested and keeps the presenter, so it can reach the presenter's private
     * uploadThread.
     */
    private class UploadCallback(var presenter: PersonInfoPresenter,classes: Class<BaseRsp>) : JsonCallback<BaseRsp>(classes) {

        override fun onFinish() {
            super.onFinish()
            presenter.uploadThread = null
            presenter.mIPersonInfoView.hideUploading()
        }

        override fun onSuccess(response: Response<BaseRsp>?) {
            // Only a body whose result equals 1000 counts as success. A null response, body or
            // result falls through to the failure message.
            if (response != null && response.body() != null && response.body().result != null && response.body().result == 1000) {
               presenter.mIPersonInfoView.hideProgress()
                presenter.mIPersonInfoView.showMessage(presenter.mContext.resources.getString(R.string.olds_net_success))
               presenter.mIPersonInfoView.onSaveSuccess()
            } else {
                presenter.mIPersonInfoView.showMessage(presenter.mContext.resources.getString(R.string.olds_net_fail))
            }
        }
    }

    /**
     * 开始上传图片线程
     */
    fun startUpload(birthday: String?, nickname: String?, mobile: String?, videoUrl: List<String>?,sex: String?,stature: String?, weight: String?, waistline: String?, bloodtype: String?, medicineAllergy: String?, foodAllergy: String?, longTermDrugsUsed: String?, medicalHistory: String?) {
        val uploadRunnable = UploadRunnable(this, videoUrl, birthday, nickname, mobile,sex, stature, weight, waistline, bloodtype, medicineAllergy, foodAllergy, longTermDrugsUsed, medicalHistory)
        // A second call replaces this reference and starts another upload thread. The field is set
        // back to null when the request finishes or fails before sending.
        uploadThread = Thread(uploadRunnable)
        uploadThread!!.start()
    }

    /**
     * Carries the call's arguments to the new thread. run passes videoUrl first, which matches
     * runUpload's parameter order rather than startUpload's.
     */
    private class UploadRunnable(var presenter: PersonInfoPresenter,var videoUrl: List<String>?, var birthday: String?,var nickname: String?, var mobile: String?, var sex: String?, var stature: String?, var weight: String?, var waistline: String?, var bloodtype: String?, var medicineAllergy: String?, var foodAllergy: String?, var longTermDrugsUsed: String?, var medicalHistory: String?) : Runnable {
        override fun run() {
            presenter.runUpload(videoUrl, birthday,nickname, mobile, sex, stature, weight, waistline, bloodtype, medicineAllergy, foodAllergy, longTermDrugsUsed, medicalHistory)
        }
    }
}
