// Stand-in for the native core's payment manager (PaymentManager), which can't be had here: no payment provider is
// had, so it takes no payment. A link to a provider's page (web, QR, saved card), a wallet's credentials,
// SberPay's widget and a payment from salary are refused as not available, no transaction is pending and the payment
// succeeded event never fires. The payment option that the app keeps as the default is kept in memory ([Payments]).
package ru.evlaria.payment.component.generated

import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.platform.generated.EventCallbacks
import ru.gardetra.sbis.platform.generated.Subscription

/** What the core keeps of payments: the default payment option, and the app's callbacks of the payment succeeded event. */
object Payments {
    var defaultOption: PaymentOption? = null
    val succeed = EventCallbacks<PaymentSucceedCallback>()

    fun reset() {
        defaultOption = null
    }
}

@Implements(PaymentManager::class)
class ShadowPaymentManager {

    companion object {
        private val manager: PaymentManager by lazy { PaymentManager.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): PaymentManager = manager
    }
}

@Implements(PaymentManager.CppProxy::class)
class ShadowPaymentManagerCppProxy {

    private fun notAvailable(): Nothing =
        throw PaymentException(503, "payment provider not available", "Оплата недоступна", PaymentExceptionStatusCode.SERVICE_UNAVAILABLE)

    @Implementation
    protected fun native_setDefaultPaymentOption(_nativeRef: Long, defaultPaymentOption: PaymentOption) {
        Payments.defaultOption = defaultPaymentOption
    }

    @Implementation
    protected fun native_getDefaultPaymentOptionHash(_nativeRef: Long): String? = Payments.defaultOption?.type?.name

    @Implementation
    protected fun native_resetDefaultPaymentOption(_nativeRef: Long) {
        Payments.defaultOption = null
    }

    @Implementation
    protected fun native_getPaymentLink(_nativeRef: Long, paymentData: PaymentData, saveCard: Boolean): String = notAvailable()

    @Implementation
    protected fun native_getPaymentLink(_nativeRef: Long, paymentData: PaymentData, cardUuid: UUID): String = notAvailable()

    @Implementation
    protected fun native_getPaymentLinkToPayByQr(_nativeRef: Long, paymentData: PaymentData, saveCard: Boolean): String = notAvailable()

    @Implementation
    protected fun native_getPaymentLinkToPayByQr(_nativeRef: Long, paymentData: PaymentData, cardUuid: UUID): String = notAvailable()

    @Implementation
    protected fun native_getParametersForSberPayWidget(_nativeRef: Long, paymentData: PaymentData): SberPayWidgetParameters = notAvailable()

    @Implementation
    protected fun native_getPaymentCredentials(_nativeRef: Long, paymentData: PaymentData, type: CredentialsType): Credentials = notAvailable()

    @Implementation
    protected fun native_payFromSalary(_nativeRef: Long, paymentData: PaymentData): Unit = notAvailable()

    @Implementation
    protected fun native_checkTransaction(_nativeRef: Long): Boolean = false

    @Implementation
    protected fun native_resetTransaction(_nativeRef: Long) = Unit

    @Implementation
    protected fun native_paymentSucceed(_nativeRef: Long): PaymentSucceedEvent = object : PaymentSucceedEvent() {
        override fun subscribe(cb: PaymentSucceedCallback?): Subscription = Payments.succeed.subscribe(cb)
        override fun subscribeUnmanaged(cb: PaymentSucceedCallback?) = Payments.succeed.subscribeUnmanaged(cb)
        override fun hasSubscriptions(): Boolean = Payments.succeed.hasSubscriptions()
    }
}
