package common.nurse.app.module.presenter;

import android.content.Context;

import com.dalsatec.android.swipe.childrennurse.R;

import common.nurse.app.module.view.contract.ISleepScoreView;

/**
 * Loads one night's sleep detail for the sleep-score screen and picks the arrow that shows how a
 * value moved against the night before.
 * <p>
 * The app's Api classes hold no request for a night's sleep detail, so querySleepDetail sends
 * nothing and the view is not called.
 */
public class SleepScorePresenter {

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
    }

    /**
     * The up or down arrow for a value against the night before; 0 when it did not change.
     */
    public int getTrendImage(int last, int current) {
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
        if (current > last) {
            return R.drawable.old_trend_up;
        } else if (current < last) {
            return R.drawable.old_trend_down;
        }
        return 0;
    }
}
