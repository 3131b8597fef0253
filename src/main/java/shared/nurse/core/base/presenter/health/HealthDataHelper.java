/*
 * Turns a tab index and a type into two strings, a page URL and a report id, and fetches a daily
 * report through ReportApi. The report's id or a network error goes to the context when it is a
 * NotificationView. The oldPeopleId given at construction is shared by the report id and the
 * request, so both name the same user.
 */
package shared.nurse.core.base.presenter.health;

import android.content.Context;

import com.dalsatec.report.data.day.DailyReportRsp;
import com.lzy.okgo.model.Response;

import app.network.BasePresenter;
import app.network.JsonCallback;
import lib.nurse.app.core.view.report.reason.NotificationView;
import report.ReportApi;
import util.ToastUtils2;

/**
 * Builds what each tab of the health-data screen loads, and loads the day's report for a screen
 * that is a NotificationView (it gets the report's id). The tabs are, in order, sleep, heart rate,
 * breath, snoring and heart-rate variability; type 0 is a day (date as yyyy-MM-dd) and 1 a month
 * (yyyy-MM).
 */
public class HealthDataHelper extends BasePresenter {
    /**
     * Indexed by tab, so this order must match the screen's tabs; a tab outside 0 to 4 throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] ITEMS = {"sleep", "heartRate", "breath", "snore", "hrv"};

    private final Context context;
    private final String oldPeopleId;

    public HealthDataHelper(Context context) {
        this(context, null);
    }

    /**
     * @param oldPeopleId the elderly user whose reports are shown; null when the screen was opened
     *                    without one
     */
    public HealthDataHelper(Context context, String oldPeopleId) {
        this.context = context;
        this.oldPeopleId = oldPeopleId;
    }

    /**
     * Page path with its query, e.g. "sleep?type=day&date=2020-05-01", for the tab's web page.
     */
    public String getPageUrl(int tab, int type, String date) {
        // The date is appended as given, with no check that it fits the type's format.
        return ITEMS[tab] + "?type=" + typeName(type) + "&date=" + date;
    }

    /**
     * Report key for the tab, e.g. "sleep/day/2020-05-01/123" (the user id is left off when the
     * screen has none).
     */
    public String getReportId(int tab, int type, String date) {
        String id = ITEMS[tab] + "/" + typeName(type) + "/" + date;
        // For example, tab 1, type 1, date D and no user give heartRate/month/D.
        return oldPeopleId == null ? id : id + "/" + oldPeopleId;
    }

    /**
     * The report of the day (yyyy-MM-dd) of the screen's user; a refusal's message is shown.
     */
    public void loadDayReport(String date) {
        new ReportApi().getDailyReport(null, oldPeopleId, date, new JsonCallback<DailyReportRsp>(DailyReportRsp.class) {
            @Override
            public void onSuccess(Response<DailyReportRsp> response) {
                if (!isSuccess(response)) {
                    dispatchMessage(response, message -> ToastUtils2.show(context, message));
                } else if (context instanceof NotificationView && response.body().getData() != null) {
                    ((NotificationView) context).onDataLoaded(response.body().getData().getId());
                }
            }

            @Override
            public void onError(Response<DailyReportRsp> response) {
                super.onError(response);
                // A request replaced by a newer one (ReportApi cancels it) is no network fault.
                if (context instanceof NotificationView && !response.getRawCall().isCanceled()) {
                    ((NotificationView) context).onNetworkError(response.getException() == null ? ""
                            : response.getException().getMessage());
                }
            }
        });
    }

    private static String typeName(int type) {
        // Any type other than 1, negatives included, counts as a day.
        return type == 1 ? "month" : "day";
    }
}
