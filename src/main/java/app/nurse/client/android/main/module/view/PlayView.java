/*
 * PlayPresenter passes showPlayList null on a refused or failed load, and calls loadData after a
 * successful sign-up or sign-off.
 */
package app.nurse.client.android.main.module.view;

import com.billy.android.swipe.childrennurse.old.entity.play.Play;

/**
 * A page of activities: one page of the list arrived, or the list is to be loaded again.
 */
public interface PlayView {
    void showPlayList(Play rsp);

    void loadData();
}
