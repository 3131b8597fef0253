/*
 * Shows each address area's name in a list row and passes a tapped row's area to the AddressView.
 * It implements DeletableItems without overriding anything here.
 */
package adapter2

import android.content.Context
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.entity.person.AddressArea

import onTabSwitch.DeletableItems

import ui.AddressView

class AddressAreaAdapter(private val context: Context,
                         private val addressView: AddressView) : BaseQuickAdapter<AddressArea, BaseViewHolder>(R.layout.person_item_addressinfo), DeletableItems {

    private fun onAddressClick(addressArea: AddressArea, v: View) {
        addressView.selectAddress(addressArea, false)
    }

    fun bindAddress(holder: BaseViewHolder, addressArea: AddressArea) {
        holder.setText(R.id.tv_item_addressname, addressArea.name)
        // The listener is reset on every bind, so a recycled row always reports the area it
        // currently shows, not one it held before.
        holder.getView<View>(R.id.rl_item_address).setOnClickListener { v -> onAddressClick(addressArea, v) }
    }

    override fun convert(holder: BaseViewHolder, item: AddressArea) {
        bindAddress(holder, item)
    }

}
