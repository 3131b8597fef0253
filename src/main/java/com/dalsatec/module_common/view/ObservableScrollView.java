/*
 * A NestedScrollView subclass whose constructors all chain to the three-argument form and whose
 * onScrollChanged override only passes the call on to the parent. It also declares a listener
 * interface with no methods and a setter that takes such a listener.
 */
package com.dalsatec.module_common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class ObservableScrollView extends NestedScrollView {
    public ObservableScrollView(Context context) {
        this(context, null);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void setOnObservableScrollViewScrollChanged(OnScrollChangedListener l){

    }
    public interface OnScrollChangedListener {
    }
}
