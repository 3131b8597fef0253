/*
 * A screen for picking an address over four levels, numbered 0 to 3. The presenter loads the child
 * list for a parent code and level, and each loaded list comes back through onAddressListLoaded.
 * That callback shows the list, then calls loadCurrentLevel, which replays the stored pick for
 * that level through onAddressSelected. Each such pick asks for the next level, so a stored chain
 * walks down level by level. The four stored picks go back to the caller in an Intent with result
 * code 103, either once level 3 is picked with first false or when a requested level comes back
 * empty.
 */
package com.dalsatec.android.personnurse.activity.person

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ReportSectionBaseBinding
import app.presenter.SelectAddressPresenter
import adapter2.AddressAreaAdapter
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.KsBaseActivity
import com.dalsatec.android.personnurse.entity.person.AddressArea
import util.StringUtils
import ui.AddressView

/**
 * Acts as the AddressView that the presenter reports to; the same instance is also handed to
 * AddressAreaAdapter.
 */
class PersonSelectAddressActivity : KsBaseActivity<ReportSectionBaseBinding>(), AddressView {
    private var presenter: SelectAddressPresenter? = null
    private var adapter: AddressAreaAdapter? = null
    /**
     * Level of the list now in the adapter, from 0 to 3. It changes only in onAddressListLoaded,
     * and onAddressSelected branches on it.
     */
    private var currentLevel: Int = 0
    /**
     * The stored picks, one field per level from pro (level 0) to str (level 3). They can start as
     * the caller's extras, and each row's click listener clears its own level and every deeper
     * one.
     */
    private var pro: AddressArea? = null
    private var city: AddressArea? = null
    private var dis: AddressArea? = null
    private var str: AddressArea? = null
    /**
     * Never reassigned, so it only marks the first load as a restore pass.
     */
    private var isFirst: Boolean = true
    override fun getLayoutId(): Int {
        return R.layout.person_activity_selectaddress
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitleBar(1, resources.getString(R.string.select_address_title), 0)
        titleRightView.visibility = View.GONE
        presenter = SelectAddressPresenter(this, this)
        adapter = AddressAreaAdapter(this, this)
        val manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.VERTICAL
        contentBinding?.rvList?.layoutManager = manager
        contentBinding?.rvList?.adapter = adapter
        // The extras below are read after this request, so the replay in loadCurrentLevel finds
        // them only when the list comes back after these assignments.
        presenter?.loadAddressArea("", 0, isFirst)
        pro = intent.getSerializableExtra("select_address_1") as AddressArea?
        city = intent.getSerializableExtra("select_address_2") as AddressArea?
        dis = intent.getSerializableExtra("select_address_3") as AddressArea?
        str = intent.getSerializableExtra("select_address_4") as AddressArea?
        setListener()
    }

    fun setListener() {
        // Tapping a row resets that level and every level under it: labels are cleared, deeper
        // rows are hidden and the fields are nulled. The level is then reloaded with first false,
        // so a later pick can finish the screen.
        contentBinding?.rlTop?.setOnClickListener { v ->
            contentBinding?.tvTitle1?.text = ""
            contentBinding?.rlMiddle?.visibility = View.GONE
            contentBinding?.viewLine2?.visibility = View.GONE

            contentBinding?.tvTitle2?.text = ""
            contentBinding?.rlBottom?.visibility = View.GONE
            contentBinding?.viewLine6?.visibility = View.GONE

            contentBinding?.tvValue1?.text = ""
            contentBinding?.rlExtra?.visibility = View.GONE
            contentBinding?.viewLine9?.visibility = View.GONE

            contentBinding?.tvValue2?.text = ""

            pro = null
            city = null
            dis = null
            str = null
            presenter?.loadAddressArea("", 0, false)
        }

        contentBinding?.rlMiddle?.setOnClickListener { v ->

            contentBinding?.tvTitle2?.text = ""
            contentBinding?.rlBottom?.visibility = View.GONE
            contentBinding?.viewLine6?.visibility = View.GONE

            contentBinding?.tvValue1?.text = ""
            contentBinding?.rlExtra?.visibility = View.GONE
            contentBinding?.viewLine9?.visibility = View.GONE

            contentBinding?.tvValue2?.text = ""

            city = null
            dis = null
            str = null
            // Reloading level 1 needs the parent's code; if pro is null or has no code, the rows
            // are cleared but no list is requested.
            if (pro != null && !StringUtils.isEmpty(pro!!.code)) {
                presenter?.loadAddressArea(pro!!.code, 1, false)
            }
        }
        contentBinding?.rlBottom?.setOnClickListener { v ->

            contentBinding?.tvValue1?.text = ""
            contentBinding?.rlExtra?.visibility = View.GONE
            contentBinding?.viewLine9?.visibility = View.GONE

            contentBinding?.tvValue2?.text = ""

            dis = null
            str = null
            if (city != null && !StringUtils.isEmpty(city!!.code)) {
                presenter?.loadAddressArea(city!!.code, 2, false)
            }
        }
        contentBinding?.rlExtra?.setOnClickListener { v ->

            contentBinding?.tvValue2?.text = ""

            str = null
            if (dis != null && !StringUtils.isEmpty(dis!!.code)) {
                presenter?.loadAddressArea(dis!!.code, 3, false)
            }
        }
    }

    // Re-applies the stored selection of the level that was just loaded
    fun loadCurrentLevel(isFirst: Boolean) {
        // A level whose stored pick is null falls through onAddressSelected without a request, so
        // the screen waits on that list for a tap.
        when (currentLevel) {
            0 -> {
                onAddressSelected(pro, isFirst)
            }
            1 -> {
                onAddressSelected(city, isFirst)
            }
            2 -> {
                onAddressSelected(dis, isFirst)
            }
            3 -> {
                onAddressSelected(str, isFirst)
            }
        }
    }

    override fun onAddressSelected(address: AddressArea?, first: Boolean) {

        // The row for the given level is made visible and its label is first coloured textcolor76.
        // Only a non-null address replaces the label with its name in textcolor49, stores the pick
        // and requests the next level with the same first flag. For example, at level 1 a pick
        // with code "A" calls loadAddressArea("A", 2, first).
        when (currentLevel) {
            0 -> {
                if (address != null) {
                    pro = address
                    if (!StringUtils.isEmpty(address.name)) {
                        contentBinding?.tvTitle1?.text = address.name
                        contentBinding?.tvTitle1?.setTextColor(resources.getColor(R.color.textcolor49))
                    }
                    // A pick with an empty code stops the chain here, and no deeper level is
                    // offered.
                    if (pro != null && !StringUtils.isEmpty(pro!!.code)) {
                        presenter?.loadAddressArea(pro!!.code, 1, first)
                    }
                }
            }
            1 -> {
                // Level 0 has no visibility step, so the top row stays as the layout defines it.
                contentBinding?.rlMiddle?.visibility = View.VISIBLE
                contentBinding?.viewLine2?.visibility = View.VISIBLE
                contentBinding?.tvTitle2?.setTextColor(resources.getColor(R.color.textcolor76))
                if (address != null) {
                    city = address
                    if (!StringUtils.isEmpty(address.name)) {
                        contentBinding?.tvTitle2?.text = address.name
                        contentBinding?.tvTitle2?.setTextColor(resources.getColor(R.color.textcolor49))
                    }
                    if (city != null && !StringUtils.isEmpty(city!!.code)) {
                        presenter?.loadAddressArea(city!!.code, 2, first)
                    }
                }
            }
            2 -> {
                contentBinding?.rlBottom?.visibility = View.VISIBLE
                contentBinding?.viewLine6?.visibility = View.VISIBLE
                contentBinding?.tvValue1?.setTextColor(resources.getColor(R.color.textcolor76))
                if (address != null) {
                    dis = address
                    if (!StringUtils.isEmpty(address.name)) {
                        contentBinding?.tvValue1?.text = address.name
                        contentBinding?.tvValue1?.setTextColor(resources.getColor(R.color.textcolor49))
                    }
                    if (dis != null && !StringUtils.isEmpty(dis!!.code)) {
                        presenter?.loadAddressArea(dis!!.code, 3, first)
                    }
                }
            }
            3 -> {
                contentBinding?.rlExtra?.visibility = View.VISIBLE
                contentBinding?.viewLine9?.visibility = View.VISIBLE
                contentBinding?.tvValue2?.setTextColor(resources.getColor(R.color.textcolor76))
                if (address != null) {
                    str = address
                    if (!StringUtils.isEmpty(address.name)) {
                        contentBinding?.tvValue2?.text = address.name
                        contentBinding?.tvValue2?.setTextColor(resources.getColor(R.color.textcolor49))
                    }

                    // During the restore pass (first true), reaching level 3 only fills the
                    // labels; a pick made with first false returns all four fields and closes the
                    // screen.
                    if (!first) {
                        val intent = Intent()
                        intent.putExtra("select_address_1", pro)
                        intent.putExtra("select_address_2", city)
                        intent.putExtra("select_address_3", dis)
                        intent.putExtra("select_address_4", str)

                        this.setResult(103, intent)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Reports a loaded list for a level; isFirst here is the flag that was passed with that
     * request.
     */
    override fun onAddressListLoaded(
        addressList: ArrayList<AddressArea>?,
        level: Int,
        isFirst: Boolean
    ) {
        if (addressList != null && addressList.size > 0) {
            // currentLevel is updated only for a non-empty list, so an empty reply leaves the
            // previous level's list and state in place.
            currentLevel = level

            adapter?.setList(addressList)
            adapter?.notifyDataSetChanged()

            // Replays the stored pick for the new level, which can trigger the next request right
            // away.
            loadCurrentLevel(isFirst)
        } else {
            // An empty or null list means the previous pick has no children. Outside the restore
            // pass, the screen returns whatever is stored, where deeper fields may be null, e.g.
            // pro and city set with dis and str null.
            if (!isFirst){
                val intent = Intent()
                intent.putExtra("select_address_1", pro)
                intent.putExtra("select_address_2", city)
                intent.putExtra("select_address_3", dis)
                intent.putExtra("select_address_4", str)
                this.setResult(103, intent)
                finish()
            }
        }
    }
}
