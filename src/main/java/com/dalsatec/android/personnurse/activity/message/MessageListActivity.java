/*
 * Reads the menu from the intent, picks the fragment for it and puts that fragment into the single
 * container of the shared base layout. The menu object goes straight to the fragment's
 * constructor, and the fragment decides what the list holds.
 */
package com.dalsatec.android.personnurse.activity.message;

import android.view.View;

import activity.ActivityAgent;
import app.databinding.FragmentContainerBinding2;

import com.dalsatec.android.personnurse.R;
import com.dalsatec.android.personnurse.activity.KsBaseActivity;
import com.dalsatec.android.personnurse.entity.message.NotificationMenusData;
import com.dalsatec.android.personnurse.fragment.message.HealthChangeMsgFragment;
import com.dalsatec.android.personnurse.fragment.message.SystemMsgFragment;

/**
 * The messages of one message-center menu, given in the "pushNotification" extra: health changes
 * (P_ABNORMAL_RECORD) in HealthChangeMsgFragment, any other menu in SystemMsgFragment. As an
 * ActivityAgent it shows the dialogs a tapped message asks for, such as a no-report notice's reasons.
 */
public class MessageListActivity extends KsBaseActivity<FragmentContainerBinding2> implements ActivityAgent {

    @Override
    public int getLayoutId() {
        return R.layout.ks_base_activity_container;
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        // May be null when the extra is missing. The choice below then falls to SystemMsgFragment,
        // which gets null as its menu.
        NotificationMenusData menusData = (NotificationMenusData) getIntent().getSerializableExtra("pushNotification");
        setTitleBar(1, getString(R.string.v4_msg_center), 0);
        titleBarLine.setVisibility(View.GONE);
        // HealthChangeMsgFragment must extend SystemMsgFragment for this to compile, so either one
        // fits in this one variable.
        SystemMsgFragment fragment = menusData != null && "P_ABNORMAL_RECORD".equals(menusData.getType())
                ? new HealthChangeMsgFragment(menusData) : new SystemMsgFragment(menusData);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}
