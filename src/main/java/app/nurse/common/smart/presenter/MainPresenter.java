package app.nurse.common.smart.presenter;

import android.content.Context;

import app.nurse.common.smart.view.contract.MainView;

/**
 * Runs the smart-pension main screen: each tab loads its own data, so on a refresh the screen is
 * only asked to reload the "my" tab.
 */
public class MainPresenter {
    public Context context;
    public MainView view;

    public MainPresenter(Context context, MainView view) {
        this.context = context;
        this.view = view;
    }

    public void init() {
    }

    public void refresh() {
        view.refreshMyData();
    }
}
