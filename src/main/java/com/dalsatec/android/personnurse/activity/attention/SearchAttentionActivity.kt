/*
 * Looks up a user to follow and, when one is found, opens AddAttentionActivity for them. search()
 * either stops with a toast when limitReached is set or hands the search text to
 * UserInfoPresenter, whose answer returns through showUserInfo. A result from another screen with
 * code 100 puts a phone number in the search box and searches again.
 */
package com.dalsatec.android.personnurse.activity.attention

import com.dalsatec.android.v3.activity.follow.AddAttentionActivity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.belririo.android.developer.basestyle.R
import com.dalsatec.android.personnurse.R as AppR
import com.dalsatec.android.personnurse.activity.KsBaseActivity
import com.dalsatec.android.personnurse.data.follow.GetUserInfoForAttentionRsp
import app.databinding.SearchListBaseBinding
import app.follow.presenter.UserInfoPresenter
import utils.TextUtil
import utils.ToastUtil
import app.follow.view.UserInfoView

class SearchAttentionActivity : KsBaseActivity<SearchListBaseBinding>(), UserInfoView {
    var presenter: UserInfoPresenter? = null
    /**
     * Read from the intent extra "adduserback" (0 when absent) and passed on unchanged to
     * AddAttentionActivity.
     */
    var addUserBack = 0
    /**
     * Read from the launching intent's "isCanAdd", which the follow screens set when ten users are
     * followed; false when absent.
     */
    var limitReached = false
    override fun getLayoutId(): Int {
        return AppR.layout.attention_activity_search
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitleBar(1, getString(AppR.string.v3_attention_add), 0)
        titleView.visibility = View.GONE
        presenter = UserInfoPresenter(this, this)
        addUserBack = intent.getIntExtra("adduserback", 0)
        limitReached = intent.getBooleanExtra("isCanAdd", false)
        bindSearchButton()
    }

    override fun onResume() {
        super.onResume()
    }

    fun search() {
        // Progress is shown before the limit check, and the early return hides it again.
        showProgress()
        if (limitReached) {
            hideProgress()
            ToastUtil.show(
                this,
                resources.getString(AppR.string.v3_attention_ten)
            )
            return
        }
        val s = binding?.etSearch?.text
        // The string template turns the Editable text into the String the presenter expects.
        presenter?.requestUserInfo("$s")
    }

    override fun showUserInfo(data: GetUserInfoForAttentionRsp.UserInfoData?) {
        // A null result hides progress and shows the no-such-user alert; navigating only happens
        // when a user is found.
        if (data == null) {
            hideProgress()
            val mTitle = getString(AppR.string.v3_attention_no_exist_title)
            val mContent = getString(AppR.string.v3_attention_no_exist_tip)
            showAlert(mTitle, mContent)
        } else {
            hideProgress()
            var intent = Intent(this, AddAttentionActivity::class.java)
            intent.putExtra("bean", data)
            intent.putExtra("adduserback", addUserBack)
            startActivity(intent)
            // Finishing here removes the search screen from the back stack, so leaving the add
            // screen does not return to it.
            finish()
        }
    }

    fun bindSearchButton() {
        binding?.tvSearch?.setOnClickListener { search() }
    }

    fun showAlert(mTitle: String, mContent: String) {
        // The title view is made visible before its text is set, so both title and content appear
        // in this tip layout.
        showCustomDialog(this, Gravity.CENTER, R.layout.base_v2_alert_tip_notitle) { dialogView, _ ->
            dialogView.findViewById<View>(R.id.base_alert_title)
                .setVisibility(View.VISIBLE)
            val tvTitle = dialogView.findViewById<TextView>(R.id.base_alert_title)
            tvTitle.text = mTitle
            val tvContent = dialogView.findViewById<TextView>(R.id.base_alert_content)
            tvContent.text = mContent
            val confirm = dialogView.findViewById<TextView>(R.id.right)
            confirm.setOnClickListener { dismiss() }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Searching again requires result code 100, a non-null intent and a non-empty
        // "user_phone". The repeated search still stops at the follow limit if limitReached is
        // set.
        if (resultCode == 100 && data != null) {
            val phone = data.getStringExtra("user_phone")
            if (!TextUtil.isEmpty(phone)) {
                binding?.etSearch?.setText(phone)
                search()
            }
        }
    }
}
