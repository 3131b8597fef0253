/*
 * AgreementPresenter casts its view to this type before delivering the read state. A screen driven
 * by queryReadState must therefore implement all four methods.
 */
package app.shared.core.base.view.agreement;

import com.dalsatec.android.personnurse.data.privacytip.GetAgreementReadStateRsp;

/**
 * The agreement screen as its presenter sees it: the user's read state of the agreements, the
 * logout when the session is gone, and the window dimmed behind the agreement popup.
 */
public interface AgreementView {

    void onReadStateLoaded(GetAgreementReadStateRsp.AgreementReadState readState);

    void logout2();

    void dimWindow();

    void restoreWindowAlpha();
}
