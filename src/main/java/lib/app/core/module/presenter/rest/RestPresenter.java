/*
 * Each load call turns a GetDeviceSiestaReq into the request body, posts it with HttpRequest and
 * sends the parsed JSON reply to one RestView method. The two loads are independent and can run in
 * any order. The view field is read only when a reply arrives.
 */
package lib.app.core.module.presenter.rest;

import android.content.Context;

import com.dalsatec.report.relate.rest.GetDeviceSiestaReq;
import com.dalsatec.report.relate.rest.GetDeviceSiestaRsp;
import com.dalsatec.report.data.ReportDateRsp;
import com.lzy.okgo.model.Response;

import app.network.JsonCallback;
import app.user.UserSession;
import base.HttpRequest;
import lib.app.core.module.view.person.rest.RestView;

/**
 * Loads the nap the bed recorded on a day, and the days of its month with a nap, for the nap
 * screen.
 */
public class RestPresenter {

    public static final String URL_DEVICE_SIESTA = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/getDeviceSiesta";
    public static final String URL_SIESTA_DATES = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/getDeviceSiestaDates";

    /** The answer code for an account with no bed bound. */
    public static final int CODE_BED_NOT_BOUND = 100001;

    public Context context;
    public RestView view;

    public RestPresenter(Context context, RestView view) {
        this.context = context;
        this.view = view;
    }

    /** Asks for the nap of userId on date (yyyy-MM-dd); an empty answer shows no nap. */
    public void loadSiesta(String userId, String date) {
        // The body sent is whatever the request's toString returns.
        String body = new GetDeviceSiestaReq("", userId, date).toString();
        HttpRequest.create(URL_DEVICE_SIESTA).body(body).execute(new JsonCallback<GetDeviceSiestaRsp>(GetDeviceSiestaRsp.class) {
            @Override
            public void onSuccess(Response<GetDeviceSiestaRsp> response) {
                GetDeviceSiestaRsp rsp = response != null ? response.body() : null;
                // The not-bound code is checked first and returns, so showSiesta is skipped for
                // that answer. getResult is tested for null before it is unboxed.
                if (rsp != null && rsp.getResult() != null && rsp.getResult() == CODE_BED_NOT_BOUND) {
                    view.showBedNotBound();
                    return;
                }
                // Only a result of 1000 passes the data on. A null body, a null result or any
                // other code gives showSiesta(null); for example, a result of 100002 shows no nap.
                view.showSiesta(rsp != null && rsp.getResult() != null && rsp.getResult() == 1000 ? rsp.getData() : null);
            }

            @Override
            public void onError(Response<GetDeviceSiestaRsp> response) {
                // A failed request also shows no nap, not an error.
                view.showSiesta(null);
            }
        });
    }

    /** The days (yyyy-MM-dd) of date's month that hold a nap of the signed-in user. */
    public void loadRecordDates(String date) {
        // Unlike loadSiesta, the user id comes from the session, not from a parameter.
        String body = new GetDeviceSiestaReq("", UserSession.getInstance().getUserId(), date).toString();
        HttpRequest.create(URL_SIESTA_DATES).body(body).execute(new JsonCallback<ReportDateRsp>(ReportDateRsp.class) {
            @Override
            public void onSuccess(Response<ReportDateRsp> response) {
                // The data is passed on whatever the result code is, and a null body gives
                // showRecordDates(null). There is no onError override here, so this presenter does
                // not call the view when the request fails.
                view.showRecordDates(response.body() != null ? response.body().getData() : null);
            }
        });
    }
}
