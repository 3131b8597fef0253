/*
 * Collects a context, an optional root view and a layout id. build then inflates the layout,
 * passes the new view to the listener to fill, and wraps it in a MyDialog. Setters return the
 * builder so calls can be chained. Each build inflates a fresh view, so repeated builds never
 * share views.
 */
package com.dalsatec.android.personnurse.view.mydialog.builder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsatec.android.personnurse.view.mydialog.DialogListener;
import com.dalsatec.android.personnurse.view.mydialog.MyDialog;

/**
 * Builds a MyDialog from a custom layout, which the CustomLayoutListener fills before the dialog
 * is shown.
 */
public class MyDialogBuilder {

    private final Context context;
    private ViewGroup rootView;
    private int layoutId;
    private DialogListener.CustomLayoutListener layoutListener;

    public MyDialogBuilder(Context context) {
        this.context = context;
    }

    public MyDialogBuilder setRootView(ViewGroup rootView) {
        this.rootView = rootView;
        return this;
    }

    public MyDialogBuilder setCustomLayout(int layoutId, DialogListener.CustomLayoutListener listener) {
        this.layoutId = layoutId;
        this.layoutListener = listener;
        return this;
    }

    /** Inflates the layout, lets the listener fill it, and returns the dialog, not yet shown. */
    public MyDialog build() {
        // With a null parent, the layout root's own layout params are dropped, and MyDialog sets
        // the window size instead. setCustomLayout must be called first, because layoutId
        // otherwise stays 0.
        View content = LayoutInflater.from(context).inflate(layoutId, null);
        // The listener is optional; without one the inflated layout is shown as it is.
        if (layoutListener != null) {
            layoutListener.customLayout(content);
        }
        return new MyDialog(context, content, rootView);
    }
}
