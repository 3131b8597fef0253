/*
 * Builds a variant of the massage grid with six items instead of the parent's four, adding types 4
 * and 6 between type 1 and type 2. It otherwise reuses the parent's click forwarding and realtime
 * updates. Only setupList is replaced, so the parent's initData still calls it before observing
 * events.
 */
package com.dalsatec.sytatec.bedtype

import android.view.View
import app.sytatec.socket.RmManager
import com.dalsatec.sytatec.BedCanmoAdapter
import com.dalsatec.sytatec.BedCanmoItem
import com.dalsatec.module_bed.R
import com.fennovo.module_helper.picselect.FullyGridLayoutManager

/**
 * Calls the parent with no bind data, isBedBlue false and no UI object.
 */
class SytaTecFragmentLikeS300 constructor() : SytaTecFragmentTeneer(null, false, null) {
    override fun setupList() {
        adapter = BedCanmoAdapter(mContext, this)
        val gridLayoutManager = FullyGridLayoutManager(mContext, 2, FullyGridLayoutManager.VERTICAL, false)
        contentBinding?.rvList?.layoutManager = gridLayoutManager
        contentBinding?.rvList?.adapter = adapter;

        val localItemList = arrayListOf<BedCanmoItem>()
        localItemList.add(BedCanmoItem(0, mContext.resources.getString(R.string.bedc_toubuanmo), R.drawable.bedc_icon10))
        localItemList.add(BedCanmoItem(1, mContext.resources.getString(R.string.bedc_jiaobuanmo), R.drawable.bedc_icon11))
        // Adds types 4 and 6 to the parent's list; in SytaTecWifi type 4 maps to
        // onPresetOneButton and type 6 to onPresetTwoButton.
        localItemList.add(BedCanmoItem(4, mContext.resources.getString(R.string.bedc_shuhuanjieya), R.drawable.bedc_icon14))
        localItemList.add(BedCanmoItem(6, mContext.resources.getString(R.string.bedc_fangsongzhumian), R.drawable.bedc_icon16))
        // The type 2 item keeps its default tipMinutes when the service or its data is absent.
        val BedCanmoItem3 = BedCanmoItem(2, mContext.resources.getString(R.string.bedc_anmoshichang), R.drawable.bedc_icon13)
        val rm = RmManager.getInstance().getRmService()
        if (null != rm) {
            val sytaTecData = rm.getSytaTecData()
            if (null != sytaTecData) {
                BedCanmoItem3.tipMinutes = sytaTecData.time
            }
        }
        localItemList.add(BedCanmoItem3)

        localItemList.add(BedCanmoItem(3, mContext.resources.getString(R.string.bedc_guanbianmo), R.drawable.bedc_icon12))

        // The parent's update methods find items by type, not by index, so the type 2 item at
        // index 4 still receives time updates and the type 1 item at index 1 still receives
        // strength updates.
        adapter?.setNewInstance(localItemList)
        contentBinding?.rvList?.visibility = View.VISIBLE
    }
}
