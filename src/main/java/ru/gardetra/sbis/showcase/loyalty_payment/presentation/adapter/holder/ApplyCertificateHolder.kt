/*
 * Shows one discount row as an ApplyCertificateView and reports taps back to the adapter's owner.
 * bind gives the OrderDiscount to the view and sets a click listener. For enabled discounts only,
 * that listener first logs a statistic event and then calls onItemClick with the discount's uuid
 * and the holder's adapter position.
 */
package ru.gardetra.sbis.showcase.loyalty_payment.presentation.adapter.holder

import android.view.ViewGroup
import java.util.UUID
import ru.obnera.models.model.OrderDiscount
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.view.apply_discounts.ApplyCertificateView
import ru.gardetra.sbis.statistic.StatisticService
import ru.gardetra.sbis.statistic.model.StatisticEvent

class ApplyCertificateHolder(
    parent: ViewGroup,
    private val onItemClick: (UUID, Int) -> Unit
) : AbstractViewHolder<BaseItem<Any>>(ApplyCertificateView(parent.context)) {

    /**
     * The constructor passes an ApplyCertificateView as itemView, so this cast always matches.
     */
    private val applyCertificateView: ApplyCertificateView = itemView as ApplyCertificateView

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        val model = dataModel.data as OrderDiscount
        applyCertificateView.model = model
        applyCertificateView.setOnClickListener {
            // Если скидку нельзя активировать - ничего не делаем
            if (!model.enabled) return@setOnClickListener
            StatisticService.report(
                StatisticEvent(
                    functional = FUNCTIONAL,
                    context = CONTEXT,
                    action = ACTION
                )
            )
            // absoluteAdapterPosition is read when the click happens, not at bind time, so it
            // gives the row's current position even if the list has shifted since binding.
            onItemClick(model.uuid, absoluteAdapterPosition)
        }
    }

    /**
     * These three strings together label the statistic event sent on every click on an enabled
     * discount.
     */
    companion object {
        private const val FUNCTIONAL = "Система лояльности"
        private const val CONTEXT = "Карточка заведения"
        private const val ACTION = "Использовали промокоды"
    }
}
