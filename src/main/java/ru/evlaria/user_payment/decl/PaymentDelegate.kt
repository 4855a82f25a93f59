package ru.evlaria.user_payment.decl

import android.os.Bundle
import com.google.android.gms.wallet.PaymentData
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import ru.evlaria.user_payment.model.PaymentOption
import ru.evlaria.user_payment.model.PaymentType

/**
 * Проведение оплаты выбранным способом: ссылка, карта, Google Pay, SberPay, из зарплаты.
 */
interface PaymentDelegate : Disposable {

    fun attachPaymentView(view: PaymentView)

    fun detachPaymentView()

    /** Ссылка - та, по которой ушли на оплату. */
    fun canHandleWebPayment(paymentLink: String): Boolean

    fun handleWebPaymentSuccess(paymentLink: String)

    fun handleGPayPaymentSuccess(paymentData: PaymentData)

    fun handleGPayPaymentError(statusCode: Int)

    fun handlePaymentException(exception: Throwable, paymentType: PaymentType? = null)

    fun isGooglePayAvailableOnDevice(): Single<Boolean>

    fun onPaymentTypeSelected(paymentOption: PaymentOption)

    /** Оплатить единственным способом или предложить выбор. */
    fun startPaymentProcess(paymentOptions: List<PaymentOption>, showPaymentTypeChooserRequired: Boolean = false)

    /** Способы, доступные на устройстве. */
    fun validPaymentTypesInternal(paymentTypes: Single<List<PaymentOption>>): Single<List<PaymentOption>>

    fun getSavedStateProvider(): () -> Bundle

    fun restoreSavedState(savedInstateState: Bundle)
}
