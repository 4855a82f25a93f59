package ru.gardetra.sbis.showcase.bank_card_scanner.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Декларация фичи экрана сканирования банковской карты.
 * Отсканированная карта возвращается фрагментным результатом по ключу [BANK_CARD_SCANNER_RESULT_KEY]
 * (карта [ru.evlaria.user_payment.model.PaymentCard] лежит под ключом [BANK_CARD_SCANNER_RESULT_CARD]).
 */
interface BankCardScannerFragmentProvider : Feature {

    /** Фрагмент экрана сканирования банковской карты. */
    fun getBankCardScannerFragment(): Fragment

    companion object {
        const val BANK_CARD_SCANNER_RESULT_KEY = "BANK_CARD_SCANNER_RESULT_KEY"
        const val BANK_CARD_SCANNER_RESULT_CARD = "BANK_CARD_SCANNER_RESULT_CARD"
    }
}
