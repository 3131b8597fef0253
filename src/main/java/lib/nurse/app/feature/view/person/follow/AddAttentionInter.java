package lib.nurse.app.feature.view.person.follow;

import com.dalsatec.android.personnurse.data.follow.GetKinsfolkTypeRsp;

import java.util.ArrayList;

/**
 * Screen that sends a follow request to another user.
 */
public interface AddAttentionInter {

    /** A request ended, whatever its outcome. */
    void onRequestEnd(String msg);

    /** The request was sent; code is the reply's result code. */
    void onAddSuccess(String code, String message);

    /** The request was refused; code is the reply's result code, message its text. */
    void onAddFail(String code, String message);

    /** The request did not reach the server or its reply could not be read. */
    void onNetworkError(String errorMsg);

    /** The relation types to choose from. */
    void onKinsfolkTypeList(ArrayList<GetKinsfolkTypeRsp.KinsfolkTypeData> kinsfolkTypeList);
}
