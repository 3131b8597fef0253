/*
 * Holds a Context given at construction and declares no other behavior.
 */
package com.dalsatec.report.utils;

import android.content.Context;

public class CompareHelper {
    public Context context;
    public CompareHelper(Context context) {
        this.context = context;
    }
}
