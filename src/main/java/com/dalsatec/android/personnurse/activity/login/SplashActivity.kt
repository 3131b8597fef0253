/*
 * Shows swipeable guide pages with indicator dots, and initializes push, analytics and other
 * third-party services as soon as the activity is created. onCreate fills the ViewPager from
 * SplashPageAdapter, keeps the dots matched to the selected page through selectDot, wires the skip
 * view and then starts the services. SplashHandler delivers MSG_NEXT to onRefresh, which advances
 * one page and posts the next MSG_NEXT after 3000 ms until onDestroy clears the queue. Leaving
 * through the skip view records set_splash, opens the login screen from AppNavigator and finishes
 * this activity.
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
import java.lang.ref.WeakReference

/**
 * 引导页
 */
class SplashActivity : LoginBaseActivity<GuideBinding>(){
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
     * Created with the activity on the main thread, so the no-argument Handler uses the main
     * looper; the activity is held only weakly.
     */
    private val handler = SplashHandler(this@SplashActivity)


    /**
     * 初始化第三方服务
     *
     */
    private fun initAppServices() {
        //极光推送
        App.initJPush()

        //同意隐私协议
        SpUtils.put(this, "set_secret", 1)
        // The consent flag set_secret is written before the SDK initializer runs, followed by the
        // other App initializers in this order.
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
        adapter = SplashPageAdapter(this@SplashActivity)
        // The adapter was assigned on the line above, so the !! does not meet null here.
        pageCount = adapter?.count!!
        pager?.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewPager()
        pager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                arg0: Int,
                arg1: Float,
                arg2: Int
            ) {
            }

            // Each selection, by swipe or by onRefresh, moves the checked dot to the new index.
            override fun onPageSelected(arg0: Int) {
                currentPage = arg0
                // 切换指示器
                selectDot(currentPage)
            }

            override fun onPageScrollStateChanged(arg0: Int) {}
        })

        bindStartButton()
        // Runs on every creation, after the skip listener is bound, with no consent check in this
        // class.
        initAppServices()
    }

    /**
     * 活动销毁
     *
     */
    override fun onDestroy() {
        super.onDestroy()
        // Removes queued MSG_NEXT messages so no advance reaches a destroyed activity.
        handler.removeMessages(MSG_NEXT)
    }

    /**
     * 切换到下一页并继续轮播
     *
     */
    fun onRefresh() {
        if (pager != null) {
            var current: Int = pager!!.currentItem
            val cnt: Int =
                if ((pager != null)) pager!!.childCount else 0
            // Example: currentItem 0 with 3 child views becomes 1; at index 2 the pager stays on
            // the last page.
            if (current < cnt - 1) {
                pager!!.currentItem = ++current
            }
        }
        // Posted whether or not the page changed, so the 3000 ms cycle continues until onDestroy.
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
                // Clearing every dot first ensures only the selected one ends up checked.
                val indicatorChild: CheckBox = getBinding()?.llIndicator?.getChildAt(i) as CheckBox
                indicatorChild.isChecked = false
            }
            // An index past the last dot gives null, the cast throws and the empty catch leaves
            // all dots unchecked and the skip view unchanged.
            val selectChild: CheckBox = getBinding()?.llIndicator?.getChildAt(currentIndex) as CheckBox
            selectChild.isChecked = true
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
            // set_splash is written before navigation so it is stored even though this activity
            // finishes right after.
            SpUtils.put(this, "set_splash", 1)
            startActivity(
                Intent(
                    this@SplashActivity,
                    AppNavigator.getInstance().getLoginActivityClass()
                )
            )
            // Finishing keeps the guide out of the back stack behind the login screen.
            finish()
        }
    }

    override fun getLayoutId(): Int=R.layout.ks_activity_splash2

    internal class SplashHandler(activity: SplashActivity) : Handler() {
        var activityRef: WeakReference<SplashActivity> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            val activity = activityRef.get()
            // Acts only on MSG_NEXT and only while the weakly held activity still exists.
            if (msg.what.equals(MSG_NEXT) && (activity != null)) {
                activity.onRefresh()
            }
        }
    }

    companion object {
        /**
         * 自动翻页的消息标记
         */
        const val MSG_NEXT = 0
    }
}
