/*
 * Lists the devices logged in to the account and lets the user sign one out after a yes/no dialog.
 * loadData asks the presenter for one page of up to 100 devices. onDeviceListLoaded shows that
 * page and reports its size to the listener given in the constructor. showLogoutConfirm opens the
 * dialog, and its yes button asks the presenter to remove that device.
 */
package com.dalsatec.android.personnurse.fragment.record

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorlerex.activity.BaseActivity
import com.belririo.android.developer.basestyle.R as BaseStyleR
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.person.LoginDeviceManageActivity.OnlineCountListener
import com.dalsatec.android.personnurse.data.login.DeviceLoginListRsp
import com.dalsatec.android.personnurse.entity.person.DeviceLogin
import com.dalsatec.android.personnurse.fragment.BaseRecycleFragment
import app.databinding.ListRefreshBinding
import adapter2.DeviceOnlineAdapter
import app.presenter.LoginDevicePresenter
import ui.ILoginDeviceView

/**
 * The listener is called after every loaded page with the number of devices in it.
 */
class LoginDeviceFragment(private val mDeviceNumCallBack: OnlineCountListener) : BaseRecycleFragment<ListRefreshBinding>(), ILoginDeviceView {

    private var presenter: LoginDevicePresenter? = null
    private var adapter: DeviceOnlineAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.ks_base_record
    }

    override fun loadData() {
        super.loadData()
        // Page size 100, sent as text like the page index.
        presenter?.loadDeviceList(pageIndex.toString(), "100")
    }

    override fun showLogoutConfirm(log: DeviceLogin?) {
        // activity must be a BaseActivity, or this cast throws.
        val act = activity as BaseActivity
        act.showCenterDialog(mContext, Gravity.CENTER, BaseStyleR.layout.base_v2_alert_dialog) { view: View, dialog: Dialog ->
            val tvTitle = view.findViewById<TextView>(BaseStyleR.id.base_alert_title)
            tvTitle.visibility = View.GONE
            val tvContent = view.findViewById<TextView>(BaseStyleR.id.base_alert_content)
            // The device name is put into the tip text; a null log passes null as the format
            // argument.
            tvContent.text = getResources().getString(R.string.v3_loginout_device_tip, log?.name)
            view.findViewById<TextView>(BaseStyleR.id.left).text = resources.getString(R.string.v4_no)
            view.findViewById<TextView>(BaseStyleR.id.right).text = resources.getString(R.string.v4_yes)
            view.findViewById<TextView>(BaseStyleR.id.left).setOnClickListener {
                (activity as BaseActivity).dismissCustomDialog()
            }
            //退出登录
            view.findViewById<TextView>(BaseStyleR.id.right).setOnClickListener {
                (activity as BaseActivity).dismissCustomDialog()
                // The dialog closes before the request is made; a null log sends a null id.
                presenter?.removeDevice(log?.id)
            }
        }
    }

    override fun initData() {
        super.initData()
        presenter = LoginDevicePresenter(mContext, this)
        adapter = DeviceOnlineAdapter(mContext, this)
        setAdapterWithLoadMore(adapter)
        // Only the image is replaced, so the empty view keeps the layout's own text.
        val notDataView: View = layoutInflater.inflate(R.layout.v4_include_none,null)
        notDataView.findViewById<ImageView>(R.id.ivSearchEmpty).setImageResource(R.drawable.ks_main_empty)
        adapter?.setEmptyView(notDataView)
    }

    /**
     * No refresh listener is registered here; only the swipe layout and the list are wired from
     * db.
     */
    override fun initView(view: View) {
        super.initView(view)
        val fBinding = db as ListRefreshBinding?
        refreshLayout = fBinding?.swipeRefreshLayout
        recyclerView = fBinding?.rvList
    }

    override fun onDeviceListLoaded(list: DeviceLoginListRsp.DeviceLoginList?) {
        // A null response counts as the last page, with a null list.
        showPageData(list?.isLastPage ?: true, list?.list)
        // The count is the size of this one page, or 0 when there is no list. For example, 120
        // devices returned as a first page of 100 report 100.
        mDeviceNumCallBack.onOnlineCountChanged(list?.list?.size ?: 0)
    }
}
