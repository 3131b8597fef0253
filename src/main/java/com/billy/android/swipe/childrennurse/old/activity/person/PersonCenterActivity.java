/*
 * onCreate sets up the old-style title bar and the two entry rows, and onResume rereads the name
 * from UserManager on every return. Because of that, a name that changes while another screen is
 * in front shows once the user comes back. Each row only starts its target activity.
 */
package com.billy.android.swipe.childrennurse.old.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.billy.android.swipe.childrennurse.activity.Base2Activity;
import com.dalsatec.android.swipe.childrennurse.R;

import nurse.care.app.core.base.user.UserManager;

/**
 * The older version's person center: the person's name, and the entries to the person's details
 * and to the password change.
 */
public class PersonCenterActivity extends Base2Activity {

    public TextView tv_person_center_name;

    @Override
    public int getLayoutResId() {
        return R.layout.old_activity_person_center;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(R.layout.old_include_back, getString(R.string.person_center_title), 0);
        // titleDividerStub is inherited from Base2Activity; this screen hides the line under its
        // title.
        titleDividerStub.setVisibility(View.GONE);
        tv_person_center_name = findViewById(R.id.tv_person_center_name);
        // Both rows pass their view to handlers through method references, and the handlers ignore
        // it.
        findViewById(R.id.ll_person_center_message).setOnClickListener(this::ll_person_center_message);
        findViewById(R.id.ll_person_center_password).setOnClickListener(this::ll_person_center_password);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only the first one, so the name is never a copy from
        // onCreate.
        tv_person_center_name.setText(UserManager.getInstance().getName());
    }

    public void ll_person_center_message(View view) {
        startActivity(new Intent(this, PersonMessageActivity.class));
    }

    public void ll_person_center_password(View view) {
        startActivity(new Intent(this, UpdataPasswordActivity.class));
    }
}
