/*
 * Two-outcome callback with loading feedback from LoadingView; a failure may arrive with no
 * response to read.
 */
package contract;

import com.dalsatec.android.v3.data.vip.OpenVipRsp;

import loading.LoadingView;

/**
 * The redeem-code screen's answers: the VIP data of a redeemed code, or the server's failed
 * response (null when the request itself failed).
 */
public interface RedeemCodeView extends LoadingView {

    void onRedeemSuccess(OpenVipRsp.DataBean bean);

    void onRedeemFailed(OpenVipRsp rsp);
}
