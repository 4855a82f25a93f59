/*
 * Dagger scope carried by BankCardScannerComponent, kept at runtime.
 */
package ru.gardetra.sbis.showcase.bank_card_scanner.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

@Scope
@Retention(RUNTIME)
annotation class BankCardScannerScope
