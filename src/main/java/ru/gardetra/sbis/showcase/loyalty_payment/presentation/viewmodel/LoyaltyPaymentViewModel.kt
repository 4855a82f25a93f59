/*
 * Keeps payment state in LiveData holders that observers can watch: payment data, card info and a
 * filtered list of payment options. It also keeps two plain boolean flags, and changing them
 * notifies no one.
 */
package ru.gardetra.sbis.showcase.loyalty_payment.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import ru.evlaria.user_payment.model.PaymentData
import ru.evlaria.user_payment.model.PaymentOption
import ru.obnera.models.model.payment_info.PaymentCardInfo

internal class LoyaltyPaymentViewModel : ViewModel() {
    val paymentData: MutableLiveData<PaymentData> = MutableLiveData()
    val paymentInfo = MutableLiveData<PaymentCardInfo>()
    val filteredPaymentOptions = MutableLiveData<List<PaymentOption>>()
    var canApplyLoyalty = true
    var canApplyPromocodes = false
    fun drop() {
    }
}
