/*
 * Renders receipt requisites as rows in a vertical block: an optional bold company name row, then
 * the common fields and the other fields, cut to the first of each list when collapsed.
 */
package ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder

import android.view.ViewGroup
import android.widget.LinearLayout
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptAdditional
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * Холдер дополнительных реквизитов чека: в свёрнутом виде по одному из основных и прочих полей.
 */
internal class PurchaseAdditionalHolder(parent: ViewGroup) : AbstractViewHolder<BaseItem<Any>>(
    verticalBlock(parent.context)
) {

    /** Привязать реквизиты; [expanded] - показать все поля. */
    fun bind(dataModel: BaseItem<Any>, expanded: Boolean) {
        super.bind(dataModel)
        val additional = dataModel.data as ReceiptAdditional
        with(itemView as LinearLayout) {
            // Rows are rebuilt on every bind, so rows from an earlier bind of a recycled view
            // never remain.
            removeAllViews()
            if (additional.companyName.isNotEmpty()) addRow(additional.companyName, "", bold = true)
            // When collapsed, take(1) keeps the first entry of each list; for example, 3 common
            // and 2 other fields give 2 rows. When expanded, Int.MAX_VALUE keeps every entry.
            val count = if (expanded) Int.MAX_VALUE else 1
            (additional.commonFields.take(count) + additional.otherField.take(count))
                .forEach { (title, value) -> addRow(title, value) }
        }
    }
}
