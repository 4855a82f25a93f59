/*
 * List adapter that binds each payment card from getContent to a holder and hands every new holder
 * the delete callback, which must be set before the first holder is created.
 */
package ru.gardetra.sbis.showcase.payment_card_list.presentation.adapter

import android.view.ViewGroup
import java.util.UUID
import ru.evlaria.user_payment.model.PaymentCard
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter
import ru.gardetra.sbis.showcase.payment_card_list.presentation.adapter.holder.PaymentCardHolder

/**
 * Адаптер списка платежных карт
 */
class PaymentCardAdapter: AbstractListAdapter<PaymentCard, PaymentCardHolder>() {

    var onDeleteCardClick: ((UUID, Int, Boolean) -> Unit)? = null

    override fun onBindViewHolder(holder: PaymentCardHolder, position: Int) {
        holder.bind(getContent()[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentCardHolder {
        // Throws a NullPointerException if the callback is still null. Holders keep the value read
        // here, so reassigning it later does not reach existing holders.
        val onDeleteCardClick =  onDeleteCardClick!!
        return PaymentCardHolder(parent, onDeleteCardClick)
    }
}
