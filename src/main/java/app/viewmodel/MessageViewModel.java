/*
 * Lazily creates one LiveData for messages; setMessage publishes through setValue, which LiveData
 * requires to be called on the main thread.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public class MessageViewModel extends ViewModel {
    public MutableLiveData messageLiveData;

    public MutableLiveData getMessageLiveData() {
        if (messageLiveData == null) {
            messageLiveData = new MutableLiveData();
        }
        return messageLiveData;
    }

    public void setMessage(String message) {
        getMessageLiveData().setValue(message);
    }
}
