package ru.evlaria.user_payment.domain.payment_card.command

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.evlaria.user_payment.model.PaymentCard

/**
 * Обёртка команд платёжных карт пользователя.
 */
interface PaymentCardCommandWrapper {

    /** Список карт: текущий при подписке и новый после каждого его изменения. */
    val listChanges: Observable<List<PaymentCard>>

    /** Удаляет карту. */
    fun delete(cardUuid: UUID): Completable

    /** Ссылка на страницу привязки новой карты. */
    fun getLinkToAddPaymentCard(): Single<String>

    /** Событие об успешной привязке карты на странице оплаты. */
    fun subscribeOnAddCardSuccess(): Observable<Unit>
}
