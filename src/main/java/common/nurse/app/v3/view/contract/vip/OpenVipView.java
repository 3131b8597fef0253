package common.nurse.app.v3.view.contract.vip;

import com.dalsatec.android.v3.data.vip.OpenVipRsp;

import loading.LoadingView;

/**
 * Screen that opens a membership with a redeem code.
 */
public interface OpenVipView extends LoadingView {

    /**
     * The state of the member questionnaire: "NOT_FILL_IN", "NOT_COMPLETE" or "COMPLETE".
     */
    void onQuestionnaireStatus(String value);

    /** The code was accepted; dataBean holds the membership's end date. */
    void onOpenVipSuccess(OpenVipRsp.DataBean dataBean);

    /** The code was refused; dataBean is the reply's data, which may be null. */
    void onOpenVipFail(OpenVipRsp.DataBean dataBean);
}
