/*
 * Every method has an empty default, so a screen overrides only the callbacks it uses; the two
 * list methods receive null when a page could not be loaded.
 */
package shared.nurse.app.module.ui.view.evaluate;

import com.dalsatec.android.v3.data.evaluate.HealthevalListRsp;
import com.dalsatec.android.v3.data.evaluate.VipevalListRsp;

/**
 * What HealthEvalPresenter reports to the evaluation report lists: a page of health evaluation
 * reports or of VIP reports, the outcome of marking one read, and a server message.
 */
public interface HealthEvalView {
    default void showHealthevalList(HealthevalListRsp.HealthevalListData results) {
    }

    default void showVipEvalList(VipevalListRsp.HealthevalListData results) {
    }

    /**
     * HealthEvalPresenter passes the report id as url, together with the report type, which is
     * empty for health evaluations.
     */
    default void onReadSuccess(String url, String type) {
    }

    default void onReadFailure(String title, String errMsg) {
    }

    default void onReadError(String err) {
    }

    default void onMessage(String msg) {
    }
}
