/*
 * Interface through which the large-print presenters and message adapter update the home screen:
 * weather, ticked or removed messages by position, the service contact, and the end of a refresh.
 */
package app.nurse.main.old.ui.view;

import com.dalsatec.android.old.entity.CustomerData;
import com.dalsatec.android.old.entity.MessageData;
import com.dalsatec.android.old.entity.WeatherData;

/**
 * The home screen of the large-print interface: the weather, the messages the user marks, the
 * customer-service contact and the end of a refresh.
 */
public interface MainView {

    void stopRefresh();

    void onWeatherData(WeatherData data);

    void onMessageChanged(MessageData message, boolean value, int position);

    void onMessageRemoved(int position);

    void onCustomerData(CustomerData data);
}
