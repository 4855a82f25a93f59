package ru.gardetra.sbis.showcase.loyalty_payment.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Lifetime of the loyalty payment module's singleton component.
 */
@Scope
@Retention(RUNTIME)
annotation class LoyaltyPaymentScope
