package ru.gardetra.sbis.showcase.payment_card_list.contract.internal

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.evlaria.user_payment.model.PaymentCard

/**
 * Интерактор экрана списка платёжных карт.
 */
interface PaymentCardListInteractor {

    /** Список карт и его изменения. */
    fun getListChanges(): Observable<List<PaymentCard>>

    /** Удалить карту. */
    fun delete(cardUuid: UUID): Completable

    /** Ссылка на экран добавления карты. */
    fun getLinkToAddPaymentCard(): Single<String>

    /** Событие успешного добавления карты. */
    fun subscribeOnAddCardSuccess(): Observable<Unit>
}
