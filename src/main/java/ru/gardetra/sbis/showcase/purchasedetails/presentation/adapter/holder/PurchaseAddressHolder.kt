/*
 * Shows a delivery address string in a full-width TextView that is created in code rather than
 * inflated.
 */
package ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder

import android.view.ViewGroup
import android.widget.TextView
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.obnera.design.view.SabyClientsViewUtils

/**
 * Холдер адреса доставки покупки.
 */
internal class PurchaseAddressHolder(parent: ViewGroup) : AbstractViewHolder<BaseItem<Any>>(
    TextView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        /**
         * Uses 12 dp horizontally and half of the converted value vertically. The halving is
         * integer division, so an odd pixel count rounds down.
         */
        val padding = SabyClientsViewUtils.getDp(12)
        setPadding(padding, padding / 2, padding, padding / 2)
    }
) {

    override fun bind(dataModel: BaseItem<Any>) {
        // The item's data must be a String; any other type makes the cast throw
        // ClassCastException.
        super.bind(dataModel)
        (itemView as TextView).text = dataModel.data as String
    }
}
