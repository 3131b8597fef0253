/*
 * Builds the relax screen's asset URIs by joining ASSET_DIR with fixed file names, and each call
 * to gifs returns a new list, so a caller can change its copy without affecting later calls.
 */
package com.dalsatec.relax

/**
 * Where the relax program's media live: its animations (index 0 is shown while a non-guided mode
 * runs, 1 to 3 are the steps of the guided mode and 1 is also the idle picture) and its music.
 * They are read from the app's assets; an asset that is not shipped simply fails to load.
 */
class GifProvider {

    fun gifs(): ArrayList<String> {
        return arrayListOf(
            "$ASSET_DIR/relax_0.gif",
            "$ASSET_DIR/relax_1.gif",
            "$ASSET_DIR/relax_2.gif",
            "$ASSET_DIR/relax_3.gif"
        )
    }

    fun url(): String {
        return "$ASSET_DIR/relax_music.mp3"
    }

    companion object {
        /**
         * Every path is this directory plus a fixed name, so moving the files only means changing
         * this constant.
         */
        private const val ASSET_DIR = "file:///android_asset/relax"
    }
}
