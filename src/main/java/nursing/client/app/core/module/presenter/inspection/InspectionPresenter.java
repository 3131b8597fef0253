/*
 * Requests one page of a person's inspection records, using the organisation id last given to
 * setOrgId, and routes the reply to the view. The data of a successful response goes to
 * onInspectionInfoLoaded. A refusal and a transport error both end the view's refresh.
 */
package nursing.client.app.core.module.presenter.inspection;

import android.content.Context;

import com.billy.android.swipe.childrennurse.data.inspection.GetInspectionInfosRsp;
import com.lzy.okgo.model.Response;

import app.childcare.client.android.core.module.network.CareRecordApi;
import app.network.BasePresenter;
import app.network.JsonCallback;
import util.ToastUtils2;

import nursing.client.app.core.module.view.record.InspectionView;

/**
 * Loads the care record's inspection (ward round) records of a person, page by page, within the
 * organisation set, through {@link CareRecordApi}. A page that arrives goes to the view; a refusal
 * shows the server's message and ends the refresh.
 */
public class InspectionPresenter extends BasePresenter {
    public Context context;
    public InspectionView view;
    /**
     * Read each time loadData runs, so setOrgId must come first; until it is called, null is
     * passed on.
     */
    public String orgId;

    public InspectionPresenter(Context context, InspectionView view) {
        this.context = context;
        this.view = view;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void loadData(String userId, int page) {
        CareRecordApi.getInspectionInfos(userId, page, orgId, new JsonCallback<GetInspectionInfosRsp>(GetInspectionInfosRsp.class) {
            @Override
            public void onSuccess(Response<GetInspectionInfosRsp> response) {
                // On success stopRefreshing is not called here, so the view has to end its own
                // refresh when the page arrives.
                if (isSuccess(response)) {
                    view.onInspectionInfoLoaded(response.body().getData());
                } else {
                    dispatchMessage(response, message -> ToastUtils2.show(context, message));
                    view.stopRefreshing();
                }
            }

            @Override
            public void onError(Response<GetInspectionInfosRsp> response) {
                // The inherited error handling runs first, and then the refresh indicator is
                // stopped so the list does not stay in a loading state.
                super.onError(response);
                view.stopRefreshing();
            }
        });
    }
}
