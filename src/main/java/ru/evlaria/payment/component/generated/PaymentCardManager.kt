/*
 * Declares payment card operations: listing cards, deleting one by UUID, getting a link for adding
 * a card, and getting the change event. Every operation but the event getter is declared to throw
 * SbisException. CppProxy forwards each call to an external function along with its stored native
 * handle. The companion's external instance returns a manager from native code.
 */
package ru.evlaria.payment.component.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.SbisException

@Keep
abstract class PaymentCardManager {
    @Throws(SbisException::class)
    abstract fun getPaymentCards(): java.util.ArrayList<PaymentCard>
    @Throws(SbisException::class)
    abstract fun deletePaymentCard(uuid: UUID): Unit
    @Throws(SbisException::class)
    abstract fun getLinkToAddPaymentCard(): String
    abstract fun paymentCardsChanged(): PaymentCardsChangedEvent

    class CppProxy(private val nativeRef: Long) : PaymentCardManager()
    {
        override fun getPaymentCards(): java.util.ArrayList<PaymentCard> {
            destroyed.get()
            return native_getPaymentCards(this.nativeRef)
        }
        override fun deletePaymentCard(uuid: UUID) {
            destroyed.get()
            native_deletePaymentCard(this.nativeRef, uuid)
        }
        override fun getLinkToAddPaymentCard(): String {
            destroyed.get()
            return native_getLinkToAddPaymentCard(this.nativeRef)
        }
        override fun paymentCardsChanged(): PaymentCardsChangedEvent {
            destroyed.get()
            return native_paymentCardsChanged(this.nativeRef)
        }
        /**
         * Frees the native object on finalization if destroy was not called first.
         */
        fun finalize() = destroy()
        fun destroy()
        {
            // getAndSet reads and sets the flag atomically, so a second destroy, or a finalize
            // after destroy, skips nativeDestroy.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef)
            }
        }

        /**
         * Initialized during construction, along with nativeRef, so every method and destroy can
         * read it.
         */
        private val destroyed = java.util.concurrent.atomic.AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_getPaymentCards(_nativeRef: Long): java.util.ArrayList<PaymentCard>
        private external fun native_deletePaymentCard(_nativeRef: Long, uuid: UUID): Unit
        private external fun native_getLinkToAddPaymentCard(_nativeRef: Long): String
        private external fun native_paymentCardsChanged(_nativeRef: Long): PaymentCardsChangedEvent
    }

    companion object {
        @JvmStatic
        external fun instance(): PaymentCardManager
    }
}
