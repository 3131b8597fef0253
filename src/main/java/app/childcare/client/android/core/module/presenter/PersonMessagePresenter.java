package app.childcare.client.android.core.module.presenter;

import android.app.Activity;
import android.content.Context;

import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;

import app.childcare.client.android.core.module.view.PersonMessageView;
import app.network.BasePresenter;
import app.network.JsonCallback;
import util.ToastUtils2;

/**
 * Presenter of the older version's person details screen. The screen sends the details itself
 * through UserApi with {@link #updateCallback}; a saved reply shows the server's message and
 * closes the screen, a failure shows the message.
 * <p>
 * The building and room list has no request in the app's Api classes, so loadApartments sends
 * nothing and the view is not called; refresh has nothing to reload, the details being the
 * session's.
 */
public class PersonMessagePresenter extends BasePresenter {
    public Context context;
    public PersonMessageView view;
    public JsonCallback updateCallback;

    public PersonMessagePresenter(Context context, PersonMessageView view) {
        this.context = context;
        this.view = view;
        updateCallback = new JsonCallback(BaseRsp.class) {
            @Override
            public void onSuccess(Response response) {
                dispatchMessage(response, message -> ToastUtils2.show(context, message));
                if (isSuccess(response) && context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        };
    }

    public void loadApartments(String userId) {
    }

    public void refresh() {
    }
}
