/*
 * Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout): the pull-to-refresh
 * container. Callers only switch it to pure over-scroll mode (obfuscated name z()), in which it
 * neither refreshes nor loads; this stand-in lays out its content and keeps that mode.
 */
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Container around scrollable content.
 */
public class TwinklingRefreshLayout extends RelativeLayout {
    private boolean pureScrollMode;

    public TwinklingRefreshLayout(Context context) {
        super(context);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Only over-scrolls the content: no refresh header, no load-more footer. */
    public void setPureScrollModeOn() {
        // This only sets the flag: the stub handles no touches, so its content never over-scrolls
        // as it does in the library.
        pureScrollMode = true;
    }

    /** Obfuscated name of setPureScrollModeOn. */
    public void z() {
        setPureScrollModeOn();
    }

    public boolean isPureScrollModeOn() {
        return pureScrollMode;
    }
}
