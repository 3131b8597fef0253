/*
 * Two calls to the same play-list endpoint. requestPlayList posts an empty body and leaves every
 * outcome to the caller's listener. requestMusicList posts the type as JSON and turns the answer
 * into a deferred value a coroutine can await.
 */
package com.dalsatec.yijianrumian

import app.network.JsonCallback
import app.network.NetworkClient
import com.lzy.okgo.model.Response
import kotlinx.coroutines.CompletableDeferred
import org.json.JSONObject

/** Fetches the play list (albums with their songs) from the server. */
class PlayListRepository {

    fun requestPlayList(listener: JsonCallback<*>?) {
        NetworkClient.newRequest("https://mobile.sleepdata.example/INS-MOBILE".plus("/api/app/audio/playList"))
                .body("").enqueue(listener)
    }

    /**
     * The albums of one music type ("WHITE_NOISE", "ABSOLUTE_MUSIC"). Completes with the response
     * when the server answers 1000, else with null.
     */
    fun requestMusicList(musicType: String?): CompletableDeferred<PlayListRsp?> {
        // Starts uncompleted; the callback below completes it at most once, with the response or
        // with null.
        val deferred = CompletableDeferred<PlayListRsp?>()
        // A null type is sent as an empty string in the type field.
        NetworkClient.newRequest("https://mobile.sleepdata.example/INS-MOBILE".plus("/api/app/audio/playList"))
                .body(JSONObject().put("type", musicType ?: "").toString())
                .enqueue(object : JsonCallback<PlayListRsp>(PlayListRsp::class.java) {
                    override fun onSuccess(response: Response<PlayListRsp>?) {
                        // Any other result, or a null response or body, leaves the deferred open
                        // for onFinish.
                        if (response?.body()?.result == 1000) {
                            deferred.complete(response.body())
                        }
                    }

                    override fun onFinish() {
                        super.onFinish()
                        // Completes with null only if onSuccess did not already complete it, so a
                        // waiting coroutine is not left suspended after the request finishes.
                        if (!deferred.isCompleted) {
                            deferred.complete(null)
                        }
                    }
                })
        return deferred
    }
}
