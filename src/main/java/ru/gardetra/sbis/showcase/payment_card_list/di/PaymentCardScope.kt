package ru.gardetra.sbis.showcase.payment_card_list.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Lifetime of the payment card list module's singleton component.
 */
@Scope
@Retention(RUNTIME)
annotation class PaymentCardScope
