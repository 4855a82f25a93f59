// Stand-in for the native core's payment card manager (PaymentCardManager) and the cloud's card list behind it, which
// can't be had here: the signed-in user's saved payment cards are kept in memory ([PaymentCards]), put there by a
// test's own call (a card is added only through the card provider's page, which isn't had here: its link is refused
// as not available); deleting one removes it, and each change of the list reaches the app (paymentCardsChanged).
package ru.evlaria.payment.component.generated

import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.platform.generated.EventCallbacks
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.user_service.generated.SignedInUser

/** The signed-in user's saved cards in the cloud, and the app's callbacks of their change event. */
object PaymentCards {
    val cards = mutableListOf<PaymentCard>()
    val changed = EventCallbacks<PaymentCardsChangedCallback>()

    fun reset() = cards.clear()
}

@Implements(PaymentCardManager::class)
class ShadowPaymentCardManager {

    companion object {
        private val manager: PaymentCardManager by lazy { PaymentCardManager.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): PaymentCardManager = manager
    }
}

@Implements(PaymentCardManager.CppProxy::class)
class ShadowPaymentCardManagerCppProxy {

    @Implementation
    protected fun native_getPaymentCards(_nativeRef: Long): ArrayList<PaymentCard> =
        if (SignedInUser.user == null) ArrayList() else ArrayList(PaymentCards.cards.map { it.copy() })

    @Implementation
    protected fun native_deletePaymentCard(_nativeRef: Long, uuid: UUID) {
        if (PaymentCards.cards.removeAll { it.uuid == uuid }) PaymentCards.changed.fire { it.onEvent() }
    }

    @Implementation
    protected fun native_getLinkToAddPaymentCard(_nativeRef: Long): String =
        throw SbisException(NOT_AVAILABLE_CODE, "card provider not available", "Привязка карты недоступна")

    @Implementation
    protected fun native_paymentCardsChanged(_nativeRef: Long): PaymentCardsChangedEvent = object : PaymentCardsChangedEvent() {
        override fun subscribe(cb: PaymentCardsChangedCallback?): Subscription = PaymentCards.changed.subscribe(cb)
        override fun subscribeUnmanaged(cb: PaymentCardsChangedCallback?) = PaymentCards.changed.subscribeUnmanaged(cb)
        override fun hasSubscriptions(): Boolean = PaymentCards.changed.hasSubscriptions()
    }

    private companion object {
        const val NOT_AVAILABLE_CODE = 503
    }
}
