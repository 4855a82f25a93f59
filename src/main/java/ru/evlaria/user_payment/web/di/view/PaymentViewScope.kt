/*
 * Runtime-retained Dagger scope that ties bindings to one payment view component.
 */
package ru.evlaria.user_payment.web.di.view

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PaymentViewScope
