/*
 * Chains setUserHealthy to onHealthyLoaded to onHealthyData to onHealthyDataLoaded, so a screen
 * that overrides one of these names also receives calls made to any earlier name in the chain.
 */
package shared.nurse.app.base.ui.view.health;

import com.dalsatec.android.personnurse.entity.healthchange.UserHealthy;

/**
 * Receives a user's health values for a month and indicator. The screens implement it under
 * several names, so the call hands on to the next name until the screen's own implementation
 * runs.
 */
public interface HealthyDataView {

    default void setUserHealthy(UserHealthy userHealthy) {
        onHealthyLoaded(userHealthy);
    }

    default void onHealthyLoaded(UserHealthy userHealthy) {
        onHealthyData(userHealthy);
    }

    default void onHealthyData(UserHealthy userHealthy) {
        onHealthyDataLoaded(userHealthy);
    }

    /**
     * Ends the chain and does nothing, so a screen that overrides none of the methods ignores the
     * data.
     */
    default void onHealthyDataLoaded(UserHealthy userHealthy) {
    }
}
