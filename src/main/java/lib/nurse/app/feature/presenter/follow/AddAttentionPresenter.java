/*
 * Calls AttentionApi.applyAttention and turns its callback into AddAttentionInter calls. A parsed
 * reply goes to onAddSuccess or onAddFail with the result code as text. A failed call goes to
 * onNetworkError, and every request ends with onRequestEnd.
 */
package lib.nurse.app.feature.presenter.follow;

import android.content.Context;

import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;

import net.ellazo.AttentionApi;

import app.network.BasePresenter;
import callback.NoBodyCallback;
import lib.nurse.app.feature.view.person.follow.AddAttentionInter;

/**
 * Sends a follow request, with its verification text, to another user.
 */
public class AddAttentionPresenter extends BasePresenter {

    public Context context;
    public AddAttentionInter view;

    public AddAttentionPresenter(Context context, AddAttentionInter view) {
        this.context = context;
        this.view = view;
    }

    /** Asks to follow the user userId; message is the verification text shown to that user. */
    public void addAttention(String userId, String message) {
        AttentionApi.applyAttention(userId, message, new NoBodyCallback(BaseRsp.class, null) {
            @Override
            public void onSuccess(Response response) {
                // The body and its result may both be absent, so code stays null rather than
                // becoming the text "null". A result of 0 becomes "0".
                BaseRsp rsp = response != null ? (BaseRsp) response.body() : null;
                String code = rsp != null && rsp.getResult() != null ? String.valueOf(rsp.getResult()) : null;
                if (isSuccess(response)) {
                    view.onAddSuccess(code, rsp.getMessage());
                } else {
                    view.onAddFail(code, rsp != null ? rsp.getMessage() : null);
                }
            }

            @Override
            public void onError(Response response) {
                // super runs first, so the base callback's own error handling happens before the
                // screen is told.
                super.onError(response);
                Throwable e = response != null ? response.getException() : null;
                // Passes the exception's message, or null when the response or its exception is
                // missing.
                view.onNetworkError(e != null ? e.getMessage() : null);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish comes after both success and error, so this is the one place the screen
                // always hears that the request ended. msg is passed as null.
                view.onRequestEnd(null);
            }
        });
    }
}
