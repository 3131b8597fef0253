/*
 * Uploads recorded audio, saves the resulting URL with the server, and resubmits leftover
 * recordings from the cache. startUploadThread runs uploadAudioRecord on a new thread, which
 * uploads the files through audioUtils and passes any non-blank URL to uploadRecord, which calls
 * SnoreVoiceApi.saveSnoreVoice. When a save succeeds with isUpload true, the view is told, the
 * local file is deleted and retryFailedUploads scans the cache record_audio folder. Each matching
 * file there is started with isUpload false, so a successful retry never starts another scan.
 */
package app.recordupload

import android.content.Context
import app.network.BasePresenter
import app.network.JsonCallback
import app.util.DateUtils
import logging.LogUtils
import com.lorlerex.network.BaseRsp
import com.dalsatec.record_audio.manager.RecordAudioManager
import com.dalsatec.record_audio.ui.RecordAudioView
import com.luck.picture.lib.entity.LocalMedia
import com.lzy.okgo.model.Response
import media.SytaTecItem
import java.io.File
import snore.SnoreVoiceApi
import util.StringUtils
import util.ToastUtils2

/**
 * Handles audio record upload and failed-upload retry.
 */
class AudioUploader(
    val context: Context,
    val callback: RecordAudioView?
) : BasePresenter() {

    /**
     * Category passed to uploadImages with every file list.
     */
    private val recordType = "snore_voices"
    /**
     * Read from the RecordAudioManager singleton once, at construction; uploadAudioRecord
     * dereferences it with !!, so a null value throws inside the try and nothing is saved.
     */
    private var audioUtils: SytaTecItem? = RecordAudioManager.getInstance().finishListener
    /**
     * Holds only the most recently started thread; each startUploadThread call overwrites it.
     */
    private var uploadThread: Thread? = null

    private fun uploadAudioRecord(selectList: List<LocalMedia>, userName: String?, recordTime: String?, isUpload: Boolean) {
        try {
            // uploadImages returns the URL directly, so this worker thread waits for the upload;
            // an empty list throws when the first path is read, which ends in the catch.
            val urlPath = audioUtils!!.uploadImages(selectList, recordType)
            LogUtils.log("uploadAudioRecordPre urlPath = $urlPath")
            // With a blank URL no save is attempted and the local file is left in place.
            if (!StringUtils.isBlank(urlPath)) {
                uploadRecord(userName, urlPath, recordTime, isUpload, File(selectList[0].path))
            }
        } catch (_: Exception) {}
    }

    /**
     * Entry for a URL already uploaded elsewhere: with no local file, success deletes nothing and
     * starts no retry.
     */
    fun uploadRecord(userName: String?, url: String?, recordTime: String?, isUpload: Boolean) =
        uploadRecord(userName, url, recordTime, isUpload, null)

    private fun uploadRecord(userName: String?, url: String?, recordTime: String?, isUpload: Boolean, localFile: File?) {
        try {
            SnoreVoiceApi().saveSnoreVoice(userName, url, recordTime, object : JsonCallback<BaseRsp>(BaseRsp::class.java) {
                override fun onSuccess(response: Response<BaseRsp>?) {
                    if (isSuccess(response)) {
                        if (isUpload) callback?.onAudioUploadFinished()
                        // The local file is deleted only once the save is confirmed; only the
                        // first entry of the list is removed.
                        if (localFile != null) {
                            localFile.delete()
                            if (isUpload) retryFailedUploads()
                        }
                    } else {
                        // On a failed response the message text from dispatchMessage is shown as a
                        // toast, and the local file is kept.
                        dispatchMessage(response) { msg -> ToastUtils2.showToast(context, msg) }
                    }
                }
            })
        } catch (_: Exception) {}
    }

    /**
     * Each call creates a new thread; earlier threads keep running after the field is overwritten.
     */
    fun startUploadThread(userName: String?, recordTime: String?, files: List<LocalMedia>, isUpload: Boolean) {
        uploadThread = Thread { uploadAudioRecord(files, userName, recordTime, isUpload) }
        uploadThread?.start()
    }

    fun retryFailedUploads() {
        // The filter is used only for its side effect of visiting each name in the folder; the
        // returned array is ignored, and a missing folder yields nothing to visit.
        File("${context.cacheDir?.path}/record_audio/").listFiles { dir, name -> retryFailedFile(dir, name) }
    }

    private fun retryFailedFile(dir: File, name: String?): Boolean {
        LogUtils.log("uploadFailFile，record_audio:$name")
        val userId = RecordAudioManager.getInstance().audioProcessor.userId
        val str = "$name"
        if (str.contains(userId) && str.contains("mp3")) {
            // A name like "<userId>_yyyy-MM-dd-HH-mm-ss.mp3" loses the prefix and extension,
            // leaving a timestamp that is rewritten as "yyyy-MM-dd HH:mm:ss".
            val recordTime = DateUtils.reformatDate(str.replace("${userId}_", "").replace(".mp3", ""), "yyyy-MM-dd-HH-mm-ss", "yyyy-MM-dd HH:mm:ss")
            val manualSaveConfig = ArrayList<LocalMedia>()
            val localMedia = LocalMedia()
            localMedia.path = "${dir.path}/$name"
            manualSaveConfig.add(localMedia)
            startUploadThread(userId, recordTime, manualSaveConfig, false)
        }
        // Returning true keeps every name, which is harmless because the listing result is not
        // used.
        return true
    }
}
