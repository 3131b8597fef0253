/*
 * Collects a phone number, asks SearchAttentionPresenter to search for it, and gets the answer
 * back through the SearchAttentionView callback onUserInfo. A submit tap runs search(), which
 * validates the input, shows progress and calls the presenter. onUserInfo then either opens
 * AddAttentionActivity or shows a modal dialog from showInfoDialog. The alertDialog field is
 * shared between showInfoDialog and that dialog's confirm button, which uses it to close the
 * dialog.
 */
package com.dalsatec.android.v3.activity.follow;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.Base1Activity;
import com.dalsatec.android.personnurse.data.follow.GetUserInfoForAttentionRsp;

import utils.TextUtil;
import lib.base.util.ToastHelper;
import lib.nurse.app.feature.presenter.follow.SearchAttentionPresenter;
import lib.nurse.app.feature.view.person.follow.SearchAttentionView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * Looks up a user by phone number, then hands the result to AddAttentionActivity.
 */
public class SearchAttentionActivity extends Base1Activity implements SearchAttentionView {

    @BindView(R.id.et_search)
    public EditText input;//用户的手机号

    @BindView(R.id.recycle)
    public RecyclerView recyclerView;

    /**
     * Holds the most recently built info dialog; each showInfoDialog call replaces it.
     */
    public OptionsPickerView alertDialog;
    // presenter
    public SearchAttentionPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.v3_activity_search_attention;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleBar(1, getString(R.string.v3_attention_add), 0);
        titleDividerStub.setVisibility(View.GONE);

        // search() dereferences this presenter, so it has to be assigned here before any submit
        // tap can arrive.
        presenter = new SearchAttentionPresenter(this, this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.bt_submit)
    public void search() {
        hideKeyboard();
        String phone = input.getText().toString();
        // Input that TextUtil.isEmpty rejects ends here with a toast, so no progress is shown and
        // the presenter is not called.
        if(TextUtil.isEmpty(phone)) {
            ToastHelper.show("请输入用户的手机号码");
            return;
        }
        showProgress(true);
        presenter.searchUser(phone);
    }

    /**
     * Called with the presenter's search result for the number passed to searchUser.
     */
    @Override
    public void onUserInfo(GetUserInfoForAttentionRsp.UserInfoData userInfo) {
        // A null result means no user was found, so an info dialog is shown instead of moving on.
        if (userInfo == null){
            showInfoDialog(getString(R.string.v3_attention_no_exist_title),getString(R.string.v3_attention_no_exist_tip));
        }else{
            Intent intent = new Intent(this, AddAttentionActivity.class);
            // AddAttentionActivity has to read the result under this same "bean" key.
            intent.putExtra("bean", userInfo);
            startActivity(intent);
            // The search screen finishes, so going back from the add screen skips it.
            this.finish();
        }
    }

    public final void showInfoDialog(final String title, final String msg) {
        // The picker serves only as a dialog shell around a custom layout, so no options listener
        // is given.
        OptionsPickerBuilder builder = new OptionsPickerBuilder(
                this, null);
        builder.setLayoutRes(R.layout.alert_info, new CustomListener() {
            @Override
            public void customLayout(View view) {
                TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                TextView tvMsg = (TextView) view.findViewById(R.id.tv_msg);
                tvTitle.setText(title);
                tvMsg.setText(msg);
                view.findViewById(R.id.bt_sure).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The null check covers a tap arriving before alertDialog is
                                // assigned below.
                                if (alertDialog != null) {
                                    alertDialog.dismiss();
                                }
                            }
                        });

            }
        }
        );
        builder.isDialog(true);
        // Outside taps and, below, the back key are both disabled, so the confirm button is the
        // only way to close the dialog.
        builder.setOutSideCancelable(false);
        alertDialog = builder.build();
        alertDialog.setKeyBackCancelable(false);
        alertDialog.show();
    }
}
