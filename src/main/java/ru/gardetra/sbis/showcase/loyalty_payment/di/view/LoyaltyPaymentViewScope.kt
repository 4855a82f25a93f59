package ru.gardetra.sbis.showcase.loyalty_payment.di.view

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Lifetime of one LoyaltyPaymentViewComponent instance, nested inside LoyaltyPaymentScope.
 */
@Scope
@Retention(RUNTIME)
annotation class LoyaltyPaymentViewScope
