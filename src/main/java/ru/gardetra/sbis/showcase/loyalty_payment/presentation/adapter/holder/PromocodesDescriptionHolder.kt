/*
 * Shows a block of promocode description lines in one text view. bind casts the item's data to a
 * list of strings and joins them with newlines. For example, ["A", "B"] shows as two lines, and an
 * empty list shows empty text.
 */
package ru.gardetra.sbis.showcase.loyalty_payment.presentation.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.showcase.loyalty_payment.databinding.LoyaltyPaymentPromocodesDiscriptionItemBinding

class PromocodesDescriptionHolder(
    parent: ViewGroup,
    binding: LoyaltyPaymentPromocodesDiscriptionItemBinding =
        LoyaltyPaymentPromocodesDiscriptionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
) : AbstractViewHolder<BaseItem<Any>>(binding.root) {

    /**
     * The binding's root is itself the text view, so no child lookup is needed.
     */
    private val descriptionView: SbisTextView = binding.root

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        val description = dataModel.data as List<String>
        descriptionView.text = description.joinToString("\n")
    }
}
