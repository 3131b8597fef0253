/*
 * Posts the session token and the service type to the category endpoint. The view is called on
 * every outcome: with the data on a successful reply, and with null on a refused reply or a failed
 * request.
 */
package lib.nurse.app.base.presenter.support;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.dalsatec.android.personnurse.data.support.GetProductCategoryReq;
import com.dalsatec.android.personnurse.data.support.GetProductCategoryRsp;

import app.network.BasePresenter;
import app.network.JsonCallback;
import app.network.RequestBuilder;
import common.nurse.app.core.session.AppSession;
import lib.nurse.app.base.ui.view.support.SupportProjectView;

/**
 * Loads the project types of a service kind ("YANG" care, "YI" medical, "HU" nursing) with their
 * categories. A failed request shows the empty page.
 */
public class SupportProjectPresenter extends BasePresenter {
    public static final String URL_CATEGORIES = "https://mobile.sleepdata.example/INS-MOBILE/api/v3/support/getProductCategory";

    public Context context;
    public SupportProjectView view;

    public SupportProjectPresenter(Context context, SupportProjectView view) {
        this.context = context;
        this.view = view;
    }

    public void requestSupportProjects(String serviceType) {
        GetProductCategoryReq req = new GetProductCategoryReq(AppSession.getInstance().getToken(), serviceType);
        new RequestBuilder(URL_CATEGORIES).setBody(new Gson().toJson(req)).postWithHeaders(new JsonCallback<GetProductCategoryRsp>(GetProductCategoryRsp.class) {
            @Override
            public void onSuccess(Response<GetProductCategoryRsp> response) {
                // A refused reply gives null here rather than a toast, so the page shows empty in
                // the same way as on a failure.
                view.showSupportProjectTypes(isSuccess(response) ? response.body().getData() : null);
            }

            @Override
            public void onError(Response<GetProductCategoryRsp> response) {
                // super.onError runs JsonCallback's own error handling before the view is told;
                // leaving it out would skip that handling.
                super.onError(response);
                view.showSupportProjectTypes(null);
            }
        });
    }
}
