/*
 * Sends one request through DayReportApi and hands the result to ISleepScoreView. The trend
 * helpers are plain comparisons that return drawable resource ids.
 */
package common.nurse.app.module.presenter;

import android.content.Context;

import com.dalsatec.android.old.data.SleepRsp;
import com.dalsatec.android.swipe.childrennurse.R;
import com.lzy.okgo.model.Response;

import app.network.BasePresenter;
import app.network.JsonCallback;
import net.ellazo.DayReportApi;
import util.ToastUtils2;

import common.nurse.app.module.view.contract.ISleepScoreView;

/**
 * Loads one night's sleep detail for the sleep-score screen and picks the arrow that shows how a
 * value moved against the night before. A refused load shows the server's message and resets the
 * screen.
 */
public class SleepScorePresenter extends BasePresenter {

    /**
     * Both are held for the presenter's life; context is needed for the toast after a refused
     * load.
     */
    public Context context;
    public ISleepScoreView view;

    public SleepScorePresenter(Context context, ISleepScoreView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * @param date the night, as yyyy-MM-dd
     */
    public void querySleepDetail(String date) {
        DayReportApi.getSleepDetail(date, new JsonCallback(SleepRsp.class) {
            @Override
            public void onSuccess(Response response) {
                // Only an accepted reply's data reaches the view; the body is cast because the
                // callback is raw.
                if (isSuccess(response)) {
                    view.showSleepDetail(((SleepRsp) response.body()).getData());
                } else {
                    dispatchMessage(response, message -> ToastUtils2.show(context, message));
                    // Passing null tells the view the load gave no detail.
                    view.showSleepDetail(null);
                }
            }
        });
    }

    /**
     * The up or down arrow for a value against the night before; 0 when it did not change.
     */
    public int getTrendImage(int last, int current) {
        // Example: last 80 and current 85 give the up arrow, while 85 and 85 give 0, which is no
        // resource id.
        if (current > last) {
            return R.drawable.old_trend_up;
        } else if (current < last) {
            return R.drawable.old_trend_down;
        }
        return 0;
    }

    /**
     * As getTrendImage, for a rate in percent.
     */
    public int getRateTrendImage(float last, float current) {
        // The floats are compared exactly, so 92.0 against 92.1 still gives the up arrow.
        if (current > last) {
            return R.drawable.old_trend_up;
        } else if (current < last) {
            return R.drawable.old_trend_down;
        }
        return 0;
    }
}
