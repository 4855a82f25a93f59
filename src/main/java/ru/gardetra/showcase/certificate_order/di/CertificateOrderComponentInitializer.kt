/*
 * Turns the common singleton component and a bundle of domain command providers into a
 * CertificateOrderComponent. The common component goes in as a Dagger component dependency, while
 * DomainCommandProvider is bound as an instance so the component can expose it.
 */
package ru.gardetra.showcase.certificate_order.di

import ru.obnera.domain.syroria_certificate.CertificateCommandProvider
import ru.gardetra.sbis.cart_domain.CartCommandProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent

/** Класс для инициализации [CertificateOrderComponent] по переданным зависимостям. */
class CertificateOrderComponentInitializer(
    private val commonSingletonComponent: CommonSingletonComponent,
    private val domainCommandProvider: DomainCommandProvider
) {

    /**
     * Every call builds a separate component; the plugin keeps a single one by calling this inside
     * its lazy property.
     */
    fun init(): CertificateOrderComponent = DaggerCertificateOrderComponent.builder()
        .commonSingletonComponent(commonSingletonComponent)
        .domainCommandProvider(domainCommandProvider)
        .build()

    /**
     * Объект, содержащий CommandProvider'ы фичи.
     *
     * @param certificateCommandProvider провайдер [CertificateCommandProvider].
     * @param cartCommandProvider провайдер [CartCommandProvider].
     */
    data class DomainCommandProvider(
        val certificateCommandProvider: CertificateCommandProvider,
        val cartCommandProvider: CartCommandProvider
    )
}
