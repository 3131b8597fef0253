/*
 * Activity named as DfuService's notification target; onCreate only runs the superclass setup and
 * sets no content view.
 */
package com.dalsatec.module_firmwareupdate;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class NotificationActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
