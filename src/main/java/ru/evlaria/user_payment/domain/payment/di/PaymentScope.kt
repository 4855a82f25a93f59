/*
 * Runtime-retained scope annotation shared by PaymentComponent and the bindings in PaymentModule.
 */
package ru.evlaria.user_payment.domain.payment.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PaymentScope
