/*
 * Picks which Single the loading chain continues with once payment options arrive; the options
 * list itself is never read.
 */
package ru.gardetra.sbis.showcase.loyalty_payment.presentation.presenter

import io.reactivex.Single
import io.reactivex.SingleSource

import ru.evlaria.user_payment.model.PaymentOption

internal class LoadingRequestSource(
    private val update: Boolean,
    private val additionalInitLoader: Single<Boolean>
) : (List<PaymentOption>) -> SingleSource<out Any?> {

    override fun invoke(options: List<PaymentOption>): SingleSource<out Any?> =
        if (update) {
            Single.just(Unit)
        } else additionalInitLoader
}
