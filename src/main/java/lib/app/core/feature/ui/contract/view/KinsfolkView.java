package lib.app.core.feature.ui.contract.view;

import com.dalsatec.android.personnurse.data.follow.GetKinsfolkTypeRsp;

import java.util.ArrayList;

import loading.LoadingView;

/**
 * Screen that answers a follow request: it picks the relation type and submits the decision.
 * The loading indicator is closed when a request ends.
 */
public interface KinsfolkView extends LoadingView {

    /** The relation types to choose from. */
    void onKinsfolkTypesLoaded(ArrayList<GetKinsfolkTypeRsp.KinsfolkTypeData> types);

    /** The decision was saved; code is the reply's result code. */
    void onSubmitSuccess(String code, String msg);

    /** The decision was refused; code is the reply's result code, message its text. */
    void onSubmitFailure(String code, String message);

    /** The relation types could not be loaded; msg is the reply's text. */
    void onRequestError(String msg);

    /** A request did not reach the server or its reply could not be read. */
    void onNetworkError(String msg);
}
