/*
 * Turns the screens' page requests into AbnormalRecordApi.listAbnormalRecord calls and reads the
 * reply as one of two response types, depending on the entry point used. loadRecords and
 * loadUserRecords both end in request with a page size of 10. getAbnormalRecords sends its own
 * page size with an empty type. The view is held as an Object and is cast only after an instanceof
 * check.
 */
package app.common.core.module.presenter;

import android.content.Context;

import com.dalsatec.android.personnurse.data.healthchange.ListAbnormalRecordRsp;
import com.dalsatec.android.personnurse.data.homepage.GetAbnormalRecordsRsp;
import com.lzy.okgo.model.Response;

import app.common.core.base.ui.home.view.AbnormalRecordView;
import app.network.BasePresenter;
import app.network.JsonCallback;
import net.ellazo.AbnormalRecordApi;
import util.ToastUtils2;

/**
 * Loads pages of the user's abnormal health records through {@link AbnormalRecordApi} and hands
 * each page to the screen when it is an {@link AbnormalRecordView}; failures show the server's
 * message as a toast. Screens of other kinds may create it too, and then get no callback.
 */
public class AbnormalRecordPresenter extends BasePresenter {

    public Context context;
    public Object view;

    public AbnormalRecordPresenter(Context context, Object view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Requests one page of 10 records; type filters the records (empty for all).
     */
    public void loadRecords(String userId, String pageIndex, String type) {
        // Only the page index and the type are passed on, with the size fixed at "10"; the userId
        // argument does not reach the request.
        request(pageIndex, "10", type);
    }

    public void request(String pageIndex, String pageSize, String type) {
        // An exception thrown while the call is being set up is printed and dropped, so the view
        // gets no callback for that page.
        try {
            AbnormalRecordApi.listAbnormalRecord(pageIndex, pageSize, type, new JsonCallback(ListAbnormalRecordRsp.class) {
                @Override
                public void onSuccess(Response response) {
                    if (isSuccess(response)) {
                        if (view instanceof AbnormalRecordView) {
                            ((AbnormalRecordView) view).onAbnormalRecords(((ListAbnormalRecordRsp) response.body()).getData());
                        }
                    } else {
                        // A failure shows a toast even when the view is not an AbnormalRecordView.
                        dispatchMessage(response, message -> ToastUtils2.show(context, message));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadUserRecords(String userId, String pageIndex, String type) {
        loadRecords(userId, pageIndex, type);
    }

    /**
     * Form used by the older alarm list: page size, page index, user, organisation and a search
     * key, which the request has no field for; the page goes to onAbnormalRecordsLoaded.
     */
    public void getAbnormalRecords(String pageSize, String pageIndex, String userId, String orgId, String searchKey) {
        // Passes an empty type and the caller's page size. userId, orgId and searchKey are not
        // sent, and the reply is read as GetAbnormalRecordsRsp.
        AbnormalRecordApi.listAbnormalRecord(pageIndex, pageSize, "", new JsonCallback(GetAbnormalRecordsRsp.class) {
            @Override
            public void onSuccess(Response response) {
                if (isSuccess(response)) {
                    if (view instanceof AbnormalRecordView) {
                        ((AbnormalRecordView) view).onAbnormalRecordsLoaded(((GetAbnormalRecordsRsp) response.body()).getData());
                    }
                } else {
                    dispatchMessage(response, message -> ToastUtils2.show(context, message));
                }
            }
        });
    }
}
