/*
 * Finds a card number and an expiry in lines of recognized text and builds a PaymentCard from
 * them. The number is required; the expiry is optional.
 */
package ru.gardetra.sbis.showcase.bank_card_scanner.domain.interactor

import java.util.UUID
import ru.evlaria.user_payment.domain.payment_card.command.PaymentCardCommandWrapper
import ru.evlaria.user_payment.model.PaymentCard
import ru.evlaria.user_payment.model.PaymentCardBank
import ru.evlaria.user_payment.model.PaymentCardType
import ru.gardetra.sbis.showcase.bank_card_scanner.contract.internal.BankCardScannerInteractor

/**
 * Интерактор экрана сканирования банковской карты: разбирает распознанный текст карты.
 */
internal class BankCardScannerInteractorImpl(
    @Suppress("unused") private val paymentCardCommandWrapper: PaymentCardCommandWrapper
) : BankCardScannerInteractor {

    override fun findPaymentCard(lines: List<String>): PaymentCard? {
        // Spaces are removed before matching, so "1234 5678 9012 3456" becomes 16 digits and
        // matches. The first line with a match wins, and a run of 20 digits yields its first 19.
        // If no line matches, the method returns null.
        val number = lines.asSequence()
            .map { it.replace(" ", "") }
            .mapNotNull { CARD_NUMBER.find(it)?.value }
            .firstOrNull() ?: return null
        // The expiry is searched in the unchanged lines. "12/27" gives month "12" and year "27",
        // while "13/27" or "012/27" do not match; with no match both fields are left empty.
        val validity = lines.asSequence()
            .mapNotNull { VALID_TILL.find(it) }
            .firstOrNull()
        return PaymentCard(
            uuid = UUID.randomUUID(),
            number = number,
            validTill = null,
            validMonth = validity?.groupValues?.get(1).orEmpty(),
            validYear = validity?.groupValues?.get(2).orEmpty(),
            type = PaymentCardType.OTHER,
            bank = PaymentCardBank.UNKNOWN,
            cvv = ""
        )
    }

    private companion object {
        /** Номер карты: от 16 до 19 цифр подряд (пробелы уже убраны). */
        val CARD_NUMBER = Regex("\\d{16,19}")

        /** Срок действия карты: ММ/ГГ. */
        val VALID_TILL = Regex("\\b(0[1-9]|1[0-2])/(\\d{2})\\b")
    }
}
