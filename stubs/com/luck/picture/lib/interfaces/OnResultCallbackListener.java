/*
 * Stand-in for PictureSelector (com.luck.picture.lib): result callback of a gallery pick.
 */
package com.luck.picture.lib.interfaces;

import java.util.ArrayList;

/**
 * Gets the picked items, or onCancel when the user backed out.
 */
public interface OnResultCallbackListener<T> {
    void onResult(ArrayList<T> result);

    void onCancel();
}
