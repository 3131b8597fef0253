/*
 * Opens a date picker as soon as the activity is created, offering dates from today up to a fixed
 * end bound, and logs the chosen date. showTimePicker builds the picker, keeps it in pickerView
 * and shows it; onDateSelected is the callback the builder invokes.
 */
package com.belririo.android.developer.basestyle.picker;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.belririo.android.developer.basestyle.R;

import pickerview.DatePickerView;

import pickerbuilder.DatePickerBuilder;

import java.util.Calendar;
import java.util.Date;

public class PickViewStyleActivity extends AppCompatActivity {

    public DatePickerView pickerView;

    public final void showTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so the 1 here selects February, not January.
        endDate.set(2033, 1, 1);
        pickerView = new DatePickerBuilder(this, PickViewStyleActivity::onDateSelected)
                .setTitleBarTexts("hhhh", "left", "right")
                .setDate(selectedDate)
                .setRange(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabels("年", "月", "日", "", "", "")
                .setLineSpacing(2.0f)
                .setCyclic(false)
                .build();
        pickerView.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_v2_my_pickerview);
        showTimePicker();
    }


    public static void onDateSelected(Date date, View v) {
        Log.i("timepickerview", "date:" + date);
    }
}
