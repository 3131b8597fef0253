/*
 * Holds the music player's string action codes in a named companion object, so callers read them
 * as PlayerActions.ACTION_PAUSE, as MusicPlayerHolder.resetPlayback does.
 */
package media

abstract class PlayerActions {
    companion object ActionsCompanion {
        // Play-list action
        val ACTION_PLAY: String = "play"
        val ACTION_PAUSE: String = "pause"
        val ACTION_PREV: String = "prev"
        val ACTION_NEXT: String = "next"
        val ACTION_CLOSE: String = "close"
        val ACTION_PROGRESS: String = "progress"
        val ACTION_REFRESH: String = "refresh"
        val ACTION_LIST_UI_CHANGE: String = "listuichange"
        val ACTION_LIST_UI_CHANGE1: String = "listuichange1"
    }

}
