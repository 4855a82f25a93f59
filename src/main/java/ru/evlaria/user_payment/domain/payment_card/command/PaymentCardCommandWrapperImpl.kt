/*
 * Turns card-manager and payment-manager calls into Rx streams composed with BaseInteractor's
 * scheduler transformers. listChanges registers a cards-changed callback and emits the current
 * list, then re-reads and emits the whole list on every change. subscribeOnAddCardSuccess forwards
 * each payment-succeeded event as Unit. Both streams disable their platform subscription when
 * disposed, and delete and getLinkToAddPaymentCard each wrap a single manager call.
 */
package ru.evlaria.user_payment.domain.payment_card.command

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.evlaria.payment.component.generated.PaymentCardManager
import ru.evlaria.payment.component.generated.PaymentCardsChangedCallback
import ru.evlaria.payment.component.generated.PaymentManager
import ru.evlaria.payment.component.generated.PaymentSucceedCallback
import ru.evlaria.user_payment.model.PaymentCard
import ru.evlaria.user_payment.model.map
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

/**
 * Команды платёжных карт поверх [PaymentCardManager]; об успешной привязке карты сообщает
 * [PaymentManager], как о любой успешной оплате по ссылке.
 */
internal class PaymentCardCommandWrapperImpl(
    private val cardManager: DependencyProvider<PaymentCardManager>,
    private val paymentManager: DependencyProvider<PaymentManager>
) : BaseInteractor(), PaymentCardCommandWrapper {

    override val listChanges: Observable<List<PaymentCard>> =
        Observable.create<List<PaymentCard>> { emitter ->
            val subscription = cardManager.get().paymentCardsChanged().subscribe(
                object : PaymentCardsChangedCallback() {
                    override fun onEvent() {
                        // Each event re-reads the full list instead of applying a delta.
                        emitter.onNext(readCards())
                    }
                }
            )
            // The callback is registered before the first read, so a change between subscribing
            // and reading still leads to an emission; disposing the stream disables the callback.
            emitter.setCancellable { subscription.disable() }
            emitter.onNext(readCards())
        }.compose(getObservableBackgroundSchedulers())

    override fun delete(cardUuid: UUID): Completable =
        Completable.fromCallable {
            cardManager.get().deletePaymentCard(cardUuid)
        }.compose(getCompletableBackgroundSchedulers())

    override fun getLinkToAddPaymentCard(): Single<String> =
        Single.fromCallable {
            cardManager.get().getLinkToAddPaymentCard()
        }.compose(getSingleBackgroundSchedulers())

    /**
     * Emits nothing at subscription and never completes on its own.
     */
    override fun subscribeOnAddCardSuccess(): Observable<Unit> =
        Observable.create<Unit> { emitter ->
            val subscription = paymentManager.get().paymentSucceed().subscribe(
                object : PaymentSucceedCallback() {
                    override fun onEvent() {
                        emitter.onNext(Unit)
                    }
                }
            )
            emitter.setCancellable { subscription.disable() }
        }.compose(getObservableBackgroundSchedulers())

    /**
     * Maps each platform card through its map() extension; an empty platform list gives an empty
     * list.
     */
    private fun readCards(): List<PaymentCard> =
        cardManager.get().getPaymentCards().map { it.map() }
}
