/*
 * Builds the receipt header in a vertical block: a bold row with the document name plus the
 * locale-formatted date and time, and an optional title and subtitle row.
 */
package ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder

import android.text.format.DateFormat
import android.view.ViewGroup
import android.widget.LinearLayout
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptData
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * Холдер шапки чека: название документа, дата и статус.
 */
internal class PurchaseHeaderHolder(parent: ViewGroup) : AbstractViewHolder<BaseItem<Any>>(
    verticalBlock(parent.context)
) {

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        val receipt = dataModel.data as ReceiptData
        with(itemView as LinearLayout) {
            removeAllViews()
            // Joins the medium date format and the time format with a space. Both follow the
            // device locale, and the time also follows the 12/24-hour setting.
            val date = DateFormat.getMediumDateFormat(context).format(receipt.date) + " " +
                DateFormat.getTimeFormat(context).format(receipt.date)
            addRow(receipt.documentName, date, bold = true)
            // The second row appears only when the header title is not empty; a subtitle on its
            // own is never shown.
            if (receipt.headerData.title.isNotEmpty()) addRow(receipt.headerData.title, receipt.headerData.subtitle)
        }
    }
}
