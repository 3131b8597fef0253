package app.nurse.main.old.presenter;

import android.app.Activity;
import android.content.Context;

import com.dalsatec.android.swipe.childrennurse.R;

import app.nurse.main.old.ui.view.MainView;
import common.core.app.base.im.RongManager;

/**
 * Runs the home screen of the large-print interface: the chat connection, the weather icon and the
 * end of a refresh.
 * <p>
 * The app's Api classes hold no request for the weather, the location report, the tip read mark or
 * the message state, so those send nothing and the view is not called for them.
 */
public class MainPresenter {

    public Context context;
    public MainView view;

    public MainPresenter(Context context, MainView view) {
        this.context = context;
        this.view = view;
    }

    public void initData() {
    }

    /**
     * Nothing is loaded here, so the refresh ends at once.
     */
    public void refresh() {
        view.stopRefresh();
    }

    public void reportLocation(String address) {
    }

    public void markTipsRead(String id) {
    }

    public void updateMessage(String id, String value, int position) {
    }

    public void connectRong() {
        new RongManager(null, context instanceof Activity ? (Activity) context : null).connect();
    }

    /**
     * The icon for a weather code (wid, two digits): 00 sunny, 01 cloudy, 02 overcast, 03-12 and
     * 19-25 rain, 13-17 and 26-28 snow, 18 and 53 fog or haze, anything else cloudy.
     */
    public int getWeatherIcon(String wid) {
        int code;
        try {
            code = Integer.parseInt(wid);
        } catch (Exception e) {
            return R.drawable.old_weather_cloudy;
        }
        if (code == 0) {
            return R.drawable.old_weather_sunny;
        } else if (code == 2) {
            return R.drawable.old_weather_overcast;
        } else if ((code >= 3 && code <= 12) || (code >= 19 && code <= 25)) {
            return R.drawable.old_weather_rain;
        } else if ((code >= 13 && code <= 17) || (code >= 26 && code <= 28)) {
            return R.drawable.old_weather_snow;
        } else if (code == 18 || code == 53) {
            return R.drawable.old_weather_fog;
        }
        return R.drawable.old_weather_cloudy;
    }
}
