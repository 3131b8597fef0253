package com.dalsatec.yijianrumian

import app.network.JsonCallback
import app.network.NetworkClient

/** Fetches the play list (albums with their songs) from the server. */
class PlayListRepository {

    fun requestPlayList(listener: JsonCallback<*>?) {
        NetworkClient.newRequest("https://mobile.sleepdata.example/INS-MOBILE".plus("/api/app/audio/playList"))
                .body("").enqueue(listener)
    }
}
