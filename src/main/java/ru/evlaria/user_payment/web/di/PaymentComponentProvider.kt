/*
 * Returns the component held in PaymentPlugin.singletonComponent, read again on each call.
 */
package ru.evlaria.user_payment.web.di

import android.app.Application
import ru.evlaria.user_payment.web.PaymentPlugin

/**
 * Отдаёт синглтон-компонент модуля оплаты.
 */
internal object PaymentComponentProvider {

    fun get(application: Application): PaymentComponent = PaymentPlugin.singletonComponent
}
