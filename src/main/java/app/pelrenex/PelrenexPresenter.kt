package app.pelrenex

import android.content.Context
import app.network.BasePresenter
import app.network.JsonCallback
import com.dalsatec.media.music.bean.Song
import com.dalsatec.module_bed.R
import com.dalsatec.yijianrumian.PlayListRepository
import com.dalsatec.yijianrumian.PlayListRsp
import com.dalsatec.pelrenex.PelrenexListFrag
import com.lzy.okgo.model.Response

/**
 * Presenter for the list fragment: fetches the playlist and hands it to the fragment with
 * per-position icons set.
 */
class PelrenexPresenter(context: Context, fragment: PelrenexListFrag) : BasePresenter() {
    private var fragment: PelrenexListFrag
    fun loadPlaylist() {
        try {
            PlayListRepository().requestPlayList(object :
                JsonCallback<PlayListRsp>(PlayListRsp::class.java) {
                override fun onSuccess(response: Response<PlayListRsp>?) {
                    // Only a response that passes isResponseOk reaches the fragment; otherwise
                    // nothing is shown.
                    if (isResponseOk(response)) {
                        // Only the first entry of data is used; a null body, data or list passes
                        // null through to showListData.
                        val list = assignIcons(
                            response?.body()?.data?.get(0)?.audioList
                        )
                        getFragment().showListData(list)
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                }
            })
        } catch (e: java.lang.Exception) {
        }
    }

    // Only the first eight songs get a background icon; the rest get 0.
    fun assignIcons(list: ArrayList<Song>?) : ArrayList<Song>? {
        // A null list gives size 0, so the loop is skipped and null is returned unchanged.
        val size = list?.size ?: 0
        for (i in 0 until  size) {
            // Positions 8 and above keep 0, so a ninth song gets setBgRes(0).
            var icon = 0
            when(i) {
                0 -> {icon = R.drawable.zn_icon1}
                1 -> icon = R.drawable.zn_icon2
                2 -> icon = R.drawable.zn_icon3
                3 -> icon = R.drawable.zn_icon4
                4 -> icon = R.drawable.zn_icon5
                5 -> icon = R.drawable.zn_icon6
                6 -> icon = R.drawable.zn_icon7
                7 -> icon = R.drawable.zn_icon8
            }
            // Mutates the songs in place; the same list object is returned.
            list?.get(i)?.setBgRes(icon);
        }
        return list
    }

    fun getFragment(): PelrenexListFrag {
        return fragment
    }

    init {
        this.fragment = fragment
    }

}
