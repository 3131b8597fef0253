package common.app.core.feature.ui.view.person;

import loading.LoadingView;

/**
 * Screen that deletes the signed-in account.
 */
public interface IDeleteUserView extends LoadingView {

    /** The server deleted the account. */
    void onDeleteUserSuccess();
}
