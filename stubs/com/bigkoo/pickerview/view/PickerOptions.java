/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview): the settings a builder collects for its picker.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Plain holder of picker settings.
 */
public class PickerOptions {
    public final Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    /** Year, month, day, hours, minutes, seconds shown. */
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};
    public boolean cyclic;
    public int contentTextSize = 18;
    public float lineSpacingMultiplier = 1.6f;
    public boolean isDialog;
    public boolean outSideCancelable = true;
    public String cancelText = "Cancel";
    public String submitText = "OK";
    public String titleText = "";
    public int titleColor;
    public int cancelColor = 0xFF057DFF;
    public int submitColor = 0xFF057DFF;
    public int backgroundColor = Color.WHITE;
    public int textColorCenter = 0xFF2A2A2A;
    public ViewGroup decorView;
    public int selectOption1;
    public int layoutRes;
    public com.bigkoo.pickerview.listener.CustomListener customListener;

    public PickerOptions(Context context) {
        this.context = context;
        if (context != null) {
            cancelText = context.getString(android.R.string.cancel);
            submitText = context.getString(android.R.string.ok);
        }
    }
}
