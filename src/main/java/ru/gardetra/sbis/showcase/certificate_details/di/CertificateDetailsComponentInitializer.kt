/*
 * Holds the three inputs the certificate details graph needs and builds a new component from them
 * each time init is called.
 */
package ru.gardetra.sbis.showcase.certificate_details.di

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.showcase.certificate_details.contract.internal.CertificateDetailsDependency

class CertificateDetailsComponentInitializer(
    private val commonSingletonComponent: CommonSingletonComponent,
    private val commandProvider: DomainCommandProvider,
    private val dependency: CertificateDetailsDependency
) {
    fun init(): CertificateDetailsComponent {
        // The generated builder needs every setter below called first, because build() rejects a
        // missing required input.
        return DaggerCertificateDetailsComponent
            .builder()
            .commonSingletonComponent(commonSingletonComponent)
            .commandProvider(commandProvider)
            .dependency(dependency)
            .build()
    }
}
