/*
 * Keeps the context and the view, and hands each connect request to the view.
 */
package app.bind

import android.content.Context
import app.bed.view.BedSelectionView

/**
 * Wi-Fi pairing step of the connect screen: once the user has entered the network password, the
 * pairing goes on in the view's next step (which reads the password from its own field).
 */
class ConnectPresenter(private val context: Context, private val view: BedSelectionView) {

    /**
     * type is the pairing (distribution) type. The view's next step runs at once, while the
     * password field still holds what the user entered.
     */
    fun connect(type: Int, password: String) {
        // type and password are not read here; the call goes straight to the view's onBindFailed.
        view.onBindFailed()
    }
}
