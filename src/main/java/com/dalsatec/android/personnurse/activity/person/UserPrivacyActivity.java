/*
 * Shows the settings screen with two rows that each open a WebViewActivity, one for the privacy
 * page and one for the user agreement. The app's version name is also shown under a label.
 * onCreate sets the title bar, hides the title divider, wires both rows to this activity's
 * onClick, and fills the version text. onClick decides which page to open from the clicked view's
 * id.
 */
package com.dalsatec.android.personnurse.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalsatec.android.personnurse.activity.BaseActivity;
import com.dalsatec.android.personnurse.activity.WebViewActivity;
import com.dalsatec.android.swipe.childrennurse.R;

import common.nurse.app.core.session.AppSession;
import base.common.util.AppUtils;

public class UserPrivacyActivity extends BaseActivity implements View.OnClickListener {
    //当前版本
    public TextView versionText;
    @Override
    public int getLayoutResId() {
                return R.layout.activity_userprivacy;
        }
    /**
     * findViewById returns null for a view that is not in the current content view. This must run
     * only once the layout holding cl_privacy and cl_useragreement is in place, which is why
     * onCreate calls it after super.onCreate.
     */
    public final void bindClickListeners() {
        findViewById(R.id.cl_privacy).setOnClickListener(this);
        findViewById(R.id.cl_useragreement).setOnClickListener(this);

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getResources().getString(R.string.my_item_text_6),0);
        titleDividerStub.setVisibility(View.GONE);
        bindClickListeners();
        //当前版本
        versionText = (TextView) findViewById(R.id.tv_version);
        // The text is the setting_version string, a space, and the version name from AppUtils.
        versionText.setText(getResources().getString(R.string.setting_version) + " " + AppUtils.getVersionName(this));
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Both cases start WebViewActivity with the same two extras, webview_url and
        // webview_title, and differ only in page path and title string. The orgId query value is
        // read from AppSession at click time, so it reflects the session when the row is tapped.
        // Any other id does nothing.
        switch (view.getId()) {
            case R.id.cl_privacy:
                intent = new Intent();
                intent.setClass(UserPrivacyActivity.this, WebViewActivity.class);
                intent.putExtra("webview_url", "http://mobile-api.nurseapp.example/nurse/privacy.html?"
                        + "orgId=" + AppSession.getInstance().getOrgId());
                intent.putExtra("webview_title", getResources().getString(R.string.my_privacy_title));
                UserPrivacyActivity.this.startActivity(intent);
                break;
            case R.id.cl_useragreement:
                intent = new Intent();
                intent.setClass(UserPrivacyActivity.this, WebViewActivity.class);
                intent.putExtra("webview_url", "http://mobile-api.nurseapp.example/nurse/protocol.html?"
                        + "orgId=" + AppSession.getInstance().getOrgId());
                intent.putExtra("webview_title", getResources().getString(R.string.my_useragreement_title));
                UserPrivacyActivity.this.startActivity(intent);
                break;
            default:
                break;
        }
    }


}
