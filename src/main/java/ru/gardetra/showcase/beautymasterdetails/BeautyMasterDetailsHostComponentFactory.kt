/*
 * Builds the host component by reading five domain command providers from
 * BeautyMasterDetailsPlugin and bundling them into a DomainCommandProvider. Inside run, that
 * bundle is passed as provider to BeautyMasterDetailsHostComponentInitializer, together with the
 * common singleton component, the network service and the login interface. The value of init() is
 * returned as the component. Because the object is itself a function type, callers get a component
 * by invoking it. Each call reads the plugin's providers again and builds a new initializer.
 */
package ru.gardetra.showcase.beautymasterdetails

import ru.obnera.domain.company.CompanyCommandProvider
import ru.obnera.domain.favorite_companies.FavoriteCompaniesCommandProvider
import ru.obnera.domain.image.ImageCommandProvider
import ru.obnera.domain.utils.feature.AppNetworkService
import ru.gardetra.sbis.cart_domain.CartCommandProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.queue_domain.QueueDomainCommandProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.showcase.beautymasterdetails.di.BeautyMasterDetailsHostComponent
import ru.gardetra.showcase.beautymasterdetails.di.BeautyMasterDetailsHostComponentInitializer
import ru.gardetra.showcase.beautymasterdetails.di.DomainCommandProvider

/**
 * Фабрика для создания компонента реализации макет детейлис красоты
 */
internal object BeautyMasterDetailsHostComponentFactory : () -> BeautyMasterDetailsHostComponent {

    override fun invoke(): BeautyMasterDetailsHostComponent {
        // Each provider is resolved with get() when invoke runs, not when the object is created.
        val queueCommandWrapperProvider: QueueDomainCommandProvider = BeautyMasterDetailsPlugin.queueDomainCommandProvider.get()
        val companyCommandProvider: CompanyCommandProvider = BeautyMasterDetailsPlugin.companyCommandProvider.get()
        val favoriteCompanyCommandProvider: FavoriteCompaniesCommandProvider = BeautyMasterDetailsPlugin.favoriteCompaniesCommandProvider.get()
        val imagesWithRefreshedCommandProvider: ImageCommandProvider = BeautyMasterDetailsPlugin.imageCommandProvider.get()
        val cartCommandProvider: CartCommandProvider = BeautyMasterDetailsPlugin.cartCommandProvider.get()
        // Master details are read through the queue domain.
        return DomainCommandProvider(
            queueDomainCommandProvider = queueCommandWrapperProvider,
            companyCommandProvider = companyCommandProvider,
            favoriteCompaniesCommandProvider = favoriteCompanyCommandProvider,
            imageCommandProvider = imagesWithRefreshedCommandProvider,
            cartCommandProvider = cartCommandProvider,
        ).run {
            // Inside run, this refers to the DomainCommandProvider just built. These three
            // dependencies are resolved only after that bundle exists.
            val commonSingletonComponent: CommonSingletonComponent = BeautyMasterDetailsPlugin.commonSingletonComponentProvider.get()
            val networkService: AppNetworkService = BeautyMasterDetailsPlugin.appNetworkService.get()
            val loginInterface: LoginInterface = BeautyMasterDetailsPlugin.loginInterfaceProvider.get()
            // A new BeautyMasterDetailsHostCallback is passed as dependency on every call. The
            // value of init() is the result of the run block, so it becomes the returned
            // component.
            BeautyMasterDetailsHostComponentInitializer(
                commonSingletonComponent = commonSingletonComponent,
                provider = this,
                appNetworkService = networkService,
                loginInterface = loginInterface,
                dependency = BeautyMasterDetailsHostCallback(),
            ).init()
        }
    }
}
