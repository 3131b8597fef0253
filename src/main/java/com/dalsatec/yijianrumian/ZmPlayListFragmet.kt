/*
 * Shows the albums of one music type in a list and keeps each track's checked flag in step with
 * the music service. Albums come from the MusicPlayerHolder cache, or, when that is empty, from
 * PlayListRepository on a coroutine that then fills the cache. Re-marking is driven by an
 * "activity_control" play event, which reads the service's current album and track indexes, and by
 * an ACTION_LIST_UI_CHANGE broadcast carrying an album and track id; both lead to handleOpen.
 * initData must run first, since it creates the service reference, repository, adapter and
 * receiver that every later path uses.
 */
package com.dalsatec.yijianrumian

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import bus.EventBus
import com.dalsatec.android.personnurse.fragment.BaseRecycleFragment
import com.dalsatec.common.R
import com.dalsatec.media.music.bean.Album
import com.dalsatec.media.music.service.RmMusicService
import common.UserStoryBinding
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import util.Logger2
import media.MusicPlayerHolder
import media.PlayerActions

/**
 * mMusicType picks which albums are cached or requested, and syncCurrentSong compares it with the
 * service's listType.
 */
class ZmPlayListFragmet(val mMusicType: String) : BaseRecycleFragment<UserStoryBinding>() {

    var adapter4: AlbumAdapter? = null

    /**
     * The album items in this list carry the check and open flags that refreshPlayState rewrites
     * in place.
     */
    private var albumList: ArrayList<Album>? = null
    var repository: PlayListRepository? = null
    private var musicService: RmMusicService? = null
    private var activityControlSubscription: EventBus.EventChannel<String>? = null
    private var notificationControlSubscription: EventBus.EventChannel<String>? = null
    /**
     * Kept so that onDestroy can unregister the same instance.
     */
    private var openChangeReceiver: OpenChangeReceiver? = null

    override fun initData() {
        super.initData()
        refreshLayout = contentBinding?.refreshLayout
        // Pull-to-refresh is turned off, and loadData does nothing, so albums load only through
        // loadAlbumList.
        refreshLayout.isEnabled = false
        recyclerView = contentBinding?.recyclerView

        // This may be null; every later use goes through ?. so a missing service just leaves
        // nothing highlighted.
        musicService = MusicPlayerHolder.getInstance().musicService
        repository = PlayListRepository()
        adapter4 = AlbumAdapter(mContext, musicService, mMusicType)
        setAdapterOnly(adapter4!!)

        // 订阅播放控制事件
        subscribeActivityControl()
        // 订阅通知栏控制事件
        notificationControlSubscription = EventBus.get().with("notification_control", String::class.java)

        loadAlbumList()
        registerOpenChangeReceiver()
        refreshPlayState()
    }

    private fun loadAlbumList() {
        albumList = MusicPlayerHolder.getInstance().getAlbums(mContext, mMusicType) as ArrayList<Album>?;
        if (albumList == null) {
            lifecycleScope.launch {
                // requestMusicList's result is itself awaited a second time; a null at either step
                // skips the whole block.
                async { repository?.requestMusicList(mMusicType) }.await()
                    ?.await()?.apply {
                        if (data != null) {
                            data?.let {
                                // Caching under mMusicType lets a later load of the same type skip
                                // the request.
                                MusicPlayerHolder.getInstance().setAlbums(mMusicType, it as ArrayList<Any>)
                                albumList = data
                                adapter4?.setList(albumList!!)
                                adapter4?.notifyDataSetChanged()
                                refreshPlayState()
                            }
                        }
                    }
            }
        } else {
            albumList?.let { adapter4?.setList(it) }
        }
    }

    /**
     * 订阅音乐播放事件
     */
    private fun subscribeActivityControl() {
        activityControlSubscription = EventBus.get().with("activity_control", String::class.java)
        activityControlSubscription?.apply {
            observe(this@ZmPlayListFragmet, true) {
                when (it) {
                    // Only ACTION_PLAY is handled; any other string on this channel is ignored.
                    PlayerActions.ACTION_PLAY -> syncCurrentSong()
                }
            }
        }
    }

    private fun registerOpenChangeReceiver() {
        openChangeReceiver = OpenChangeReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(PlayerActions.ACTION_LIST_UI_CHANGE)
        // RECEIVER_NOT_EXPORTED means only broadcasts sent from within the app reach this
        // receiver.
        ContextCompat.registerReceiver(mContext, openChangeReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    inner class OpenChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action ?: "") {
                PlayerActions.ACTION_LIST_UI_CHANGE -> {
                    // A missing or non-Album extra returns with no change. A missing audioId
                    // becomes an empty string that is passed to handleOpen.
                    val albumTemp = intent.getSerializableExtra("album") as? Album ?: return
                    val audioId = intent.getStringExtra("audioId") ?: ""
                    handleOpen(albumTemp, audioId)
                }
            }
        }
    }

    override fun loadData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.recycler_data
    }

    override fun initView(view: View) {
        super.initView(view)
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * 刷新播放状态
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun refreshPlayState() {
        albumList?.let { playlist ->
            val albumIndex = musicService?.curAlbumIndex() ?: 0
            val audioIndex = musicService?.curAudioIndex() ?: 0
            // Both indexes must fit the service's lists. For example, with 3 albums, curAlbumIndex
            // 1 and 5 tracks in album 1, curAudioIndex 4 proceeds but 5 leaves every flag
            // unchanged.
            if (albumIndex < (musicService?.albums()?.size ?: 0) && audioIndex < (musicService?.albums()?.get(musicService?.curAlbumIndex() ?: 0)?.getAudioList()?.size ?: 0)) {
                val albumTemp = musicService?.albums()?.get(musicService?.curAlbumIndex() ?: 0)
                val audioTemp = musicService?.albums()?.get(musicService?.curAlbumIndex() ?: 0)?.getAudioList()?.get(musicService?.curAudioIndex() ?: 0)

                playlist.forEach {albumNext ->
                    var isAlbumClick = false
                    albumNext.getAudioList()?.forEach {audioNext ->
                        val isAudioClick = albumTemp != null && albumTemp.getAlbumId() != null
                                && albumTemp.getAlbumId() == albumNext.getAlbumId()
                                && audioTemp?.getAudioId().equals(audioNext?.getAudioId())
                                && musicService?.mediaPlayer()?.isPlaying == true
                        audioNext?.setCheck(isAudioClick)
                        if (isAudioClick) {
                            isAlbumClick = true
                        }
                    }
                    // An album is open exactly when one of its tracks was checked, so the playing
                    // album expands and all others collapse.
                    albumNext.setOpen(isAlbumClick)
                }
                adapter4?.setList(playlist)
                adapter4?.notifyDataSetChanged()
            }
        }
    }

    /**
     * 同步当前播放歌曲，更新UI
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun syncCurrentSong() {
        // Fragments whose type differs from the service's current list type ignore the play event.
        if (musicService?.listType().equals(mMusicType)) {
            val albumIndex = musicService?.curAlbumIndex() ?: 0
            val audioIndex = musicService?.curAudioIndex() ?: 0
            if (albumIndex < (musicService?.albums()?.size ?: 0) && audioIndex < (musicService?.albums()?.get(musicService?.curAlbumIndex() ?: 0)?.getAudioList()?.size ?: 0)) {
                // An empty Album stands in if the lookup yields null; its id then decides which
                // album handleOpen matches.
                val albumTemp = musicService?.albums()?.get(musicService?.curAlbumIndex() ?: 0) ?: Album()
                val audioTemp = musicService?.albums()?.get(musicService?.curAlbumIndex() ?: 0)?.getAudioList()?.get(musicService?.curAudioIndex() ?: 0)
                val audioId = audioTemp?.getAudioId() ?: ""
                // Unlike refreshPlayState, this path neither checks isPlaying nor touches the open
                // flags.
                handleOpen(albumTemp, audioId)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun handleOpen(albumTemp: Album, audioId: String) {
        (adapter4?.data ?: arrayListOf<Album>())
            .apply {
                for (i in 0 until size) {
                    val albumEntity: Album = this[i]
                    Logger2.d("handleOpen albumTemp albumId = ${albumEntity.getAlbumId()}, open = ${albumEntity.isOpen()}")
                    // Tracks in every non-matching album are cleared. In the matching album, only
                    // the track whose id equals audioId is checked: with audioId "b" and tracks a,
                    // b, c, the flags become false, true, false. Open flags are left as they are.
                    if (!albumEntity.getAlbumId().equals(albumTemp.getAlbumId())) {
                        for (j in 0 until (albumEntity.getAudioList()?.size ?: 0)) {
                            albumEntity.getAudioList()?.get(j)?.setCheck(false)
                        }
                    } else {
                        for (j in 0 until (albumEntity.getAudioList()?.size ?: 0)) {
                            albumEntity.getAudioList()?.get(j)?.setCheck(audioId == albumEntity.getAudioList()?.get(j)?.getAudioId())
                        }
                    }
                }
                adapter4?.notifyDataSetChanged()
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope stops an album request still in flight, so it cannot write to the
        // adapter after destruction.
        lifecycleScope.cancel()
        // The receiver exists only if initData ran, so this null check guards the unregister call.
        if (null != openChangeReceiver) {
            mContext.unregisterReceiver(openChangeReceiver)
        }
    }
}
