package app.viewmodel;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.w_2;

public class MessageViewModel extends i0_2 {
    public w_2 messageLiveData;

    public w_2 getMessageLiveData() {
        // Created on first use; every later call returns the same instance.
        if (messageLiveData == null) {
            messageLiveData = new w_2();
        }
        return messageLiveData;
    }

    public void setMessage(String message) {
        getMessageLiveData().l(message);
    }
}
