/*
 * Requests the apply-attention detail for a target user and passes the parsed
 * ApplyAttentionByMsgRsp data to the MsgReportView, or shows a toast on a failed response.
 */
package app.follow.presenter;

import android.content.Context;

import net.ellazo.AttentionApi;

import com.dalsatec.android.personnurse.data.follow.ApplyAttentionByMsgRsp;
import com.lzy.okgo.model.Response;

import app.network.BasePresenter;
import app.network.JsonCallback;
import message.MsgReportView;
import util.ToastUtils2;

public class ApplyAttentionPresenter extends BasePresenter {

    //region field
    public MsgReportView view;

    public Context context;

    //endregion

    //region method

    public ApplyAttentionPresenter(Context context, MsgReportView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * 取消绑定
     */
    public void requestAttentionUnbind(String targetUserId) {
        // A new callback is built on each call, so overlapping requests never share a callback
        // object.
        ApplyAttentionCallback callback = new ApplyAttentionCallback(ApplyAttentionByMsgRsp.class);
        try {
            AttentionApi.getApplyAttentionDetail(targetUserId, callback);

        } catch (Exception e) {
            // Only exceptions thrown while sending are caught here; they are printed and the view
            // is not told.
            e.printStackTrace();
        }
    }

    /**
     * It is an inner, not static, class, so it reaches the enclosing presenter's view and context
     * and its isSuccess and handleFailure checks.
     */
    public class ApplyAttentionCallback extends JsonCallback {

        public ApplyAttentionCallback(Class clazz) {
            super(clazz);
        }

        @Override
        public void onSuccess(Response response) {
            if (ApplyAttentionPresenter.this.isSuccess(response)) {
                view.showAttentionUnBindData(((ApplyAttentionByMsgRsp) response.body()).getData());
            } else {
                // Failed responses go to the base class handleFailure, with showError as the
                // handler for its message, which toasts on the stored context.
                ApplyAttentionPresenter.this.handleFailure(response, message -> showError(message));
            }
        }

        private void showError(String message) {
            ToastUtils2.show(context, message);
        }
    }

    //endregion

}
