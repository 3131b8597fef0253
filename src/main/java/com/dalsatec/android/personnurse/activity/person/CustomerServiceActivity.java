/*
 * Contact-support screen. A tap on the contact row opens the phone dialer filled with a number
 * from a string resource, and the title bar's right action opens the conversation list.
 */
package com.dalsatec.android.personnurse.activity.person;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.lorlerex.activity.BaseActivity;
import com.dalsatec.android.personnurse.conversation.ConversationListActivity;
import com.dalsatec.android.swipe.childrennurse.R;

/**
 * 联系客服
 */
public class CustomerServiceActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_customerservice;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getResources().getString(R.string.customerservice_title), 0);
        titleDividerStub.setVisibility(View.GONE);
    }

    @OnClick({R.id.rl_contact})
    void rl_contact(View v) {
        // The resource text is placed after "tel:" as it is. ACTION_DIAL only fills in the dialer;
        // the user still has to place the call.
        String phone = getResources().getString(R.string.customerservice_phone_tip);
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onTitleRightClick() {
        // Overrides the base title bar's right-button hook.
        startActivity(new Intent(this, ConversationListActivity.class));
    }
}
