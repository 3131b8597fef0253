package app.auth.presenter;

import android.content.Context;

import app.network.BasePresenter;
import view.SetPsdView;

/**
 * Sets a password for an account that has none (one that signed in through WeChat).
 * <p>
 * The app's Api classes hold no request for it, so nothing is sent and the screen is not called.
 */
public class RegisterPresenter extends BasePresenter {

    public Context context;
    public SetPsdView view;

    public RegisterPresenter(Context context, SetPsdView view) {
        this.context = context;
        this.view = view;
    }

    public void register(String account, String password) {
    }
}
