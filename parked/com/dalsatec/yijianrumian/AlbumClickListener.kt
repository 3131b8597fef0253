/*
 * Turns a click into a call to AlbumAdapter.onAlbumHeaderClick. It passes along the album, the
 * adapter, the five Ref holders it was built with and the clicked view, and holds no state beyond
 * those references.
 */
package com.dalsatec.yijianrumian

import android.view.View
import com.dalsatec.media.music.bean.Album
import kotlin.jvm.internal.Ref

class AlbumClickListener(
    val album: Album?,
    val playListAdapter: AlbumAdapter,
    val itemHeight: Ref.ObjectRef<*>?,
    val openIconRef: Ref.ObjectRef<*>?,
    val audioListRef: Ref.ObjectRef<*>,
    val audioAdapterRef: Ref.ObjectRef<*>,
    val holderRef: Ref.ObjectRef<*>
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        AlbumAdapter.onAlbumHeaderClick(
            album,
            playListAdapter,
            itemHeight,
            openIconRef,
            audioListRef,
            audioAdapterRef,
            holderRef,
            view
        )
    }
}
