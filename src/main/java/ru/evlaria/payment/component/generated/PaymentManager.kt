/*
 * Declares the payment operations the app can call and routes each of them to native code through
 * JNI. Callers get an object from the static instance() entry point and call the abstract methods.
 * The nested CppProxy implements every method by passing its stored native handle and the
 * arguments to a private external function of the same shape. The proxy's calls and its release
 * path share one atomic flag, and destroy(), called directly or from finalize(), frees the native
 * object at most once. Once destroy() has run, the proxy's handle must not be passed to native
 * code again.
 */
package ru.evlaria.payment.component.generated

import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.UUID
import ru.gardetra.sbis.CXX.SbisException

@Keep
abstract class PaymentManager {
    @Throws(PaymentException::class, SbisException::class)
    abstract fun getPaymentOptions(inn: String): java.util.ArrayList<PaymentOption>
    @Throws(PaymentException::class, SbisException::class)
    abstract fun getPaymentOptionsForTips(): java.util.ArrayList<PaymentOption>
    @Throws(PaymentException::class, SbisException::class)
    abstract fun getParametersForSberPayWidget(paymentData: PaymentData): SberPayWidgetParameters
    /**
     * Stores the chosen option; getDefaultPaymentOptionHash and resetDefaultPaymentOption read and
     * clear the same default.
     */
    abstract fun setDefaultPaymentOption(defaultPaymentOption: PaymentOption): Unit
    /**
     * The nullable return type means callers must handle null, for example when no default is set.
     */
    abstract fun getDefaultPaymentOptionHash(): String?
    abstract fun resetDefaultPaymentOption(): Unit
    @Throws(PaymentException::class, SbisException::class)
    abstract fun getPaymentLink(paymentData: PaymentData, saveCard: Boolean): String
    @Throws(PaymentException::class, SbisException::class)
    abstract fun getPaymentLinkForTips(tipsPaymentData: TipsPaymentData): String
    @Throws(PaymentException::class, SbisException::class)
    abstract fun getApplePayButtonLinkForTips(tipsPaymentData: TipsPaymentData): String
    @Throws(PaymentException::class, SbisException::class)
    abstract fun getPaymentLink(paymentData: PaymentData, cardUuid: UUID): String
    @Throws(PaymentException::class, SbisException::class)
    abstract fun getQrForTips(tipsPaymentData: TipsPaymentData): String
    @Throws(PaymentException::class, SbisException::class)
    abstract fun getPaymentLinkToPayByQr(paymentData: PaymentData, saveCard: Boolean): String
    @Throws(PaymentException::class, SbisException::class)
    abstract fun getPaymentLinkToPayByQr(paymentData: PaymentData, cardUuid: UUID): String
    @Throws(PaymentException::class, SbisException::class)
    abstract fun payFromSalary(paymentData: PaymentData): Unit
    abstract fun paymentSucceed(): PaymentSucceedEvent
    @Throws(PaymentException::class, SbisException::class)
    abstract fun approvePaymentByApplePay(transactionUuid: UUID, jsonData: String): Unit
    @Throws(PaymentException::class, SbisException::class)
    abstract fun getPaymentCredentials(paymentData: PaymentData, type: CredentialsType): Credentials
    @Throws(PaymentException::class, SbisException::class)
    abstract fun getPaymentCredentialsForTips(tipsPaymentData: TipsPaymentData, type: CredentialsType): Credentials
    @Throws(PaymentException::class, SbisException::class)
    abstract fun getTipsData(orderSum: BigDecimal): TipsData
    /**
     * Unlike most methods here, this one declares no exceptions, so Java callers are not forced to
     * catch anything.
     */
    abstract fun checkTransaction(): Boolean
    abstract fun resetTransaction(): Unit

    /**
     * Wraps an opaque Long handle to a native object; the handle is only meaningful to native code
     * and stays valid until destroy() releases it.
     */
    class CppProxy(private val nativeRef: Long) : PaymentManager()
    {
        override fun getPaymentOptions(inn: String): java.util.ArrayList<PaymentOption> {
            destroyed.get()
            return native_getPaymentOptions(this.nativeRef, inn)
        }
        override fun getPaymentOptionsForTips(): java.util.ArrayList<PaymentOption> {
            destroyed.get()
            return native_getPaymentOptionsForTips(this.nativeRef)
        }
        override fun getParametersForSberPayWidget(paymentData: PaymentData): SberPayWidgetParameters {
            destroyed.get()
            return native_getParametersForSberPayWidget(this.nativeRef, paymentData)
        }
        override fun setDefaultPaymentOption(defaultPaymentOption: PaymentOption) {
            destroyed.get()
            native_setDefaultPaymentOption(this.nativeRef, defaultPaymentOption)
        }
        override fun getDefaultPaymentOptionHash(): String? {
            destroyed.get()
            return native_getDefaultPaymentOptionHash(this.nativeRef)
        }
        override fun resetDefaultPaymentOption() {
            destroyed.get()
            native_resetDefaultPaymentOption(this.nativeRef)
        }
        override fun getPaymentLink(paymentData: PaymentData, saveCard: Boolean): String {
            destroyed.get()
            return native_getPaymentLink(this.nativeRef, paymentData, saveCard)
        }
        override fun getPaymentLinkForTips(tipsPaymentData: TipsPaymentData): String {
            destroyed.get()
            return native_getPaymentLinkForTips(this.nativeRef, tipsPaymentData)
        }
        override fun getApplePayButtonLinkForTips(tipsPaymentData: TipsPaymentData): String {
            destroyed.get()
            return native_getApplePayButtonLinkForTips(this.nativeRef, tipsPaymentData)
        }
        override fun getPaymentLink(paymentData: PaymentData, cardUuid: UUID): String {
            destroyed.get()
            return native_getPaymentLink(this.nativeRef, paymentData, cardUuid)
        }
        override fun getQrForTips(tipsPaymentData: TipsPaymentData): String {
            destroyed.get()
            return native_getQrForTips(this.nativeRef, tipsPaymentData)
        }
        override fun getPaymentLinkToPayByQr(paymentData: PaymentData, saveCard: Boolean): String {
            destroyed.get()
            return native_getPaymentLinkToPayByQr(this.nativeRef, paymentData, saveCard)
        }
        override fun getPaymentLinkToPayByQr(paymentData: PaymentData, cardUuid: UUID): String {
            destroyed.get()
            return native_getPaymentLinkToPayByQr(this.nativeRef, paymentData, cardUuid)
        }
        override fun payFromSalary(paymentData: PaymentData) {
            destroyed.get()
            native_payFromSalary(this.nativeRef, paymentData)
        }
        override fun paymentSucceed(): PaymentSucceedEvent {
            destroyed.get()
            return native_paymentSucceed(this.nativeRef)
        }
        override fun approvePaymentByApplePay(transactionUuid: UUID, jsonData: String) {
            destroyed.get()
            native_approvePaymentByApplePay(this.nativeRef, transactionUuid, jsonData)
        }
        override fun getPaymentCredentials(paymentData: PaymentData, type: CredentialsType): Credentials {
            destroyed.get()
            return native_getPaymentCredentials(this.nativeRef, paymentData, type)
        }
        override fun getPaymentCredentialsForTips(tipsPaymentData: TipsPaymentData, type: CredentialsType): Credentials {
            destroyed.get()
            return native_getPaymentCredentialsForTips(this.nativeRef, tipsPaymentData, type)
        }
        override fun getTipsData(orderSum: BigDecimal): TipsData {
            destroyed.get()
            return native_getTipsData(this.nativeRef, orderSum)
        }
        override fun checkTransaction(): Boolean {
            destroyed.get()
            return native_checkTransaction(this.nativeRef)
        }
        override fun resetTransaction() {
            destroyed.get()
            native_resetTransaction(this.nativeRef)
        }
        /**
         * Called by the garbage collector, usually on a separate thread, when the proxy becomes
         * unreachable; because destroy() only releases the object once, an explicit destroy()
         * followed by collection does not free it twice.
         */
        fun finalize() = destroy()
        /**
         * Call this explicitly to release the native object at a known point instead of waiting
         * for finalization.
         */
        fun destroy()
        {
            // Releases the native object only once
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef)
            }
        }

        /**
         * AtomicBoolean makes the check-and-set in destroy() a single step, so a caller thread and
         * the finalizer thread cannot both see false and both call nativeDestroy.
         */
        private val destroyed = java.util.concurrent.atomic.AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * External functions are implemented in a native library through JNI; each takes the
         * handle first so native code can find the object it works on, and they are private so
         * only the proxy calls them.
         */
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_getPaymentOptions(_nativeRef: Long, inn: String): java.util.ArrayList<PaymentOption>
        private external fun native_getPaymentOptionsForTips(_nativeRef: Long): java.util.ArrayList<PaymentOption>
        private external fun native_getParametersForSberPayWidget(_nativeRef: Long, paymentData: PaymentData): SberPayWidgetParameters
        private external fun native_setDefaultPaymentOption(_nativeRef: Long, defaultPaymentOption: PaymentOption): Unit
        private external fun native_getDefaultPaymentOptionHash(_nativeRef: Long): String?
        private external fun native_resetDefaultPaymentOption(_nativeRef: Long): Unit
        private external fun native_getPaymentLink(_nativeRef: Long, paymentData: PaymentData, saveCard: Boolean): String
        private external fun native_getPaymentLinkForTips(_nativeRef: Long, tipsPaymentData: TipsPaymentData): String
        private external fun native_getApplePayButtonLinkForTips(_nativeRef: Long, tipsPaymentData: TipsPaymentData): String
        private external fun native_getPaymentLink(_nativeRef: Long, paymentData: PaymentData, cardUuid: UUID): String
        private external fun native_getQrForTips(_nativeRef: Long, tipsPaymentData: TipsPaymentData): String
        private external fun native_getPaymentLinkToPayByQr(_nativeRef: Long, paymentData: PaymentData, saveCard: Boolean): String
        private external fun native_getPaymentLinkToPayByQr(_nativeRef: Long, paymentData: PaymentData, cardUuid: UUID): String
        private external fun native_payFromSalary(_nativeRef: Long, paymentData: PaymentData): Unit
        private external fun native_paymentSucceed(_nativeRef: Long): PaymentSucceedEvent
        private external fun native_approvePaymentByApplePay(_nativeRef: Long, transactionUuid: UUID, jsonData: String): Unit
        private external fun native_getPaymentCredentials(_nativeRef: Long, paymentData: PaymentData, type: CredentialsType): Credentials
        private external fun native_getPaymentCredentialsForTips(_nativeRef: Long, tipsPaymentData: TipsPaymentData, type: CredentialsType): Credentials
        private external fun native_getTipsData(_nativeRef: Long, orderSum: BigDecimal): TipsData
        private external fun native_checkTransaction(_nativeRef: Long): Boolean
        private external fun native_resetTransaction(_nativeRef: Long): Unit
    }

    companion object {
        @JvmStatic
        external fun instance(): PaymentManager
    }
}
