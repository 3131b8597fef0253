/*
 * Shows swipeable guide pages with indicator dots, and starts the third-party services only when
 * onPrivacyAgreed reports that the privacy terms were accepted. onCreate registers this activity
 * as the privacy callback, fills the ViewPager from SplashPageAdapter, and keeps the dots in step
 * with the selected page through selectDot. SplashHandler delivers MSG_NEXT to onRefresh, which
 * moves one page forward and posts the next MSG_NEXT 3000 ms later, until onDestroy removes
 * pending messages. The skip view opens the login screen chosen by AppNavigator and finishes this
 * activity.
 */
package com.dalsatec.android.personnurse.activity.login

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.CheckBox
import androidx.viewpager.widget.ViewPager
import app.databinding.GuideBinding
import app.navigation.AppNavigator
import app.util.SpUtils
import com.dalsatec.android.personnurse.App
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.adapter.login.SplashPageAdapter
import sdk.SdkInitializer
import privacy.PrivacyCallback
import java.lang.ref.WeakReference

/**
 * 引导页
 */
class SplashActivity2 : PrivacyTipActivity1<GuideBinding>(),PrivacyCallback{
    /**
     * 用于展示滑动视图的viewpager
     */
    private var pager: ViewPager? = null

    /**
     * 引导页图片集合
     */
    private var adapter: SplashPageAdapter? = null
    /**
     * 当前图片页下标位置
     */
    private var currentPage = 0

    /**
     * 要展示的图片数量
     */
    private var pageCount = 0

    /**
     * Built with the activity on the main thread, so the no-argument Handler uses the main looper;
     * it keeps only a weak reference to the activity.
     */
    private val handler = SplashHandler(this@SplashActivity2)


    /**
     * 初始化第三方服务
     *
     */
    private fun initAppServices() {
        //极光推送
        App.initJPush()

        //同意隐私协议
        SpUtils.put(this, "set_secret", 1)
        // The consent flag set_secret is written before the SDK initializer runs, and the
        // remaining App initializers follow in this order.
        SdkInitializer.getInstance().init(applicationContext)

        //友盟数据统计
        App.initUmeng()
        //初始化第三方
        App.initSdks()
        //智齿
        App.initSobot()
    }

    /**
     * 初始化View滑动视图
     */
    private fun initViewPager() {
        pager = findViewById<View>(R.id.viewpager) as ViewPager
        adapter = SplashPageAdapter(this@SplashActivity2)
        // Stores how many pages the adapter supplies; the adapter was assigned on the line above,
        // so the !! does not meet null here.
        pageCount = adapter?.count!!
        pager?.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate, so the callback is already set while the base class's
        // onCreate runs.
        setPrivacyCallback(this)
        super.onCreate(savedInstanceState)
        initViewPager()
        pager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                arg0: Int,
                arg1: Float,
                arg2: Int
            ) {
            }

            // Every selection, by swipe or by onRefresh, moves the checked dot to the new index.
            override fun onPageSelected(arg0: Int) {
                currentPage = arg0
                // 切换指示器
                selectDot(currentPage)
            }

            override fun onPageScrollStateChanged(arg0: Int) {}
        })

        bindStartButton()
    }


    /**
     * 活动销毁
     *
     */
    override fun onDestroy() {
        super.onDestroy()
        // Drops any queued MSG_NEXT so no page advance runs after the activity is gone.
        handler.removeMessages(MSG_NEXT)
    }

    /**
     * 切换到下一页并继续轮播
     *
     */
    private fun onRefresh() {
        // Example: with currentItem 1 and 3 child views the pager moves to page 2; on page 2 the
        // test fails and it stays there.
        if (pager != null) {
            var current: Int = pager!!.currentItem
            val cnt: Int =
                if ((pager != null)) pager!!.childCount else 0
            if (current < cnt - 1) {
                pager!!.currentItem = ++current
            }
        }
        // Reschedules whether or not the page moved, so the 3000 ms loop keeps running on the last
        // page until onDestroy.
        scheduleAutoAdvance()
    }



    /**
     * 更新指示器的选中状态
     *
     * @param currentIndex 选中的页面下标
     */
    fun selectDot(currentIndex: Int) {
        try {
            for (i in 0 until (getBinding()?.llIndicator?.childCount ?: 0)) {
                // Unchecking every dot first leaves exactly one checked after the selected one is
                // set below.
                val indicatorChild: CheckBox = getBinding()?.llIndicator?.getChildAt(i) as CheckBox
                indicatorChild.isChecked = false
            }
            // If currentIndex is past the last dot, getChildAt gives null, the cast throws, and
            // the empty catch leaves all dots unchecked and the skip view unchanged.
            val selectChild: CheckBox = getBinding()?.llIndicator?.getChildAt(currentIndex) as CheckBox
            selectChild.isChecked = true
            // The skip view appears only after a page has been selected.
            getBinding()?.tvSkip?.visibility = View.VISIBLE
        } catch (e: Exception) {
        }
    }


    /**
     * 开始轮播
     *
     */
    private fun scheduleAutoAdvance() {
        handler.sendEmptyMessageDelayed(MSG_NEXT, 3000)
    }

    /**
     * 进入应用
     */
    private fun bindStartButton() {
        getBinding()?.tvSkip?.setOnClickListener {
            startActivity(
                Intent(
                    this@SplashActivity2,
                    AppNavigator.getInstance().getLoginActivityClass()
                )
            )
            // Finishing removes the guide from the back stack, so back from login does not return
            // here.
            finish()
        }
    }

    override fun getLayoutId(): Int=R.layout.ks_activity_splash2

    internal class SplashHandler(activity: SplashActivity2) : Handler() {
        var activityRef: WeakReference<SplashActivity2> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            val activity = activityRef.get()
            // Ignores other message codes and messages that arrive after the activity has been
            // collected.
            if (msg.what.equals(MSG_NEXT) && (activity != null)) {
                activity.onRefresh()
            }
        }
    }

    /**
     * 同意隐私后，执行对应的逻辑
     */
    override fun onPrivacyAgreed() {
        // The only place in this class that initializes the third-party services.
        initAppServices()
    }

    companion object {
        /**
         * 自动翻页的消息标记
         */
        const val MSG_NEXT = 0
    }
}
