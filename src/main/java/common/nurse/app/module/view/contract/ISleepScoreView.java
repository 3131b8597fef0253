/*
 * One callback from SleepScorePresenter; data is null when the server refused the load.
 */
package common.nurse.app.module.view.contract;

import com.dalsatec.android.old.entity.SleepDetailData;

/**
 * The sleep-score screen of the large-print interface: shows one night's detail.
 */
public interface ISleepScoreView {

    void showSleepDetail(SleepDetailData data);
}
