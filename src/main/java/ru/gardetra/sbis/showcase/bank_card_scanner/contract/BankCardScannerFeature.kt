/*
 * Implements the scanner fragment provider by returning a fresh BankCardScannerFragment from its
 * newInstance factory on every call.
 */
package ru.gardetra.sbis.showcase.bank_card_scanner.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.showcase.bank_card_scanner.presentation.view.BankCardScannerFragment

/**
 * Реализация фичи сканирования банковской карты.
 */
internal class BankCardScannerFeature : BankCardScannerFragmentProvider {

    override fun getBankCardScannerFragment(): Fragment = BankCardScannerFragment.newInstance()
}
