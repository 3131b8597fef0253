/*
 * Connects the person details screen to three server replies: a JsonCallback kept in a field for
 * the screen's own save request, the list of buildings and rooms, and a reload of the person's
 * details. Replies arrive on the callbacks and go to the view, a toast, the Activity or the
 * UserSession singleton. Beyond the context, the view and that callback, the presenter keeps no
 * state.
 */
package app.childcare.client.android.core.module.presenter;

import android.app.Activity;
import android.content.Context;

import com.billy.android.swipe.childrennurse.old.data.BaseCallBack;
import com.billy.android.swipe.childrennurse.old.data.GetApartmentCodeRsp;
import com.dalsatec.android.personnurse.data.person.UserInfoRsp;
import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;

import app.childcare.client.android.core.module.network.UserApi;
import app.childcare.client.android.core.module.view.PersonMessageView;
import app.network.BasePresenter;
import app.network.JsonCallback;
import app.user.UserSession;
import net.ellazo.PersonApi;
import util.ToastUtils2;

/**
 * Presenter of the older version's person details screen. The screen sends the details itself
 * through UserApi with {@link #updateCallback}; a saved reply shows the server's message and
 * closes the screen, a failure shows the message.
 * <p>
 * loadApartments asks UserApi for the care home's buildings and rooms and hands them to the view;
 * refresh reads the person's details back from the server into the session, which the screens
 * of this version read them from. A refusal shows the server's message.
 */
public class PersonMessagePresenter extends BasePresenter {
    public Context context;
    public PersonMessageView view;
    public JsonCallback updateCallback;

    public PersonMessagePresenter(Context context, PersonMessageView view) {
        this.context = context;
        this.view = view;
        // Built once here, so the screen can pass the same callback to every save. It captures the
        // constructor's context for both the toast and the finish.
        updateCallback = new JsonCallback(BaseRsp.class) {
            @Override
            public void onSuccess(Response response) {
                dispatchMessage(response, message -> ToastUtils2.show(context, message));
                // Only a successful reply with an Activity context closes the screen. With any
                // other Context the message still shows and the screen stays open.
                if (isSuccess(response) && context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        };
    }

    public void loadApartments(String userId) {
        UserApi.getApartments(userId, new BaseCallBack<GetApartmentCodeRsp>(GetApartmentCodeRsp.class) {
            @Override
            public void onSuccess(Response<GetApartmentCodeRsp> response) {
                GetApartmentCodeRsp answer = response.body();
                // getResult returns a reference type, so it is checked for null before the
                // comparison with 1000 unboxes it. Only a result of 1000 reaches the view; a null
                // body, or a failed one without a message, is dropped without a toast.
                if (answer != null && answer.getResult() != null && answer.getResult() == 1000) {
                    view.onApartmentsLoaded(answer.getData());
                } else if (answer != null && answer.getMessage() != null) {
                    ToastUtils2.show(context, answer.getMessage());
                }
            }
        });
    }

    public void refresh() {
        new PersonApi().getSectionUserInfo(new JsonCallback<UserInfoRsp>(UserInfoRsp.class) {
            @Override
            public void onSuccess(Response<UserInfoRsp> response) {
                if (isSuccess(response)) {
                    UserSession.getInstance().saveUserInfo(response.body().getData());
                } else {
                    dispatchMessage(response, message -> ToastUtils2.show(context, message));
                }
            }
        });
    }
}
