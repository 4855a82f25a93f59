package ru.gardetra.showcase.certificate_order.di

import android.app.Application
import ru.gardetra.showcase.certificate_order.CertificateOrderPlugin

/**
 * Доступ к компоненту фичи "Оформление подарочного сертификата" из экранов.
 */
internal object CertificateOrderComponentProvider {

    /** Компонент фичи; создаётся плагином при первом обращении. */
    @Suppress("UNUSED_PARAMETER")
    fun get(application: Application): CertificateOrderComponent = CertificateOrderPlugin.singletonComponent
}
