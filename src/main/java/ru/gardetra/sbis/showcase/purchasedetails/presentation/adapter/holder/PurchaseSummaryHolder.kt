package ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder

import android.view.ViewGroup
import android.widget.LinearLayout
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptData
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.formatWithDotIfHaveFraction
import ru.gardetra.sbis.showcase.purchasedetails.R

/**
 * Холдер итогов чека: скидки, бонусы, сумма и комментарий к оплате.
 */
internal class PurchaseSummaryHolder(parent: ViewGroup) : AbstractViewHolder<BaseItem<Any>>(
    verticalBlock(parent.context)
) {

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        val receipt = dataModel.data as ReceiptData
        with(itemView as LinearLayout) {
            removeAllViews()
            receipt.discounts.forEach { (name, value) -> addRow(name, "-" + value.formatWithDotIfHaveFraction()) }
            if (receipt.bonusDec.isNotEmpty()) addRow(receipt.bonusDec, "")
            if (receipt.bonusInc.isNotEmpty()) addRow(receipt.bonusInc, "")
            if (!receipt.hideAmount) {
                addRow(resources.getString(R.string.purchase_details_summary_total), receipt.amount.formatWithDotIfHaveFraction(), bold = true)
            }
            if (receipt.paymentComment.isNotEmpty()) addRow(receipt.paymentComment, "")
        }
    }
}
