/*
 * Interface through which the smart-pension main screen's presenter asks for a back action and a
 * data refresh; onAccept is a default that does nothing.
 */
package app.nurse.common.smart.view.contract;

import app.shared.core.module.main.listener.FallbackListener;

/**
 * The smart-pension main screen, as its presenter sees it. It is also told when the agreements
 * are accepted; it has nothing to start then.
 */
public interface MainView extends FallbackListener {

    void onBackClick();

    void refreshMyData();

    @Override
    default void onAccept() {
    }
}
