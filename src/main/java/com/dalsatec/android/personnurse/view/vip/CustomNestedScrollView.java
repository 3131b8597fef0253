/*
 * Subclasses NestedScrollView only to give the VIP page layout its own class. All three
 * constructors pass straight through, so inflation from XML or from code behaves exactly like the
 * parent.
 */
package com.dalsatec.android.personnurse.view.vip;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The scrolling frame of the VIP page (ks_activity_vip_my), which holds the header and the tabbed
 * pager. It scrolls as a plain NestedScrollView.
 */
public class CustomNestedScrollView extends NestedScrollView {

    public CustomNestedScrollView(Context context) {
        super(context);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
