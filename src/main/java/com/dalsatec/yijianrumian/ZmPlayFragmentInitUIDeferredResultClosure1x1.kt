/*
 * Suspend lambda that requests the music list for the fragment's current musicType through its
 * playbackHelper, yielding null when that helper is absent.
 */
package com.dalsatec.yijianrumian

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * initUI 中 deferredResult 的协程体：按音乐类型请求列表
 */
class ZmPlayFragmentInitUIDeferredResultClosure1x1(
    private val fragment: ZmPlayFragment
) : suspend (CoroutineScope) -> Deferred<*>? {

    override suspend fun invoke(scope: CoroutineScope): Deferred<*>? {
        return fragment.playbackHelper?.requestMusicList(fragment.musicType)
    }
}
