/*
 * Callback for a screen that is given StorysData to show.
 */
package ui.home;

import com.dalsatec.android.personnurse.entity.home.StorysData;

public interface StoryView {
    void showStory(StorysData storysData);
}
