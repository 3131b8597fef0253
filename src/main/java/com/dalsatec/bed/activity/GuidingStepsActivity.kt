/*
 * Shows a bind tutorial as a list of steps, and can open a video screen for a given address.
 * onCreate styles the title bar, attaches a GuidingStepAdapter to the step list through
 * RecycleHelper, and then loads the courses from BedGuidePresenter. Only the steps of the first
 * course are shown.
 */
package com.dalsatec.bed.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.bed.GuidingStepAdapter
import com.gyf.immersionbar.ImmersionBar
import com.dalsatec.bed.presenter.BedGuidePresenter
import com.dalsatec.module_bed.R
import app.bed.databinding.GuideStepsBaseBinding
import kotlinx.coroutines.launch
import account.AccountManager
import app.util.RecycleHelper

class GuidingStepsActivity : V4BedActivity<GuideStepsBaseBinding>() {

    lateinit var mRecycleHelper: RecycleHelper
    lateinit var mBedGuidePresenter: BedGuidePresenter

    override fun getLayoutId(): Int {
        return R.layout.bed_guidingstep
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.bed_bgcolor2)
            .statusBarDarkFont(false)
            .navigationBarColor(R.color.white)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitle(1, "绑定教程", 0)
        setTitleBarColor(R.color.bed_bgcolor2)
        setTitleTextColor(resources.getColor(R.color.white))
        setBackIcon(R.drawable.back_white, true)
        titleRightView.setVisibility(View.GONE)

        // The cast is nullable, so a missing binding hands the helper a null list view instead of
        // throwing here.
        val layout: GuideStepsBaseBinding? = binding as GuideStepsBaseBinding?
        mRecycleHelper = RecycleHelper(this, layout?.stepList)
        mRecycleHelper.bindAdapter(GuidingStepAdapter(this, this))

        mBedGuidePresenter = BedGuidePresenter(this)
        // Loading runs in lifecycleScope, so it is cancelled with the activity, and the list stays
        // empty until it finishes.
        lifecycleScope.launch {
            // A null course list or a null first course leaves the list unchanged.
            mBedGuidePresenter.loadBindCourses()?.get(0)?.let {
                mRecycleHelper.setData(it.list)
            }
        }
    }

    fun playVideo(url: String) {
        // 播放视频
        val intent = Intent(this, AccountManager.getInstance().getVideoActivityClass())
        intent.putExtra("video_url", url)
        startActivity(intent)
    }
}
