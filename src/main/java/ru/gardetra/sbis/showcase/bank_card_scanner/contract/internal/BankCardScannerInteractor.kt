package ru.gardetra.sbis.showcase.bank_card_scanner.contract.internal

import ru.evlaria.user_payment.model.PaymentCard

/**
 * Интерактор экрана сканирования банковской карты.
 */
interface BankCardScannerInteractor {

    /**
     * Найти в распознанных строках номер карты и срок её действия.
     *
     * @return карта или null, если номер не найден.
     */
    fun findPaymentCard(lines: List<String>): PaymentCard?
}
