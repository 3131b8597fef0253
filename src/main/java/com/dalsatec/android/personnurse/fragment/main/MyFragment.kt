/*
 * Drives a profile-style screen that shows the signed-in user's nickname, avatar and phone from
 * UserSession, a paged list of followed users with dot indicators, unread-message badges and VIP
 * entry points. Each onResume and each pull-to-refresh runs onRefresh, which asks the presenters
 * for fresh data inside one lifecycle coroutine. Results come back through the showUserInfo and
 * showAttentionUsers callbacks, while the notification list is fed straight into the badges.
 * userInfo and attentionUsers keep the last received data so that click handlers can hand it to
 * the activities they open. initData expects the binding to exist, since setupAdapter,
 * initListener and updateAttentionUsers dereference db with !!.
 */
package com.dalsatec.android.personnurse.fragment.main

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import utils.DensityUtils
import util.StringUtils
import app.databinding.HomeLayout
import app.util.ImageUtils
import app.presenter.AttentionPresenter
import app.user.UserSession
import stack.ActivityStack
import app.util.SpUtils
import view.AttentionView
import health.HealthPresenter
import com.lorlerex.activity.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.belririo.android.developer.basestyle.R
import com.dalsatec.android.personnurse.R as AppR
import com.dalsatec.android.personnurse.activity.MainActivity
import com.dalsatec.android.personnurse.activity.attention.ServiceAttentionActivity
import com.dalsatec.android.personnurse.activity.message.MessageActivity
import com.dalsatec.android.personnurse.activity.newrecord.NewRecordActivity
import com.dalsatec.android.personnurse.activity.person.PersonFeedbackActivity
import com.dalsatec.android.personnurse.activity.person.PersonInfoActivity
import com.dalsatec.android.personnurse.activity.person.PersonSettingActivity
import com.dalsatec.android.personnurse.activity.vip.MyVipActivity
import com.dalsatec.android.v3.activity.vip.RedeemCodeActivity
import com.dalsatec.android.personnurse.adapter.page.MyPageAdapter
import com.dalsatec.android.personnurse.entity.follow.AttentionUser
import com.dalsatec.android.personnurse.entity.follow.AttentionUsersInfo
import com.dalsatec.android.personnurse.entity.message.NotificationMenusData
import com.dalsatec.android.personnurse.entity.person.UserInfo
import com.dalsatec.android.personnurse.fragment.KsBaseFragment
import com.dalsatec.android.personnurse.presenter.message.MessagePresenter
import com.fennovo.refreshlayout.MyRefreshLayout
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import presenter.PersonInfoPresenter
import ui.home.UserInfoView

/**
 * Implements both view callback interfaces and the refresh listener, so the presenters and the
 * swipe layout call back into this fragment.
 */
class MyFragment : KsBaseFragment<HomeLayout>(), AttentionView, UserInfoView, MyRefreshLayout.OnRefreshListener {

    /**
     * Found in initView; this class drives only its spinner, which showLoading2 stops.
     */
    var refreshLayout: MyRefreshLayout? = null
    /**
     * Created in initData; updateAttentionUsers replaces its list, and its page count decides
     * whether indicator dots are built.
     */
    var pagerAdapter: MyPageAdapter? = null

    private var attentionPresenter: AttentionPresenter? = null
    private var personInfoPresenter: PersonInfoPresenter? = null
    /**
     * Last value passed to showUserInfo. While it is still null, openVipPage treats the user as
     * non-VIP.
     */
    private var userInfo: UserInfo? = null
    /**
     * Mirror of setUserVisibleHint, read only by isMainVisible.
     */
    private var isVisibleToUser: Boolean = false
    private var healthPresenter: HealthPresenter? = null
    /**
     * Followed users with the signed-in user removed; the whole list is passed as the
     * "attentionUsers" extra to ServiceAttentionActivity.
     */
    private var attentionUsers: ArrayList<AttentionUser>? = null
    private var messagePresenter: MessagePresenter? = null

    override fun getLayoutId(): Int {
        return AppR.layout.ks_fragment_my
    }

    override fun initData() {
        super.initData()
        healthPresenter = HealthPresenter(mContext, null)
        messagePresenter = MessagePresenter(mContext)
        attentionPresenter = AttentionPresenter(mContext, this)
        personInfoPresenter = PersonInfoPresenter(mContext, this)
        pagerAdapter = MyPageAdapter(mContext)
        // setupAdapter must come before the updateAttentionUsers call below, which relies on
        // pagerAdapter!!. The empty list puts the screen in its no-followed-users state (rlModule3
        // shown, rlModule2 and dots hidden) until showAttentionUsers delivers data.
        setupAdapter()
        initListener()
        updateAttentionUsers(ArrayList())
        addPageListener()
    }

    fun initListener() {
        // Views reached with !! fail here if the binding is missing; those reached with ?. are
        // skipped silently.
        db!!.ivHomeHead.setOnClickListener {
            openPersonInfo(it)
        }
        // icon2 and ivRenShu both end in openVipPage, and showUserInfo shows exactly one of them
        // at a time.
        db?.icon2?.setOnClickListener {
            openVipFromSecond(it)
        }
        db?.ivRenShu?.setOnClickListener {
            openVipFromThird(it)
        }
        db!!.ivTianQi.setOnClickListener {
            openAttention(it)
        }
        db!!.shareRelayLayout.setOnClickListener { openNewRecord(it) }
        db!!.shareRelayLayout2.setOnClickListener { openFeedback(it) }
        db!!.shareRelayLayout3.setOnClickListener { openSetting(it) }
        // The second Int is the new scrollY, the only value onScrollChanged uses.
        db?.nestedScrollView?.setOnScrollChangeListener { view: NestedScrollView, i: Int, i1: Int, i2: Int, i3: Int ->
            onScrollChanged(view, i, i1, i2, i3)
        }
        db?.card1?.setOnClickListener { openMessageTab0(it) }
        db?.card2?.setOnClickListener { openMessageTab1(it) }
        db?.card3?.setOnClickListener { openMessageTab2(it) }
    }

    override fun initView(view: View?) {
        super.initView(view)
        refreshLayout = view!!.findViewById(AppR.id.swipeRefreshLayout)
        refreshLayout!!.setEnabled(true)
        refreshLayout!!.setOnRefreshListener(this)
        // Fills header views from the session before any server data arrives.
        refreshUserView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any refresh coroutine still running when the fragment is destroyed.
        lifecycleScope.cancel()
    }

    override fun showUserInfo(v: UserInfo?) {
        // Stored in UserSession as well, because refreshUserView reads only the session.
        userInfo = v
        UserSession.getInstance().userInfo = v
        refreshUserView()
        // The completion prompt is offered only while MainActivity is current and this fragment is
        // visible.
        if (isMainVisible()) {
            checkImproveInfo()
        }
        // A true vip flag shows icon2 and hides ivRenShu; false or a null user does the reverse.
        // openVipPage tests vipLevel instead.
        var isVip = false
        if (v != null) {
            isVip = v.vip
        }
        if (isVip) {
            db?.ivRenShu?.visibility = View.GONE
            db?.icon2?.visibility = View.VISIBLE
        } else {
            db?.ivRenShu?.visibility = View.VISIBLE
            db?.icon2?.visibility = View.GONE
        }
    }

    private fun updateNotificationBadges(list: ArrayList<NotificationMenusData>?) {
        // A null or empty list updates nothing, so the badges keep their previous values.
        var isUnread = !list.isNullOrEmpty()
        if (isUnread) {
            var count1 = 0
            var count2 = 0
            var count3 = 0
            var i = 0
            val len = list!!.size
            // Each entry is matched against three type strings. A later entry of the same type
            // overwrites the earlier count.
            while (i < len) {
                if ("P_REPORT_PUSH" == list[i].type) {
                    count1 = list[i].unReadCount
                }
                if ("P_ABNORMAL_RECORD" == list[i].type) {
                    count2 = list[i].unReadCount
                }
                if ("P_ATTENTION_REMIND" == list[i].type) {
                    count3 = list[i].unReadCount
                }
                i++
            }
            // Example: counts 2, 0, 1 sum to 3, so the activity badge is set; all zeros give false
            // and clear it.
            isUnread = (count1 + count2 + count3) > 0
            // The activity-level badge is touched only when the host is MainActivity.
            if (activity is MainActivity) {
                (activity as MainActivity).updateBadge(isUnread)
            }
            updateBadges(count1, count2, count3)
        }
    }

    private fun refreshUserView() {
        db?.tvRenShuValue?.text = UserSession.getInstance().nickName
        // Any failure while loading the avatar is ignored. The nickname is already set and the
        // phone line below still runs.
        try {
            val cir: CircleImageView? = db?.ivHomeHead
            if (cir != null) {
                val url = ImageUtils.toFullUrl(UserSession.getInstance().headImage)
                val options = RequestOptions()
                options.placeholder(AppR.drawable.my_icon_defaultheaderimg)
                Glide.with(mContext).asBitmap().load(url).apply(options).into(cir)
            }
        } catch (e: Exception) {

        }
        // The phone number is appended to a fixed prefix string.
        db?.tvTianQiValue?.text =
            resources.getString(AppR.string.v4_myphone_tip) + UserSession.getInstance().phone
    }

    private fun updateIndicator(pos: Int) {
        // Unchecks every dot, then checks pos. When the row is empty (one page or fewer),
        // getChildAt returns null, the cast throws and the catch leaves the indicator as it is.
        try {
            val gcount = db!!.llContent.childCount
            for (i in 0 until gcount) {
                val view: CheckBox = db!!.llContent.getChildAt(i) as CheckBox
                view.isChecked = false
            }
            val v: CheckBox = db!!.llContent.getChildAt(pos) as CheckBox
            v.isChecked = true
        } catch (e: Exception) {

        }
    }

    override fun showAttentionUsers(attentionUsersInfo: AttentionUsersInfo?) {
        try {
            // A null info or null list becomes an empty list, which yields the empty-state layout.
            updateAttentionUsers((attentionUsersInfo?.list) ?: ArrayList())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The parameters fill badge1 to badge3 in the order P_REPORT_PUSH, P_ABNORMAL_RECORD,
     * P_ATTENTION_REMIND. This matches card1 to card3, which open MessageActivity tabs 0 to 2.
     */
    private fun updateBadges(feedbacks: Int, warns: Int, remains: Int) {
        db?.badge1?.apply {
            badgeGravity = Gravity.TOP or Gravity.LEFT // 显示在左上角
            badgeCount = feedbacks
        }
        db?.badge2?.apply {
            badgeGravity = Gravity.TOP or Gravity.LEFT
            badgeCount = warns
        }
        db?.badge3?.apply {
            badgeGravity = Gravity.TOP or Gravity.LEFT
            badgeCount = remains
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including returns from activities opened here, so data changed
        // in them is fetched again.
        onRefresh()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
    }

    override fun showLoading2() {
        // Ends the spinner started by the pull gesture.
        refreshLayout?.setRefreshing(false)
    }

    override fun hideLoading() {

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRefresh() {
        // The steps run in order within one coroutine bound to the fragment's lifecycle. The first
        // three report back through callbacks, and the last one's return value goes straight to
        // the badges.
        lifecycleScope.launch {
            healthPresenter?.refresh()
            attentionPresenter?.removeAttentionUser(1)
            personInfoPresenter?.refreshUserInfo()
            updateNotificationBadges(messagePresenter?.loadNotificationMenus())
        }
    }

    private fun goToPersonInfo(view: View) {
        (activity as BaseActivity).dismissCustomDialog()
        startActivity(Intent(mContext, PersonInfoActivity::class.java))
    }

    private fun dismissDialog(view: View) {
        (activity as BaseActivity).dismissCustomDialog()
    }

    private fun checkImproveInfo() {
        // The prompt appears only when the stored flag is not "1" and both idNumber and healthFlag
        // are empty or "0". For example, idNumber "0", healthFlag "" and no flag show it; any
        // other value in either field suppresses it.
        val isState = SpUtils.get(mContext, "improve_info", "")
        val isIdCard = !StringUtils.isEmpty(UserSession.getInstance().idNumber) && UserSession.getInstance().idNumber != "0"
        val havePhysicalExam = !StringUtils.isEmpty(UserSession.getInstance().healthFlag) && UserSession.getInstance().healthFlag != "0"
        if (isState != "1" && !isIdCard && !havePhysicalExam) {
            (activity as BaseActivity).showCustomDialog(
                mContext,
                17,
                R.layout.base_v2_alert_dialog
            ) { view, dialog ->
                (view.findViewById(R.id.base_alert_title) as TextView).text =
                    resources.getString(AppR.string.v4_p_title)
                (view.findViewById(R.id.base_alert_content) as TextView).text =
                    resources.getString(AppR.string.v4_p_infotip)
                (view.findViewById(AppR.id.right) as TextView).text =
                    resources.getString(AppR.string.v4_p_inputinfo_to)
                (view.findViewById(AppR.id.right) as TextView).setOnClickListener { goToPersonInfo(it) }
                (view.findViewById(AppR.id.left) as TextView).setOnClickListener { dismissDialog(it) }
                // The flag is written while the dialog is being built, so the prompt appears at
                // most once per stored preference, even if it is dismissed without action.
                SpUtils.put(mContext, "improve_info", "1")
            }
        }
    }

    private fun isMainVisible(): Boolean {
        var activity: Activity?
        activity = try {
            ActivityStack.getInstance().currentActivity()
        } catch (e: Exception) {
            null
        }
        return activity != null && activity is MainActivity && isVisibleToUser
    }

    private fun setupAdapter() {
        pagerAdapter?.editable = false
        pagerAdapter?.selectable = false
        // Tapping a page item marks that user as chosen and opens ServiceAttentionActivity with
        // the whole list. Null items are ignored.
        pagerAdapter?.setListener { attentionUser ->
            if (attentionUser != null) {
                attentionUser.isChoose = true
                startActivity(
                    Intent(mContext, ServiceAttentionActivity::class.java).putExtra(
                        "attentionUsers", attentionUsers
                    )
                )
            }
        }
        db!!.vp.adapter = pagerAdapter
    }

    private fun updateAttentionUsers(users: ArrayList<AttentionUser>) {
        //移除自己
        if (users.size > 0) {
            // Removes the first entry whose insUser.userId equals the session userId, ignoring
            // case. The break right after remove ends iteration on the changed list, so at most
            // one entry goes.
            for (_user in users) {
                if (null != _user.insUser && !StringUtils.isEmpty(_user.insUser.userId)
                    && _user.insUser.userId.equals(UserSession.getInstance().userId, true)
                ) {
                    users.remove(_user)
                    break
                }
            }
        }
        // The count suffix is added only when the list is non-empty; for 3 users the title is
        // followed by the formatted count string.
        val content = if (users.isNotEmpty()) {
            resources.getString(AppR.string.v4_attention_num, users.size)
        } else {
            ""
        }
        db!!.tvRenShuTitle.text = resources.getString(AppR.string.v4_attention_title) + content

        pagerAdapter?.editable = false
        this.attentionUsers = users
        // rlModule2 and rlModule3 are complementary: one shows the pager, the other the empty
        // state.
        db?.rlModule2?.visibility = if (users.isEmpty()) View.GONE else View.VISIBLE
        db?.rlModule3?.visibility = if (attentionUsers?.isEmpty() == true) View.VISIBLE else View.GONE
        pagerAdapter?.attentionUsers = users
        pagerAdapter!!.notifyDataSetChanged()
        // Returns to the first page because the list was replaced, which matches the first dot
        // being checked below.
        db!!.vp.currentItem = 0
        db!!.llContent.removeAllViews()
        // Dots are built only for more than one page. A count of 3 gives three 16×3 dp CheckBoxes
        // with the first checked; a count of 1 hides the row.
        if (pagerAdapter!!.count > 1) {
            val count = pagerAdapter!!.count
            for (i in 0 until count) {
                val view: View? = View.inflate(mContext, AppR.layout.v3_layout_check_indicator, null)
                view as CheckBox
                if (i == 0) {
                    view.isChecked = true
                }
                val layoutParams: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
                    DensityUtils.dp2px(mContext, 16f), DensityUtils.dp2px(mContext, 3f)
                )
                // Margins are raw pixels, while the size above is converted from dp.
                layoutParams.setMargins(2, 0, 2, 0)
                view.layoutParams=layoutParams
                db!!.llContent.addView(view)
            }
            db!!.llContent.requestLayout()
            db!!.llContent.visibility = View.VISIBLE
        } else {
            db!!.llContent.visibility = View.GONE
        }
    }

    private fun addPageListener() {
        db!!.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Keeps the checked dot in step with the visible page.
            override fun onPageSelected(position: Int) {
                updateIndicator(position)
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

            override fun onPageScrollStateChanged(p0: Int) {}
        })
    }

    private fun openPersonInfo(view: View) {
        mContext.startActivity(Intent(mContext, PersonInfoActivity::class.java))
    }

    private fun openVipFromSecond(view: View) {
        openVipPage()
    }

    private fun openVipFromThird(view: View) {
        openVipPage()
    }

    private fun openAttention(view: View) {
        // Marks the first followed user as chosen before passing the list. A null or empty list is
        // passed unchanged.
        if (attentionUsers?.isNotEmpty()==true){
            val attentionUser=attentionUsers!![0]
            attentionUser?.isChoose = true
        }
        startActivity(
            Intent(mContext, ServiceAttentionActivity::class.java).putExtra(
                "attentionUsers", attentionUsers
            )
        )
    }

    /**
     * The extra tells NewRecordActivity which page to show.
     */
    private fun openNewRecord(view: View) {
        mContext.startActivity(
            Intent(mContext, NewRecordActivity::class.java).putExtra("FRAGMENT_PAGE", "FRAGMENT_PAGE_TYPE1")
        )
    }

    private fun openFeedback(view: View) {
        mContext.startActivity(Intent(mContext, PersonFeedbackActivity::class.java))
    }

    private fun openSetting(view: View) {
        mContext.startActivity(Intent(mContext, PersonSettingActivity::class.java))
    }

    /**
     * card1, card2 and card3 open MessageActivity at positions 0, 1 and 2, the same order as the
     * badges.
     */
    private fun openMessageTab0(view: View) {
        mContext.startActivity(
            Intent(mContext,MessageActivity::class.java).putExtra("position",0))
    }

    private fun openMessageTab1(view: View) {
        mContext.startActivity(
            Intent(mContext,MessageActivity::class.java).putExtra("position",1))
    }

    private fun openMessageTab2(view: View) {
        mContext.startActivity(
            Intent(mContext,MessageActivity::class.java).putExtra("position",2))
    }

    private fun  onScrollChanged(view: NestedScrollView, i: Int, i1: Int, i2: Int, i3: Int){
        // At scrollY 0 or below, tvTianQiWeek is hidden. From 1 to 22 its background alpha ramps
        // linearly; for example 11 gives 11*255/22 = 127 with integer division. Above 22 it stays
        // fully opaque.
        if (i1 <= 0) {
            db?.tvTianQiWeek?.visibility = View.INVISIBLE
        } else {
            db?.tvTianQiWeek?.visibility = View.VISIBLE
        }
        if (i1 <= 22) {
            val alpha = i1 * 255 / 22    // 就是个比例关系，你可以自己试着算算看为什么这么算
            db?.tvTianQiWeek?.background?.alpha = alpha
        } else if (i1 > 22) {
            db?.tvTianQiWeek?.background?.alpha = 255
        }
    }


    private fun openVipPage(){
        // With no userInfo, the user counts as non-VIP with an empty end date and goes to
        // RedeemCodeActivity. A "VIP" vipLevel goes to MyVipActivity with the end date.
        var isVip = false
        var vipEndDate = ""
        userInfo?.let {
            isVip = "VIP" == it.vipLevel
            vipEndDate = it.vipEndDate
        }
        if (isVip) {
            startActivity(
                Intent(
                    mContext,
                    MyVipActivity::class.java
                ).putExtra("vip_end_date", vipEndDate)
            )
        } else {
            startActivity(
                Intent(mContext, RedeemCodeActivity::class.java).putExtra(
                    "isVip",
                    isVip
                ).putExtra(
                    "vip_end_date", vipEndDate
                )
            )
        }
    }
}
