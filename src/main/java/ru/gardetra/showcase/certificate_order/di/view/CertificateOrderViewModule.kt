/*
 * Dagger module that builds the certificate-order screen's objects in one view scope: an
 * interactor over the certificate and cart command wrappers, a presenter, a phone router and a
 * router proxy. Every provider is marked @CertificateOrderViewScope, so within one scoped
 * component each object is made once and shared. The presenter gets the scoped RouterProxy, not
 * the router itself. Its use type, company UUID, optional host view model and flow type are not
 * made here and must come from the component that installs this module.
 */
package ru.gardetra.showcase.certificate_order.di.view

import dagger.Module
import dagger.Provides
import java.util.UUID
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.certificate.EnumUseType
import ru.obnera.models.viewmodel.OrderFlowHostViewModel
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.showcase.certificate_order.contract.internal.CertificateOrderInteractor
import ru.gardetra.showcase.certificate_order.contract.internal.CertificateOrderRouter
import ru.gardetra.showcase.certificate_order.contract.internal.CertificateOrderViewContract
import ru.gardetra.showcase.certificate_order.di.CertificateOrderComponentInitializer
import ru.gardetra.showcase.certificate_order.domain.CertificateOrderInteractorImpl
import ru.gardetra.showcase.certificate_order.presentation.presenter.CertificateOrderPresenter
import ru.gardetra.showcase.certificate_order.presentation.router.CertificateOrderPhoneRouter

@Module
internal class CertificateOrderViewModule {

    /**
     * Takes the two command providers out of DomainCommandProvider and passes their wrappers in
     * constructor order: the certificate wrapper first, then the cart wrapper.
     */
    @CertificateOrderViewScope
    @Provides
    internal fun provideInteractor(domainCommandProvider: CertificateOrderComponentInitializer.DomainCommandProvider): CertificateOrderInteractor =
        CertificateOrderInteractorImpl(
            domainCommandProvider.certificateCommandProvider.wrapper,
            domainCommandProvider.cartCommandProvider.wrapper
        )

    @CertificateOrderViewScope
    @Provides
    internal fun providePresenter(
        certificateUseType: EnumUseType,
        companyUuid: UUID,
        hostViewModel: OrderFlowHostViewModel?,
        orderFlowType: OrderFlowType,
        interactor: CertificateOrderInteractor,
        routerProxy: RouterProxy<CertificateOrderRouter>,
    ): CertificateOrderViewContract.Presenter {
        // hostViewModel may be null and is passed on unchanged. The presenter talks to the router
        // only through the proxy given here.
        return CertificateOrderPresenter(
            certificateUseType,
            companyUuid,
            hostViewModel,
            orderFlowType,
            interactor,
            routerProxy
        )
    }

    @CertificateOrderViewScope
    @Provides
    internal fun provideRouter(androidComponent: AndroidComponent): CertificateOrderRouter {
        return CertificateOrderPhoneRouter(androidComponent)
    }

    /**
     * Returns a new, empty proxy. Because of the view scope, the presenter and anything else in
     * this scope that asks for RouterProxy<CertificateOrderRouter> share this one instance.
     */
    @CertificateOrderViewScope
    @Provides
    internal fun provideRouterProxy(): RouterProxy<CertificateOrderRouter> {
        return RouterProxy()
    }

}
