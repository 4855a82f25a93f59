/*
 * Adapts PaymentCardCommandWrapper to the screen's interactor contract, adding only threading. The
 * list stream, delete and add-card link are subscribed on the io scheduler and delivered on the
 * Android main thread.
 */
package ru.gardetra.sbis.showcase.payment_card_list.domain.interactor

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.evlaria.user_payment.domain.payment_card.command.PaymentCardCommandWrapper
import ru.evlaria.user_payment.model.PaymentCard
import ru.gardetra.sbis.showcase.payment_card_list.contract.internal.PaymentCardListInteractor

/**
 * Интерактор экрана списка платёжных карт: команды карт, результаты на главном потоке.
 */
internal class PaymentCardListInteractorImpl(
    private val wrapper: PaymentCardCommandWrapper
) : PaymentCardListInteractor {

    override fun getListChanges(): Observable<List<PaymentCard>> =
        wrapper.listChanges.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun delete(cardUuid: UUID): Completable =
        wrapper.delete(cardUuid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun getLinkToAddPaymentCard(): Single<String> =
        wrapper.getLinkToAddPaymentCard().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * This method adds no subscribeOn. Unless the wrapper's stream sets a scheduler itself,
     * subscription work runs on the thread that subscribes, and only emissions are moved to the
     * main thread.
     */
    override fun subscribeOnAddCardSuccess(): Observable<Unit> =
        wrapper.subscribeOnAddCardSuccess().observeOn(AndroidSchedulers.mainThread())
}
