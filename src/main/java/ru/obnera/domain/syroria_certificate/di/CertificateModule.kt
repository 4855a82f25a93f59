/*
 * Supplies the certificate graph: two DependencyProvider wrappers around manager instances, a
 * repository built from both, and a command wrapper built from that repository, each created once
 * per component.
 */
package ru.obnera.domain.syroria_certificate.di

import dagger.Module
import dagger.Provides
import ru.evlaria.clients.common.generated.CertificateManager
import ru.obnera.domain.syroria_certificate.command.CertificateCommandWrapper
import ru.obnera.domain.syroria_certificate.command.CertificateCommandWrapperImpl
import ru.obnera.domain.syroria_certificate.command.CertificateRepository
import ru.obnera.domain.syroria_certificate.command.CertificateRepositoryImpl
import ru.gardetra.sbis.certificates_saby_get.generated.IManager
import ru.gardetra.sbis.common.data.DependencyProvider

@Module
internal class CertificateModule {

    /**
     * This method only passes a lambda to DependencyProvider.create and does not call
     * IManager.instance() itself; the scope makes the repository receive this same provider.
     */
    @CertificateScope
    @Provides
    fun provideDocumentManager(): DependencyProvider<IManager> =
        DependencyProvider.create { IManager.instance() }

    @CertificateScope
    @Provides
    fun provideCertificateManager(): DependencyProvider<CertificateManager> =
        DependencyProvider.create { CertificateManager.instance() }

    @CertificateScope
    @Provides
    fun provideRepository(
        documents: DependencyProvider<IManager>,
        certificates: DependencyProvider<CertificateManager>
    ): CertificateRepository = CertificateRepositoryImpl(documents, certificates)

    /**
     * The repository parameter comes from the scoped binding above, so the wrapper and the
     * component share one repository.
     */
    @CertificateScope
    @Provides
    fun provideWrapper(repository: CertificateRepository): CertificateCommandWrapper =
        CertificateCommandWrapperImpl(repository)
}
