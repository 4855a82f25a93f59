package ru.gardetra.sbis.showcase.bank_card_scanner.contract.internal

import ru.evlaria.user_payment.model.PaymentCard

/**
 * Роутер экрана сканирования банковской карты.
 */
interface BankCardScannerRouter {

    /** Закрыть экран. */
    fun back()

    /** Вернуть отсканированную карту и закрыть экран. */
    fun backWithResult(paymentCard: PaymentCard)

    /** Открыть настройки приложения (выдать доступ к камере). */
    fun toAppSettings()
}
