package ru.gardetra.sbis.accounting_characteristics.di.view

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Зависимости на время жизни экрана учётных характеристик.
 */
@Scope
@Retention(RUNTIME)
annotation class AccountingCharacteristicsViewScope
