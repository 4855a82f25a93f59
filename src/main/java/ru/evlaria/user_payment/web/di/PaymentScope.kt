/*
 * Runtime-retained Dagger scope; scoped bindings live once per component carrying it.
 */
package ru.evlaria.user_payment.web.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PaymentScope
