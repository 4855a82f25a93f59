/*
 * Dagger scope of BankCardScannerViewComponent, kept at runtime.
 */
package ru.gardetra.sbis.showcase.bank_card_scanner.di.view

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

@Scope
@Retention(RUNTIME)
annotation class BankCardScannerViewScope
