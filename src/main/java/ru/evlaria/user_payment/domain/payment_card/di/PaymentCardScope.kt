/*
 * Runtime-retained scope shared by PaymentCardComponent and the bindings in PaymentCardModule.
 */
package ru.evlaria.user_payment.domain.payment_card.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PaymentCardScope
