package ru.gardetra.sbis.showcase.payment_settings.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Lifetime of the payment settings module's singleton component.
 */
@Scope
@Retention(RUNTIME)
annotation class PaymentsSettingsScope
