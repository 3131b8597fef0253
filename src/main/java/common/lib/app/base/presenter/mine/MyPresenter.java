/*
 * refresh is the only request: one BedApi.getBindBedInfo call whose accepted answer goes to
 * BedDataView.onBedDataLoaded and whose refusal goes through dispatchMessage to a toast. It keeps
 * no state between calls and, unlike DataPresenter, does not load when it is built.
 */
package common.lib.app.base.presenter.mine;

import android.content.Context;

import com.dalsatec.android.personnurse.data.bed.GetBindBedRsp;
import com.lzy.okgo.model.Response;

import app.bed2.BedApi;
import app.network.BasePresenter;
import app.network.JsonCallback;
import common.lib.app.base.ui.view.mine.BedDataView;
import util.ToastUtils2;

/**
 * Loads the user's bound bed for the "Mine" page through {@link BedApi} and hands it to the view
 * (null when no bed is bound); failures show the server's message as a toast.
 */
public class MyPresenter extends BasePresenter {

    public Context context;
    public BedDataView view;

    public MyPresenter(Context context, BedDataView view) {
        this.context = context;
        this.view = view;
    }

    public void refresh() {
        // An exception while starting the request is only printed, so the view gets no call and no
        // toast.
        try {
            new BedApi().getBindBedInfo(new JsonCallback(GetBindBedRsp.class) {
                @Override
                public void onSuccess(Response response) {
                    if (isSuccess(response)) {
                        // The data is handed on without a check, so the view must accept null.
                        view.onBedDataLoaded(((GetBindBedRsp) response.body()).getData());
                    } else {
                        dispatchMessage(response, message -> ToastUtils2.show(context, message));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
