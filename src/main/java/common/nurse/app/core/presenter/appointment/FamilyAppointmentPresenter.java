/*
 * Sends three POST requests for the family-doctor appointment screen and hands the results to
 * FamilyAppointmentView. Each request builds a request object from the session token plus the
 * caller's ids, serialises it with Gson and posts it with RequestBuilder.postWithHeaders, and the
 * JsonCallback parses the answer into the given response class. Loading items or doctors updates
 * the view only when isSuccess accepts the answer and stays silent otherwise. Submitting always
 * shows the server's message and closes the screen once the appointment is accepted.
 */
package common.nurse.app.core.presenter.appointment;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;
import com.dalsatec.android.personnurse.data.BaseReq1;
import com.dalsatec.android.personnurse.data.order.GetDoctorItemRsp;
import com.dalsatec.android.personnurse.data.order.GetOrderItemRsp;
import com.dalsatec.android.personnurse.data.order.SubmitOrderReq;

import app.network.BasePresenter;
import app.network.JsonCallback;
import app.network.RequestBuilder;
import common.nurse.app.core.session.AppSession;
import common.nurse.app.core.ui.contract.appointment.FamilyAppointmentView;
import util.ToastUtils2;

/**
 * The family-doctor appointment: the service items and the doctors of the user's organisation to
 * choose from, and the appointment itself (the screen closes once it is made).
 */
public class FamilyAppointmentPresenter extends BasePresenter {
    public static final String URL_ITEMS = "https://mobile.sleepdata.example/INS-MOBILE/api/v3/order/getOrderItems";
    public static final String URL_DOCTORS = "https://mobile.sleepdata.example/INS-MOBILE/api/v3/order/getDoctorItems";
    public static final String URL_SUBMIT = "https://mobile.sleepdata.example/INS-MOBILE/api/v3/order/submitOrder";

    /**
     * The context is used only to close the screen. When it is not an Activity, a successful
     * submission leaves the screen open.
     */
    public Context context;
    public FamilyAppointmentView view;

    public FamilyAppointmentPresenter(Context context, FamilyAppointmentView view) {
        this.context = context;
        this.view = view;
    }

    public void requestServiceItems() {
        // Only the token is sent, so no organisation or user id narrows the item list.
        BaseReq1 req = new BaseReq1(AppSession.getInstance().getToken());
        new RequestBuilder(URL_ITEMS).setBody(new Gson().toJson(req)).postWithHeaders(new JsonCallback<GetOrderItemRsp>(GetOrderItemRsp.class) {
            @Override
            public void onSuccess(Response<GetOrderItemRsp> response) {
                if (isSuccess(response)) {
                    // A failed answer calls nothing on the view, so the screen keeps whatever it
                    // showed before.
                    view.onServiceItemsLoaded(response.body().getData());
                }
            }
        });
    }

    public void requestDoctors(String orgId, String userId) {
        // This uses the same request class as the items call, here with the organisation and user
        // ids after the token.
        BaseReq1 req = new BaseReq1(AppSession.getInstance().getToken(), orgId, userId);
        new RequestBuilder(URL_DOCTORS).setBody(new Gson().toJson(req)).postWithHeaders(new JsonCallback<GetDoctorItemRsp>(GetDoctorItemRsp.class) {
            @Override
            public void onSuccess(Response<GetDoctorItemRsp> response) {
                if (isSuccess(response)) {
                    view.onDoctorsLoaded(response.body().getData());
                }
            }
        });
    }

    public void requestAppointment(String orgId, String userId, String doctorId, String serviceTypeId, String serviceDate, String note, String teamId) {
        // The values are positional and all strings, so passing them in another order compiles but
        // sends them under the wrong fields.
        SubmitOrderReq req = new SubmitOrderReq(AppSession.getInstance().getToken(), orgId, userId, doctorId, serviceTypeId, serviceDate, note, teamId);
        new RequestBuilder(URL_SUBMIT).setBody(new Gson().toJson(req)).postWithHeaders(new JsonCallback<BaseRsp>(BaseRsp.class) {
            @Override
            public void onSuccess(Response<BaseRsp> response) {
                // The server's message is shown for both outcomes, before the screen is closed on
                // success.
                dispatchMessage(response, ToastUtils2::show);
                if (isSuccess(response) && context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
    }
}
