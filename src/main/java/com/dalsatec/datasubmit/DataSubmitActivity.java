package com.dalsatec.datasubmit;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen where the user sets the sleep and wake times over which the bed uploads data. The
 * home page, device list, reminders and messages open it, some with the bed's binding data as
 * "bind_bed" or with "toset".
 */
public class DataSubmitActivity extends AppCompatActivity {
}
