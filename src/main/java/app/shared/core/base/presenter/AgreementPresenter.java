package app.shared.core.base.presenter;

import android.content.Context;

/**
 * Asks whether the user has read the service agreement and records that they agreed to it, for
 * the privacy tip screens.
 * <p>
 * The app's Api classes hold no request for it, so nothing is sent and the view is not called.
 */
public class AgreementPresenter {

    public Context context;
    public Object view;

    public AgreementPresenter(Context context, Object view) {
        this.context = context;
        this.view = view;
    }

    public void queryReadState(String userId) {
    }

    public void confirmRead(String userId) {
    }

    public void markAgreed(String userId) {
        confirmRead(userId);
    }
}
