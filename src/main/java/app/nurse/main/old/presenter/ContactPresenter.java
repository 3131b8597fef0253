package app.nurse.main.old.presenter;

import android.content.Context;

import action.ActionHandler;
import app.nurse.main.old.ui.view.MainView;
import state.GlobalState;

/**
 * Puts the user in touch with customer service from the large-print home screen, through the host's
 * action handler (set by the main screen; until then there is no one to contact).
 * <p>
 * The app's Api classes hold no request for the user's service contact or for opening a chat with
 * one, so startChat sends nothing.
 */
public class ContactPresenter {

    public Context context;
    public MainView view;

    public ContactPresenter(Context context, MainView view) {
        this.context = context;
        this.view = view;
    }

    public void contactService() {
        ActionHandler handler = GlobalState.getInstance().getInfo();
        if (handler != null) {
            handler.showContact();
        }
    }

    public void startChat(String userId) {
    }
}
