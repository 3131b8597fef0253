/*
 * Keeps process-wide music state in a Kotlin object. It holds the shared RmMusicService and the
 * current album song, which is also persisted as Gson JSON under the SpUtils key "curAlbumSong".
 * It also keeps two album caches chosen by work mode.
 */
package media

import android.content.Context
import app.util.SpUtils
import com.google.gson.Gson
import com.dalsatec.media.music.bean.CurAlbumSong
import com.dalsatec.media.music.service.RmMusicService

object MusicPlayerHolder {
    var musicService: RmMusicService? = null
    private var curAlbumSong: CurAlbumSong? = null
    private var whiteNoiseAlbums: ArrayList<Any>? = null
    private var albums: ArrayList<Any>? = null
    fun getInstance(): MusicPlayerHolder {
        return this
    }

    fun saveCurAlbumSong(mContext: Context, curAlbumSong1: CurAlbumSong) {
        curAlbumSong = curAlbumSong1
        SpUtils.remove(mContext, "curAlbumSong")
        val gson = Gson()
        val str = gson.toJson(curAlbumSong1)
        SpUtils.put(mContext, "curAlbumSong", str)
    }

    fun loadCurAlbumSong(mContext: Context): CurAlbumSong? {
        val str = SpUtils.get(mContext, "curAlbumSong", "") as String
        val gson = Gson()
        curAlbumSong = gson.fromJson(str, CurAlbumSong::class.java)
        return curAlbumSong
    }

    fun getAlbums(mContext: Context, workMode: String?): ArrayList<Any>? {
        // Any workMode containing WHITE_NOISE, such as "MODE_WHITE_NOISE", selects the white-noise
        // cache, while null or any other mode selects albums. setAlbums uses the same test, so a
        // list is read back under the mode it was stored with.
        return if (workMode?.contains("WHITE_NOISE") == true) {
            whiteNoiseAlbums
        } else albums
    }

    fun setAlbums(workMode: String?, albums: ArrayList<Any>) {
        if (workMode?.contains("WHITE_NOISE") == true) {
            whiteNoiseAlbums = albums
        }else {
            // The label is needed because the albums parameter shadows the property.
            this@MusicPlayerHolder.albums = albums
        }
    }

    fun resetPlayback() {

        // Both calls are skipped when musicService is null; otherwise the service pauses and
        // ACTION_PAUSE is passed to j on its action live data.
        musicService?.pause()
        musicService?.getActionLiveData()
            ?.j(PlayerActions.ACTION_PAUSE)

    }
}
