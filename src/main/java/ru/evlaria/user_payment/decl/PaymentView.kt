package ru.evlaria.user_payment.decl

import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import ru.evlaria.user_payment.model.SberPayParameters

/**
 * Вью экрана, с которого идёт оплата.
 */
interface PaymentView {

    /** Клиент Google Pay, если он есть на экране. */
    val paymentsClient: PaymentsClient?

    /** Открыть окно оплаты Google Pay. */
    fun taskGooglePayment(request: PaymentDataRequest)

    fun showGPayPaymentProcessing()

    fun stopGPayPaymentProcessing()

    fun showPaymentError(message: String, title: String = "")

    fun showServiceUnavailableError(message: String)

    fun isSberbankOnlineInstalled(sberPayParameters: SberPayParameters): Boolean

    fun openSberbankOnline(sberPayParameters: SberPayParameters)
}
