/*
 * Callback for a screen that is given a SystemBoard to show.
 */
package ui.home;

import com.dalsatec.android.personnurse.entity.system.SystemBoard;

public interface SystemBoardView {
    void showSystemBoard(SystemBoard systemBoard);
}
