package com.dalsatec.android.personnurse.activity.person;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen where the user sets the night-sleep and siesta times over which the bed uploads
 * data; the "my" pages and bed binding open it.
 */
public class PersonDataSubmitActivity extends AppCompatActivity {
}
