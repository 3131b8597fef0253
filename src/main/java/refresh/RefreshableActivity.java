/*
 * Besides the tick, the screen receives the nested AgreementReadState object rather than the whole
 * GetAgreementReadStateRsp.
 */
package refresh;

import com.dalsatec.android.personnurse.data.login.GetAgreementReadStateRsp;

/**
 * A screen with the privacy-agreement prompt: onRefresh is its once-a-second countdown tick, and
 * onAgreementStateLoaded receives the user's agreement read state from the server.
 */
public interface RefreshableActivity {

    void onRefresh();

    void onAgreementStateLoaded(GetAgreementReadStateRsp.AgreementReadState agreementReadState);
}
