package ru.gardetra.sbis.showcase.payment_card_list.contract.internal

/**
 * Роутер экрана списка платёжных карт.
 */
interface PaymentCardListRouter {

    /** Закрыть экран. */
    fun back()

    /** Закрыть экран добавления карты. */
    fun closeToAddCard()

    /** Открыть экран добавления карты по ссылке [link]. */
    fun toAddLink(link: String, simpleTitle: String)
}
