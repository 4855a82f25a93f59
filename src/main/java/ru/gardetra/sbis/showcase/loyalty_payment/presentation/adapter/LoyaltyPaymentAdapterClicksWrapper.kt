package ru.gardetra.sbis.showcase.loyalty_payment.presentation.adapter

import io.reactivex.subjects.PublishSubject
import ru.obnera.models.model.gifts.GiftAction

/**
 * Клики элементов списка оплаты: адаптер отправляет их в субъекты, презентер и экран подписываются.
 */
internal class LoyaltyPaymentAdapterClicksWrapper {

    /** Введён промокод. */
    val applyCustomPromocodeClicks: PublishSubject<String> = PublishSubject.create()

    /** Нажатие на текст политики обработки данных. */
    val dataPolicyClicks: PublishSubject<Unit> = PublishSubject.create()

    /** Нажатие на кнопку входа. */
    val onLoginClicks: PublishSubject<Unit> = PublishSubject.create()

    /** Нажатие на кнопку реферальной программы. */
    val onReferralButtonClicks: PublishSubject<Unit> = PublishSubject.create()

    /** Переключение скидки: позиция в списке скидок. */
    val discountCheckedClicks: PublishSubject<Int> = PublishSubject.create()

    /** Нажатие на подарочную акцию и её позиция. */
    val giftItemClicks: PublishSubject<Pair<GiftAction, Int>> = PublishSubject.create()
}
