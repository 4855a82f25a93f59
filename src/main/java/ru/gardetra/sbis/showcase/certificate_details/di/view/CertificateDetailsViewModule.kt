/*
 * Supplies the Dagger bindings for the certificate-details view scope. The interactor is assembled
 * from the command wrappers held by DomainCommandProvider. The presenter receives that interactor
 * together with the certificate and owner UUIDs, the view model, the router proxy and the resource
 * provider. Every binding here carries CertificateDetailsViewScope, so each is created once per
 * component of that scope and then shared. The phone router is built separately from the proxy,
 * and in this module the presenter is given only the proxy.
 */
package ru.gardetra.sbis.showcase.certificate_details.di.view

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.showcase.certificate_details.contract.internal.CertificateDetailsDependency
import ru.gardetra.sbis.showcase.certificate_details.contract.internal.CertificateDetailsInteractor
import ru.gardetra.sbis.showcase.certificate_details.contract.internal.CertificateDetailsRouter
import ru.gardetra.sbis.showcase.certificate_details.contract.internal.CertificateDetailsViewContract
import ru.gardetra.sbis.showcase.certificate_details.di.DomainCommandProvider
import ru.gardetra.sbis.showcase.certificate_details.domain.interactor.CertificateDetailsInteractorImpl
import ru.gardetra.sbis.showcase.certificate_details.presentation.presenter.CertificateDetailsPresenter
import ru.gardetra.sbis.showcase.certificate_details.presentation.router.CertificateDetailsPhoneRouter
import ru.gardetra.sbis.showcase.certificate_details.presentation.viewmodel.CertificateDetailsViewModel
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import java.util.UUID
import javax.inject.Named

/**
 * Даггер модуль для скоупа [CertificateDetailsViewScope].
 */
@Module
internal class CertificateDetailsViewModule {

    /**
     * Takes the wrapper from each of the three command providers, in the order the interactor's
     * constructor expects: certificate, Google Pay wallet, then current order.
     */
    @CertificateDetailsViewScope
    @Provides
    internal fun provideInteractor(
        provider: DomainCommandProvider,
    ): CertificateDetailsInteractor = CertificateDetailsInteractorImpl(
        provider.certificateCommandProvider.wrapper,
        provider.gPayWalletCommandProvider.wrapper,
        provider.currentOrderCommandProvider.wrapper
    )

    /**
     * Both UUIDs have the same type and differ only by their Named qualifier, so swapping the
     * qualifiers or the arguments would still compile but pass the owner id as the certificate id.
     */
    @CertificateDetailsViewScope
    @Provides
    internal fun providePresenter(
        @Named("CERTIFICATE_ID_NAME") certificateUuid: UUID,
        @Named("OWNER_ID_NAME") ownerUuid: UUID,
        viewModel: CertificateDetailsViewModel,
        interactor: CertificateDetailsInteractor,
        routerProxy: RouterProxy<CertificateDetailsRouter>,
        resourceProvider: ResourceProvider
    ): CertificateDetailsViewContract.Presenter =
        CertificateDetailsPresenter(
            certificateUuid,
            ownerUuid,
            viewModel,
            interactor,
            routerProxy,
            resourceProvider
        )

    /**
     * Builds the concrete phone router from the dependency and the Android component; the
     * constructor takes them in the reverse of this method's parameter order.
     */
    @CertificateDetailsViewScope
    @Provides
    internal fun provideRouter(
        androidComponent: AndroidComponent,
        dependency: CertificateDetailsDependency,
    ): CertificateDetailsRouter =
        CertificateDetailsPhoneRouter(dependency, androidComponent)

    /**
     * Returns a new, empty proxy; the scope annotation makes the presenter and any other consumer
     * in this scope receive the same instance.
     */
    @Provides
    @CertificateDetailsViewScope
    internal fun provideRouterProxy(): RouterProxy<CertificateDetailsRouter> = RouterProxy()
}
