package nursing.client.app.core.module.presenter.treatment;

import android.content.Context;

import com.billy.android.swipe.childrennurse.data.treatment.GetTreatmentRecordInfoRsp;
import com.lzy.okgo.model.Response;

import app.childcare.client.android.core.module.network.CareRecordApi;
import app.network.BasePresenter;
import app.network.JsonCallback;
import util.ToastUtils2;

import nursing.client.app.core.module.view.record.TreatmentRecordView;

/**
 * Loads the care record's medical treatment records of a person, page by page, within the
 * organisation set, through {@link CareRecordApi}. A page that arrives goes to the view; a refusal
 * shows the server's message and ends the refresh.
 */
public class TreatmentRecordPresenter extends BasePresenter {
    public Context context;
    public TreatmentRecordView view;
    public String orgId;

    public TreatmentRecordPresenter(Context context, TreatmentRecordView view) {
        this.context = context;
        this.view = view;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void loadData(String userId, int page) {
        CareRecordApi.getTreatmentRecordInfo(userId, page, orgId, new JsonCallback<GetTreatmentRecordInfoRsp>(GetTreatmentRecordInfoRsp.class) {
            @Override
            public void onSuccess(Response<GetTreatmentRecordInfoRsp> response) {
                if (isSuccess(response)) {
                    view.onTreatmentInfoLoaded(response.body().getData());
                } else {
                    dispatchMessage(response, message -> ToastUtils2.show(context, message));
                    view.stopRefreshing();
                }
            }

            @Override
            public void onError(Response<GetTreatmentRecordInfoRsp> response) {
                super.onError(response);
                view.stopRefreshing();
            }
        });
    }
}
