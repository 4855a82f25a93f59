package ru.evlaria.user_payment.utils.paymentchooser.di.view

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PaymentChooserViewScope
