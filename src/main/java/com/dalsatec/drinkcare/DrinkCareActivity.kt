/*
 * A drink-care screen with styled instruction text, open and close buttons, and a list of
 * articles. onCreate wires the views, creates DrinkCarePresenter around the list adapter, creates
 * BindBedPresenter, and requests the articles once. Each onResume fetches the bound-bed record
 * into bindBedData. sendDrinkingStep reads that record, checks the device id and online flag, and
 * only then asks the presenter to send the step. The BedInfoView callbacks are left empty, so all
 * bind data arrives through loadBindInfo.
 */
package com.dalsatec.drinkcare

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bed.databinding.ScienceBinding
import app.bed.view.BedInfoView
import app.bind.BindBedPresenter
import util.StringUtils
import app.util.VibrateUtils
import com.dalsatec.bed.activity.V4BedActivity
import com.dalsatec.bed.data.CheckIsEnjoyRsp
import com.dalsatec.bed.data.GetBindBedRsp
import com.dalsatec.bed.entity.DeviceInfo
import com.dalsatec.module_bed.R
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import util.ToastUtils2

class DrinkCareActivity : V4BedActivity<ScienceBinding>(), BedInfoView {
    private var presenter : DrinkCarePresenter? = null
    private var bedHelper: BindBedPresenter? = null
    /**
     * This is written only by setBindData. Until the first fetch finishes it stays null, and a
     * button press in that window shows the connect-bed toast.
     */
    private var bindBedData: GetBindBedRsp.BindBedData? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_drinkcare
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitleBar(1, resources.getString(R.string.drink_title), 0)
        titleRightView.visibility = View.GONE

        applyContentStyle()
        binding?.btnOpen?.setOnClickListener {
            onStartClicked(it)
        }
        binding?.btnClose?.setOnClickListener {
            onStopClicked(it)
        }
        binding?.rvlist?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val adapter = DrinkAdapter(this)
        binding?.rvlist?.adapter = adapter

        // The presenter holds the adapter, so loaded articles go straight into the list.
        presenter = DrinkCarePresenter(this, adapter)
        bedHelper = BindBedPresenter(this, this)

        lifecycleScope.launch {
            presenter?.loadArticles()
        }
    }

    private fun applyContentStyle() {
        try {
            val content = resources.getString(R.string.drink_content)
            val spannableString = SpannableString(content)
            // The span covers characters 11 through 16 (the end index is exclusive). A shorter
            // string throws here, and the empty catch then skips setText, so tvContent keeps its
            // layout text.
            spannableString.setSpan(TextAppearanceSpan(this, R.style.zn_tip_txt), 11,17,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding?.tvContent?.setText(spannableString, TextView.BufferType.SPANNABLE)

        } catch (e: Exception) {

        }
    }
    private fun onStartClicked(v: View) {
        sendDrinkingStep("1")
    }

    private fun onStopClicked(v: View) {
        sendDrinkingStep("0")
    }

    /**
     * The open button passes step "1" and the close button passes "0". Both go through the same
     * checks.
     */
    private fun sendDrinkingStep(step: String) {

        // Missing bind data or a missing device id becomes "", which the emptiness check below
        // rejects.
        val deviceId = bindBedData?.deviceId ?: ""
        // The vibration comes before validation, so every press gives feedback even when it is
        // rejected.
        VibrateUtils.vibrate2(this)
        if (StringUtils.isEmptyOrNull(deviceId)) {
            ToastUtils2.show(this, resources.getString(R.string.bed_connect_please))
            return
        }
        // An unknown online status counts as offline.
        val isOnline = bindBedData?.online ?: false
        if (!isOnline) {
            ToastUtils2.show(this, resources.getString(R.string.bed_outline_check))
            return
        }

        lifecycleScope.launch {
            presenter?.startDrinkingCare(deviceId, step)
        }
    }

    override fun showBindBed(data: GetBindBedRsp.BindBedData?) {

    }

    override fun showDeviceInfo(data: DeviceInfo?) {
    }

    override fun refresh() {
    }

    override fun showEnjoyStatus(type: Int, data: CheckIsEnjoyRsp.CheckIsEnjoy?) {

    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up any bind or online changes made while the screen was
        // hidden.
        loadBindInfo()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any article, step or bind-info coroutines that are still running.
        lifecycleScope.cancel()
    }

    private fun loadBindInfo() {
        lifecycleScope.launch {
            showLoading()
            val request = async {
                bedHelper?.fetchBindBed()
            }
            // The outer await takes fetchBindBed's result from the async block, and the inner
            // await waits for the value that result holds. A null bedHelper or result leaves
            // bindBedData null.
            setBindData(request.await()?.await() as GetBindBedRsp.BindBedData?)
        }
    }

    private fun setBindData(data: GetBindBedRsp.BindBedData?) {
        bindBedData = data
    }
}
