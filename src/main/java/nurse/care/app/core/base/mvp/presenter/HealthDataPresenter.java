/*
 * A chart screen calls typeAt to get its tab's indicator name, then passes that name to query. The
 * reply's data goes to the view. A refused reply shows the server's message as a toast on the
 * stored context.
 */
package nurse.care.app.core.base.mvp.presenter;

import android.content.Context;

import com.dalsatec.android.personnurse.data.healthchange.GetUserHealthyRsp;
import com.lzy.okgo.model.Response;

import app.network.BasePresenter;
import app.network.JsonCallback;
import net.ellazo.HealthChangeApi;
import shared.nurse.app.base.ui.view.health.HealthyDataView;
import util.ToastUtils2;

/**
 * Presenter of the health-value chart screens: queries a year and month of one indicator, and
 * names the indicator of each chart tab (the blood-oxygen tabs: normal, low, middle and high
 * intensity exercise, sleep), as UserHealthyData names them.
 */
public class HealthDataPresenter extends BasePresenter {

    /**
     * typeAt(2) gives "middleSportOxygenSaturation". A position outside 0 to 4 throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] TYPES = {"oxygenSaturation", "lowerSportOxygenSaturation",
            "middleSportOxygenSaturation", "highSportOxygenSaturation", "sleepOxygenSaturation"};

    public Context context;
    public HealthyDataView view;

    public HealthDataPresenter(Context context) {
        this.context = context;
    }

    /**
     * Use this constructor when query will be called, since the query's reply is given to view.
     */
    public HealthDataPresenter(Context context, HealthyDataView view) {
        this.context = context;
        this.view = view;
    }

    public void query(String year, String month, String type) {
        HealthChangeApi.getUserHealthy(year, month, type, new JsonCallback<GetUserHealthyRsp>(GetUserHealthyRsp.class) {
            @Override
            public void onSuccess(Response<GetUserHealthyRsp> response) {
                // On success only the data part of the reply body is passed on.
                if (isSuccess(response)) {
                    view.setUserHealthy(response.body().getData());
                } else {
                    dispatchMessage(response, message -> ToastUtils2.show(context, message));
                }
            }
        });
    }

    public String typeAt(int position) {
        return TYPES[position];
    }
}
