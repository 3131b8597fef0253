package shared.nurse.core.base.presenter.health;

import android.content.Context;

/**
 * Builds what each tab of the health-data screen loads. The tabs are, in order, sleep, heart rate,
 * breath, snoring and heart-rate variability; type 0 is a day (date as yyyy-MM-dd) and 1 a month
 * (yyyy-MM).
 */
public class HealthDataHelper {
    private static final String[] ITEMS = {"sleep", "heartRate", "breath", "snore", "hrv"};

    private final String oldPeopleId;

    public HealthDataHelper(Context context) {
        this(context, null);
    }

    /**
     * @param oldPeopleId the elderly user whose reports are shown; null when the screen was opened
     *                    without one
     */
    public HealthDataHelper(Context context, String oldPeopleId) {
        this.oldPeopleId = oldPeopleId;
    }

    /**
     * Page path with its query, e.g. "sleep?type=day&date=2020-05-01", for the tab's web page.
     */
    public String getPageUrl(int tab, int type, String date) {
        return ITEMS[tab] + "?type=" + typeName(type) + "&date=" + date;
    }

    /**
     * Report key for the tab, e.g. "sleep/day/2020-05-01/123" (the user id is left off when the
     * screen has none).
     */
    public String getReportId(int tab, int type, String date) {
        String id = ITEMS[tab] + "/" + typeName(type) + "/" + date;
        return oldPeopleId == null ? id : id + "/" + oldPeopleId;
    }

    /**
     * The day's report is read by each tab's page from its report id, so nothing is loaded ahead
     * of the tabs.
     */
    public void loadDayReport(String date) {
    }

    private static String typeName(int type) {
        return type == 1 ? "month" : "day";
    }
}
