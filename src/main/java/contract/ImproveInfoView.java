/*
 * A single callback, with loading feedback coming from the inherited LoadingView.
 */
package contract;

import loading.LoadingView;

/**
 * The screen where a new user completes the profile: told to go on once the profile is saved.
 */
public interface ImproveInfoView extends LoadingView {

    void onNextStep();
}
