/*
 * Thin subclass of ImageSelectAdapter with no state of its own. setMaxSelectNum and
 * setOnImageItemListener only forward to setSelectMax and setOnItemClickListener, so they behave
 * exactly as the base class does.
 */
package lib.nurse.app.module.ui;

import android.content.Context;

import g.n.a.b.i.ImageSelectAdapter;

/**
 * The picture grid of the complaint form, under the names the complaint screen calls.
 */
public class MediaSelectAdapter extends ImageSelectAdapter {

    public MediaSelectAdapter(Context context, OnAddPhotoListener listener) {
        super(context, listener);
    }

    public void setMaxSelectNum(int maxSelectNum) {
        setSelectMax(maxSelectNum);
    }

    public void setOnImageItemListener(OnImageItemListener listener) {
        setOnItemClickListener(listener);
    }
}
