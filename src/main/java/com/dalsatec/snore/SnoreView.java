/*
 * Callbacks a presenter calls on the anti-snore screen; every one has an empty default, so a
 * screen overrides only what it needs. A refusal runs through setSnoreLevelFail into onSnoreError
 * with the refused level, unless setSnoreLevelFail is overridden.
 */
package com.dalsatec.snore;

import loading.LoadingView;

/**
 * Screen that sets the anti-snore level of the bound bed ("CLOSE", "WEAK", "MEDIAN" or
 * "STRONG"). The loading indicator shows while a change is sent.
 */
public interface SnoreView extends LoadingView {

    /** The bed now uses level. */
    default void setSnoreLevelSuccess(String level) {
    }

    /** The bed refused level. */
    default void setSnoreLevelFail(String level) {
        onSnoreError(level);
    }

    /** After a refusal: the screen may show the bed's confirmed level again. */
    default void onRefresh() {
    }

    /** A level change failed; error names the level that was refused. */
    default void onSnoreError(String error) {
    }
}
