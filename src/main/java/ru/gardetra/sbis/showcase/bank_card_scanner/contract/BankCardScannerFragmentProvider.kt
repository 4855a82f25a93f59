package ru.gardetra.sbis.showcase.bank_card_scanner.contract

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Декларация фичи сканера банковской карты, которую требует модуль оплаты.
 */
interface BankCardScannerFragmentProvider : Feature
