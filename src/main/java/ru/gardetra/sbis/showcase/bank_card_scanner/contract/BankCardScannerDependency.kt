package ru.gardetra.sbis.showcase.bank_card_scanner.contract

/**
 * Внешние зависимости модуля сканирования банковской карты.
 */
interface BankCardScannerDependency
