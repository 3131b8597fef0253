/*
 * Drives account deletion: it builds the fixed list of selectable reasons, submits the chosen ones
 * with the user's own text through AccountApi.deleteUser, and asks through checkDeleteStatus
 * whether deletion is allowed. Results go to the CancelReasonView. DeleteUserCallback shows
 * loading from request start until finish and toasts a resource message after success. An
 * exception thrown while building or sending a request is caught and dropped, so the view then
 * hears nothing.
 */
package app.presenter;

import android.content.Context;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.R;
import com.dalsatec.android.personnurse.data.BooleanDataRsp;
import com.dalsatec.android.personnurse.entity.person.CancelReason;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;

import api.AccountApi;
import app.network.BasePresenter;
import app.network.JsonCallback;
import util.ToastUtils2;
import contract.CancelReasonView;

public class CancelReasonPresenter extends BasePresenter {

    public Context context;
    public CancelReasonView cancelReasonView;

    public CancelReasonPresenter(Context context, CancelReasonView cancelReasonView) {
        this.context = context;
        this.cancelReasonView = cancelReasonView;
        submitCallback = new DeleteUserCallback(BaseRsp.class);
    }

    public DeleteUserCallback submitCallback;

    /**
     * Joins the reasons and codes of the given items with commas and no trailing comma: items with
     * codes 1 and 3 give "1,3", and an empty list sends two empty strings. Every element must be a
     * CancelReason, or the cast throws and the request is never sent.
     */
    public void submitCancelReasons(ArrayList reasonItems, String userReason) {
        try {
            StringBuilder results = new StringBuilder();
            StringBuilder codeBuilder = new StringBuilder();
            for (int i = 0; i < reasonItems.size(); i++) {
                if (i == reasonItems.size() - 1) {
                    results.append(((CancelReason) reasonItems.get(i)).getReason());
                    codeBuilder.append(((CancelReason) reasonItems.get(i)).getReasonCode());
                } else {
                    results.append(((CancelReason) reasonItems.get(i)).getReason() + ",");
                    codeBuilder.append(((CancelReason) reasonItems.get(i)).getReasonCode() + ",");
                }
            }

            AccountApi accountApi = new AccountApi();
            accountApi.deleteUser(results.toString(), codeBuilder.toString(), userReason, submitCallback);
        } catch (Exception ex) {
        }
    }

    /**
     * reasons and reasonCodes are paired by index, so both arrays must keep the same order and
     * length; a shorter reasonCodes would throw in buildCancelReasons.
     */
    public String[] reasons = {"有其他的常用账号", "安全/隐私考虑", "产品服务体验不好", "不再使用智能床", "其他原因"};
    public String[] reasonCodes = {"1", "2", "3", "4", "5"};

    public ArrayList buildCancelReasons() {
        ArrayList items = new ArrayList();
        for (int i = 0; i < reasons.length; i++) {
            CancelReason reason = new CancelReason();
            reason.setReason(reasons[i]);
            reason.setReasonCode(reasonCodes[i]);
            // Every reason starts unchosen.
            reason.setChoose(false);
            items.add(reason);
        }
        return items;
    }

    public class DeleteUserCallback extends JsonCallback<BaseRsp> {

        public DeleteUserCallback(Class<BaseRsp> baseRspClass) {
            super(baseRspClass);
        }

        @Override
        public void onStart(Request<BaseRsp, ? extends Request> request) {
            super.onStart(request);
            cancelReasonView.showLoading();
        }

        @Override
        public void onSuccess(Response<BaseRsp> response) {
            if (isSuccess(response)) {
                // On success, loading is hidden before the view is notified, and
                // net_userdelete_tip is then shown as a toast.
                cancelReasonView.hideLoading();
                cancelReasonView.onUserDeleted();
                ToastUtils2.show(context, context.getResources().getString(R.string.net_userdelete_tip));
            } else {
                handleError(response, error -> showError(error));
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Runs after every outcome, so loading also ends on the error path.
            cancelReasonView.hideLoading();
        }

        private void showError(String error) {
            ToastUtils2.show(context, error);
        }
    }

    public void checkDeleteStatus() {
        try {
            AccountApi accountApi = new AccountApi();
            // No loading is shown for this check, and this callback has no onFinish override.
            accountApi.checkDeleteStatus(new JsonCallback<BooleanDataRsp>(BooleanDataRsp.class) {
                @Override
                public void onSuccess(Response<BooleanDataRsp> response) {
                    if (isSuccess(response)) {
                        // The view receives both the boolean data and the server message.
                        cancelReasonView.onDeleteStatusChecked(response.body().getData(), response.body().getMessage());
                    } else {
                        handleError(response, error -> showError(error));
                    }
                }

                private void showError(String error) {
                    ToastUtils2.show(context, error);
                }
            });
        } catch (Exception ex) {
        }
    }
}
