/*
 * Acts for MainView in the large-print home screen. Weather can be requested from two sources:
 * initData uses the profile city, but only when it is non-empty, and reportLocation passes an
 * address, both through loadWeather. Each answer replaces the view's weather. markTipsRead and
 * updateMessage send read marks. updateMessage calls back to the view only after the server
 * accepts, passing the position captured when the tick happened. getWeatherIcon is a pure mapping
 * the screen can call at any time.
 */
package app.nurse.main.old.presenter;

import android.app.Activity;
import android.content.Context;

import com.dalsatec.android.old.data.WeatherRsp;
import com.dalsatec.android.swipe.childrennurse.R;
import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;

import org.json.JSONException;

import api.NotificationApi;
import app.network.BasePresenter;
import app.network.JsonCallback;
import app.nurse.main.old.network.OldHomeApi;
import app.nurse.main.old.ui.view.MainView;
import app.user.UserSession;
import common.core.app.base.im.RongManager;
import util.StringUtils;
import util.ToastUtils2;

/**
 * Runs the home screen of the large-print interface: the chat connection, the weather icon and the
 * end of a refresh. Through {@link OldHomeApi} it asks for today's weather, first for the city of
 * the user's profile, then for the address of the first location fix, and shows it; marks the
 * health tip heard; and marks a message the user ticks read (NotificationApi), after which the
 * message leaves the list. A refusal shows the server's message.
 */
public class MainPresenter extends BasePresenter {

    public Context context;
    /**
     * Called from network callbacks, so it must still accept calls after the screen has been
     * closed.
     */
    public MainView view;

    public MainPresenter(Context context, MainView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * A missing profile city sends no request; the weather then waits for reportLocation.
     */
    public void initData() {
        String city = UserSession.getInstance().cityName;
        if (!StringUtils.isEmpty(city)) {
            loadWeather(city);
        }
    }

    /**
     * Nothing is loaded here, so the refresh ends at once.
     */
    public void refresh() {
        view.stopRefresh();
    }

    public void reportLocation(String address) {
        // Whichever weather request answers last decides what the view shows.
        loadWeather(address);
    }

    public void loadWeather(String place) {
        // The phone is read from UserSession at call time.
        OldHomeApi.getWeather(UserSession.getInstance().phone, place, new JsonCallback<WeatherRsp>(WeatherRsp.class) {
            @Override
            public void onSuccess(Response<WeatherRsp> response) {
                if (isSuccess(response)) {
                    view.onWeatherData(response.body().getData());
                } else {
                    dispatchMessage(response, message -> ToastUtils2.show(context, message));
                }
            }
        });
    }

    public void markTipsRead(String id) {
        // Uses messageCallback, so only a refusal produces a toast.
        OldHomeApi.readTips(UserSession.getInstance().phone, id, messageCallback());
    }

    /**
     * value is "true" when the user ticks the message, which marks it read; clearing a tick sends
     * nothing.
     */
    public void updateMessage(String id, String value, int position) {
        // Boolean.parseBoolean is true only for "true" in any case; null and every other value
        // return early, so an untick or a malformed value sends no request.
        if (!Boolean.parseBoolean(value)) {
            return;
        }
        // readPushNotification can throw JSONException; when it does, the stack trace is printed
        // and no request is sent.
        try {
            NotificationApi.readPushNotification(UserSession.getInstance().getUserId(), UserSession.getInstance().getToken(), id,
                    new JsonCallback<BaseRsp>(BaseRsp.class) {
                        @Override
                        public void onSuccess(Response<BaseRsp> response) {
                            if (isSuccess(response)) {
                                // The view receives the position captured when the tick happened,
                                // which may be stale if rows moved in the meantime.
                                view.onMessageRemoved(position);
                            } else {
                                dispatchMessage(response, message -> ToastUtils2.show(context, message));
                            }
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Shows the server's message when it refuses. */
    private JsonCallback<BaseRsp> messageCallback() {
        // A new callback is built for each call, so no state is shared between requests.
        return new JsonCallback<BaseRsp>(BaseRsp.class) {
            @Override
            public void onSuccess(Response<BaseRsp> response) {
                if (!isSuccess(response)) {
                    dispatchMessage(response, message -> ToastUtils2.show(context, message));
                }
            }
        };
    }

    public void connectRong() {
        // RongManager receives a null first argument, and the context only when it is an Activity,
        // otherwise null.
        new RongManager(null, context instanceof Activity ? (Activity) context : null).connect();
    }

    /**
     * The icon for a weather code (wid, two digits): 00 sunny, 01 cloudy, 02 overcast, 03-12 and
     * 19-25 rain, 13-17 and 26-28 snow, 18 and 53 fog or haze, anything else cloudy.
     */
    public int getWeatherIcon(String wid) {
        int code;
        try {
            // null and non-numeric text throw NumberFormatException, which is caught and gives the
            // cloudy icon.
            code = Integer.parseInt(wid);
        } catch (Exception e) {
            return R.drawable.old_weather_cloudy;
        }
        // Example: "07" parses to 7 and gives rain; "53" gives fog; "1", "30" or "-1" fall through
        // to cloudy.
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
