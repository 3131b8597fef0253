package com.dalsatec.android.personnurse.fragment.main.home

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dalsatec.android.personnurse.entity.follow.AttentionUser
import com.dalsatec.android.personnurse.fragment.main.HomeFragment
import util.StringUtils

/**
 * The home tab's page for one followed user (the signed-in user's own entry first). It tells the
 * home screen through [HomeCallBack] whether a report can be exported and whether it is loading.
 *
 * The first commit holds no source for this page; this stand-in shows the user's display name
 * (the remark, else the ins user's name) and loads nothing, so it never calls the callback.
 */
class PersonHomeFrag(
    private val attentionUser: AttentionUser,
    private val homeFragment: HomeFragment
) : Fragment() {

    interface HomeCallBack {
        fun onReportStateChanged(isExport: Boolean)
        fun onLoadingChanged(isLoading: Boolean)
    }

    private var homeCallBack: HomeCallBack? = null

    fun setHomeCallBack(callBack: HomeCallBack?) {
        homeCallBack = callBack
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val nameView = TextView(inflater.context)
        var name = attentionUser.userRemark
        if (StringUtils.isEmpty(name)) {
            name = attentionUser.insUser?.userName
        }
        nameView.text = name ?: ""
        nameView.gravity = Gravity.CENTER
        return nameView
    }
}
