/*
 * Each method starts one request whose callback either passes the reply's data to a view or shows
 * the server's message as a toast. Nothing is cached, so repeated calls repeat the requests.
 * Organisation results and relation types go to dataView, while a sent code goes to codeView. Both
 * follow methods share addCallback, which shows a success text from resources and finishes the
 * screen when the context is an Activity.
 */
package nurse.shared.app.core.presenter.follow;

import android.app.Activity;
import android.content.Context;

import com.dalsatec.android.personnurse.data.follow.GetKinsfolkTypeRsp;
import com.dalsatec.android.personnurse.data.follow.GetOrgByUserPhoneRsp;
import com.dalsatec.android.swipe.childrennurse.R;
import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;

import api.AccountApi;
import app.network.BasePresenter;
import app.network.JsonCallback;
import net.ellazo.AttentionApi;
import nurse.shared.app.core.view.follow.listener.IFollowDataView;
import nurse.shared.app.core.view.follow.listener.IVerifyCodeView;
import util.ToastUtils2;

/**
 * The add-follow form's requests: the organisations of a phone, the relation types of an
 * organisation, the SMS code, and the follow itself by code or by password. A follow that is
 * added closes the screen; refusals show the server's message.
 */
public class AddFollowPresenter extends BasePresenter {

    public Context context;
    public IVerifyCodeView codeView;
    public IFollowDataView dataView;

    public AddFollowPresenter(Context context, IVerifyCodeView codeView, IFollowDataView dataView) {
        this.context = context;
        this.codeView = codeView;
        this.dataView = dataView;
    }

    public void getOrgsByPhone(String phone) {
        AttentionApi.getOrgByUserPhone(phone, new JsonCallback(GetOrgByUserPhoneRsp.class) {
            @Override
            public void onSuccess(Response response) {
                if (isSuccess(response)) {
                    // The body is cast to GetOrgByUserPhoneRsp, and its data list is passed on
                    // unchanged.
                    dataView.onOrgs(((GetOrgByUserPhoneRsp) response.body()).getData());
                } else {
                    dispatchMessage(response, message -> ToastUtils2.show(context, message));
                }
            }
        });
    }

    public void getKinsfolkTypes(String orgId) {
        AttentionApi.getKinsfolkType(orgId, new JsonCallback(GetKinsfolkTypeRsp.class) {
            @Override
            public void onSuccess(Response response) {
                if (isSuccess(response)) {
                    dataView.onKinsfolkTypes(((GetKinsfolkTypeRsp) response.body()).getData());
                } else {
                    dispatchMessage(response, message -> ToastUtils2.show(context, message));
                }
            }
        });
    }

    /**
     * Goes through AccountApi rather than AttentionApi; success only tells codeView that the code
     * was sent.
     */
    public void sendVerifyCode(String phone) {
        AccountApi.sendVerifyCode(phone, new JsonCallback(BaseRsp.class) {
            @Override
            public void onSuccess(Response response) {
                if (isSuccess(response)) {
                    codeView.onVerifyCodeSent();
                } else {
                    dispatchMessage(response, message -> ToastUtils2.show(context, message));
                }
            }
        });
    }

    /**
     * The mode string chooses the check. "code" fills the code argument and sends an empty
     * password; the password mode below does the reverse.
     */
    public void addFollowByCode(String phone, String code, String typeId, String orgId) {
        AttentionApi.addAttention("code", phone, typeId, code, "", orgId, addCallback());
    }

    public void addFollowByPassword(String phone, String password, String typeId, String orgId) {
        AttentionApi.addAttention("password", phone, typeId, "", password, orgId, addCallback());
    }

    /**
     * A new callback is made for each call, so two follows in flight each handle their own reply.
     */
    private JsonCallback addCallback() {
        return new JsonCallback(BaseRsp.class) {
            @Override
            public void onSuccess(Response response) {
                if (isSuccess(response)) {
                    // The success text comes from resources, not from the server's message.
                    ToastUtils2.show(context, context.getString(R.string.follow_add_success));
                    // The screen closes only when the context is an Activity; otherwise it stays
                    // open after the toast.
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                } else {
                    dispatchMessage(response, message -> ToastUtils2.show(context, message));
                }
            }
        };
    }
}
