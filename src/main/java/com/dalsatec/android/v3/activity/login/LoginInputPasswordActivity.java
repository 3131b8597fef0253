package com.dalsatec.android.v3.activity.login;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen where a signed-in user sets a login password. The settings screens open it with the
 * extra "type" naming where it was opened from.
 */
public class LoginInputPasswordActivity extends AppCompatActivity {
}
