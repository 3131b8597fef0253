/*
 * Both loads pass a JsonCallback to AbnormalRecordApi and decide only when the answer arrives
 * which screen receives it. A refused answer goes to dispatchMessage with an action that shows
 * each message as a toast. An exception thrown while starting a request is only printed.
 */
package recordhistory;

import android.content.Context;

import com.dalsatec.android.personnurse.data.healthchange.ListAbnormalRecordRsp;
import com.lzy.okgo.model.Response;
import com.valralia.module_record.data.RecordHistoryRsp;

import app.network.BasePresenter;
import app.network.JsonCallback;
import healthview.HealthChangeView;
import net.ellazo.AbnormalRecordApi;
import recordview.RecordListView;
import util.ToastUtils2;

/**
 * Loads a followed user's health-change history: pages of abnormal records through
 * {@link AbnormalRecordApi}, handed to a {@link HealthChangeView} screen, and pages of the user's
 * health records, handed to a {@link RecordListView} screen (an empty list when refused); failures
 * show the server's message as a toast.
 */
public class RecordHistoryPresenter extends BasePresenter {

    public Context context;
    /**
     * Typed as Object so either screen type can be passed; each callback casts it after an
     * instanceof check.
     */
    public Object view;

    public RecordHistoryPresenter(Context context, Object view) {
        this.context = context;
        this.view = view;
    }

    public void loadAbnormalRecords(String userId, String pageIndex, String pageSize) {
        try {
            // A successful page reaches only a HealthChangeView, but a refused answer is toasted
            // whatever the view is.
            AbnormalRecordApi.listAbnormalRecord(pageIndex, pageSize, "", new JsonCallback(ListAbnormalRecordRsp.class) {
                @Override
                public void onSuccess(Response response) {
                    if (isSuccess(response)) {
                        if (view instanceof HealthChangeView) {
                            ((HealthChangeView) view).onAbnormalRecordsLoaded(((ListAbnormalRecordRsp) response.body()).getData());
                        }
                    } else {
                        dispatchMessage(response, message -> ToastUtils2.show(context, message));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getRecordHistory(String userId, String pageIndex, String pageSize, String type) {
        try {
            AbnormalRecordApi.getRecordHistory(userId, pageIndex, pageSize, type, new JsonCallback(RecordHistoryRsp.class) {
                @Override
                public void onSuccess(Response response) {
                    // Returns before any other check, so a screen that is not a RecordListView
                    // sees neither the data nor the toast.
                    if (!(view instanceof RecordListView)) {
                        return;
                    }
                    if (isSuccess(response)) {
                        ((RecordListView) view).onRecordHistory(((RecordHistoryRsp) response.body()).getData());
                    } else {
                        // After the toast the view gets null, not an empty list, so
                        // onRecordHistory has to accept null.
                        dispatchMessage(response, message -> ToastUtils2.show(context, message));
                        ((RecordListView) view).onRecordHistory(null);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
