/*
 * Hosts a DrukUseRiskFragment in search mode, with loadOnStart false and searchEnabled true, under
 * a title bar whose middle view holds a search field. A search starts from the keyboard's search
 * action or from the right title button. Both paths go to searchMedicine, which hides the
 * keyboard, rejects empty text with a toast, and otherwise hands the text to the fragment's
 * searchPharmacy.
 */
package com.dalsatec.android.personnurse.activity.druguserisk

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RelativeLayout
import util.StringUtils
import util.ToastUtils2
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.KsBaseActivity
import app.databinding.FrameBinding
import utils.DensityUtils

class DrukUseRiskSearch : KsBaseActivity<FrameBinding?>() {
    private var riskFragment: DrukUseRiskFragment? = null
    private var searchEditText: EditText? = null
    override fun getLayoutId(): Int {
        return R.layout.druk_activity_druk_search
    }

    override fun onTitleRightClick() {
        super.onTitleRightClick()
        searchMedicine()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitleBar(
            1, R.layout.druk_middle_search,
            R.layout.titlebar_right1
        )
        setRightTitle(
            0, false, R.string.druk_search,
            resources.getColor(R.color.txtcolor6), true
        )
        titleView.visibility = View.GONE
        // The middle view's params are copied into RelativeLayout params and inset 40 dp from the
        // left and 72 dp from the right. DensityUtils converts these to pixels for the screen
        // density.
        val params: ViewGroup.MarginLayoutParams =
            RelativeLayout.LayoutParams(titleMiddleView!!.layoutParams)
        params.setMargins(
            DensityUtils.dp2px(this, 40f), 0,
            DensityUtils.dp2px(this, 72f), 0
        )
        titleMiddleView!!.layoutParams = params
        // The fragment is created here, before any search can run, because searchMedicine
        // dereferences it with !!.
        riskFragment = DrukUseRiskFragment(false, true)
        supportFragmentManager.beginTransaction().replace(
            R.id.container,
            riskFragment!!
        ).commit()


        //add search
        searchEditText = titleMiddleView.findViewById<EditText>(R.id.et_search)
        // Only IME_ACTION_SEARCH is consumed. Other actions return false and are left to the
        // default handling.
        searchEditText!!.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchMedicine()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    fun searchMedicine() {
        hideSoftKeyboard()
        // Empty text shows the hint as a toast and sends no search.
        if (StringUtils.isEmpty(searchEditText!!.text.toString())) {
            ToastUtils2.show(this, resources.getString(R.string.druk_medicine_name_hint))
            return
        }
        riskFragment!!.searchPharmacy(searchEditText!!.text.toString())
    }
}
