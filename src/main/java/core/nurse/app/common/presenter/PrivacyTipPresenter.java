package core.nurse.app.common.presenter;

import android.content.Context;

/**
 * Asks whether the user has agreed to the privacy terms and records the agreement, for the
 * privacy tip screens.
 * <p>
 * The app's Api classes hold no request for it, so nothing is sent and the view is not called.
 */
public class PrivacyTipPresenter {

    public Context context;
    public Object view;

    public PrivacyTipPresenter(Context context, Object view) {
        this.context = context;
        this.view = view;
    }

    public void fetchAgreementState(String userId) {
    }

    public void submitAgreement(String userId) {
    }
}
