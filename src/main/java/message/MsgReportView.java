/*
 * One required callback through which a presenter delivers a message's list of follow requests.
 */
package message;

import com.dalsatec.android.personnurse.entity.follow.ApplyAttentionListBean;

/**
 * Receives the follow requests fetched for a message (ApplyAttentionPresenter).
 */
public interface MsgReportView {

    void showAttentionUnBindData(ApplyAttentionListBean bean);
}
