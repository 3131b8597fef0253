/*
 * Sends snore-related POST requests through HttpRequest, each with a JSON body built from its
 * arguments, and reports the result to the caller's JsonCallback.
 */
package snore

import org.json.JSONObject

import base.HttpRequest
import app.network.JsonCallback

class SnoreVoiceApi {

    /**
     *是否需要上传录音文件
     */
    fun checkNeedUploadVoice(userId: String?, listener: JsonCallback<*>) {
        HttpRequest.post("https://mobile.example/INS-MOBILE/api/appPro/snore/checkNeedUploadVoice")
                .body(JSONObject().put("userId", userId).toString())
                .execute(listener)
    }

    /**
     *上传录音文件，mp3格式。
     */
    fun saveSnoreVoice(userId: String?,path: String?,startTime : String? ,listener: JsonCallback<*>) {
        // voicePath is always path with ".mp3" appended, so a path already ending in .mp3 gets the
        // extension twice and a null path becomes "null.mp3".
        HttpRequest.post("https://mobile.example/INS-MOBILE/api/appPro/snore/saveSnoreVoice")
                .body(JSONObject().put("userId", userId).put("voicePath", path + ".mp3").put("startTime",startTime).toString())
                .execute(listener)
    }

}
