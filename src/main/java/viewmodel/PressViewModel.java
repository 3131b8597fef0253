/*
 * Holds one title in LiveData, so observers get the latest value again after the screen is
 * recreated.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State of the pressure test screen that outlives a configuration change: the title of the step
 * being shown.
 */
public class PressViewModel extends ViewModel {

    private final MutableLiveData<String> titleData = new MutableLiveData<>();

    public MutableLiveData<String> getTitleData() {
        return titleData;
    }

    public void setTitle(String title) {
        // setValue must run on the main thread; LiveData throws otherwise.
        titleData.setValue(title);
    }
}
