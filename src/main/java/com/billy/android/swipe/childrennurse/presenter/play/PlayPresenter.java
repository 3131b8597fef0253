/*
 * Each loadPlayInfo call sends one request for the given person and page, carrying whatever orgId
 * holds at that moment. It answers asynchronously through the PlayView. An accepted reply goes to
 * onPlayInfoLoaded; a refused reply or a network error ends in stopRefreshing.
 */
package com.billy.android.swipe.childrennurse.presenter.play;

import android.content.Context;

import com.billy.android.swipe.childrennurse.data.play.GetPlayInfoRsp;
import com.lzy.okgo.model.Response;

import app.childcare.client.android.core.module.network.CareRecordApi;
import app.network.BasePresenter;
import app.network.JsonCallback;
import util.ToastUtils2;

import com.billy.android.swipe.childrennurse.ui.view.PlayView;

/**
 * Loads the care record's activity records of a person, page by page, within the organisation set,
 * through {@link CareRecordApi}. A page that arrives goes to the view; a refusal shows the
 * server's message and ends the refresh.
 */
public class PlayPresenter extends BasePresenter {
    public Context context;
    public PlayView view;
    /**
     * Stays null until setOrgId is called, and is then sent as null.
     */
    public String orgId;

    public PlayPresenter(Context context, PlayView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Call this before loadPlayInfo; the value is read when each request is sent, so a change
     * affects only later requests.
     */
    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void loadPlayInfo(String userId, int page) {
        CareRecordApi.getPlayInfos(userId, page, orgId, new JsonCallback<GetPlayInfoRsp>(GetPlayInfoRsp.class) {
            @Override
            public void onSuccess(Response<GetPlayInfoRsp> response) {
                if (isSuccess(response)) {
                    // The data is passed on as it is, null included, and stopping the refresh is
                    // left to the view on this path.
                    view.onPlayInfoLoaded(response.body().getData());
                } else {
                    // dispatchMessage extracts the server's message from the refused reply and
                    // hands it to the toast.
                    dispatchMessage(response, message -> ToastUtils2.show(context, message));
                    view.stopRefreshing();
                }
            }

            @Override
            public void onError(Response<GetPlayInfoRsp> response) {
                // JsonCallback's own error handling runs before the view's refresh indicator is
                // stopped.
                super.onError(response);
                view.stopRefreshing();
            }
        });
    }
}
