/*
 * Each call starts an asynchronous request whose callback uses the context and view held in the
 * fields; the presenter keeps no other state. Every page load ends in showPlayList, with null
 * standing for a refusal or a failed request, so the view can end its loading either way. Sign-up
 * and sign-off share one callback shape. A successful change asks the view through loadData to
 * fetch the list again rather than editing the rows.
 */
package app.nurse.client.android.main.module.presenter;

import android.content.Context;

import com.billy.android.swipe.childrennurse.old.data.ActivityListRsp;
import com.billy.android.swipe.childrennurse.old.data.BaseCallBack;
import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;

import app.childcare.client.android.core.module.network.PlayApi;
import app.network.BasePresenter;
import app.network.JsonCallback;
import app.nurse.client.android.main.module.view.PlayView;
import util.ToastUtils2;

/**
 * Loads the activities (all, or those a phone signed up for) page by page, and signs a phone up
 * for an activity or off it, through {@link PlayApi}. A page goes to the view (null when the
 * server refuses, whose message is shown); after a sign-up or sign-off the server's message is
 * shown and, once it has it, the list is loaded again.
 */
public class PlayPresenter extends BasePresenter {
    public Context context;
    public PlayView view;

    public PlayPresenter(Context context, PlayView view) {
        this.context = context;
        this.view = view;
    }

    public void loadPlays(int page, String category) {
        PlayApi.getActivities(category, page, new BaseCallBack<ActivityListRsp>(ActivityListRsp.class) {
            @Override
            public void onSuccess(Response<ActivityListRsp> response) {
                ActivityListRsp answer = response.body();
                // A page counts only when the body exists and its result equals 1000. The result
                // is checked for null first, because comparing a null Integer with 1000 would
                // throw while unboxing.
                if (answer != null && answer.getResult() != null && answer.getResult() == 1000) {
                    view.showPlayList(answer.getData());
                } else {
                    if (answer != null && answer.getMessage() != null) {
                        ToastUtils2.show(context, answer.getMessage());
                    }
                    view.showPlayList(null);
                }
            }

            @Override
            public void onError(Response<ActivityListRsp> response) {
                super.onError(response);
                // The view still gets null here, so it can stop waiting even when no answer
                // arrived.
                view.showPlayList(null);
            }
        });
    }

    public void addPlay(String phone, String playId) {
        PlayApi.signUp(phone, playId, changeCallback());
    }

    public void deletePlay(String phone, String playId) {
        PlayApi.signOff(phone, playId, changeCallback());
    }

    /**
     * A fresh callback is made for each request. The message from dispatchMessage is toasted
     * before the success check, so it shows whether the change worked or not; only a success
     * triggers the reload.
     */
    private JsonCallback<BaseRsp> changeCallback() {
        return new JsonCallback<BaseRsp>(BaseRsp.class) {
            @Override
            public void onSuccess(Response<BaseRsp> response) {
                dispatchMessage(response, message -> ToastUtils2.show(context, message));
                if (isSuccess(response)) {
                    view.loadData();
                }
            }
        };
    }
}
