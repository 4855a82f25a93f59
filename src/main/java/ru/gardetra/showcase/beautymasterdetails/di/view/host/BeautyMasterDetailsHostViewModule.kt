/*
 * Dagger module that supplies, within the host view scope, the host screen's router proxy, the
 * queue list filter, the interactor, the phone router and an MVIKotlin store factory. The filter
 * and the interactor both draw on one DomainCommandProvider: the filter is read from its queue
 * provider, and the interactor gets the wrappers of five of its command providers plus the login
 * interface. Every binding carries the scope annotation, so each is created once per scoped
 * component and reused by all injection points inside it.
 */
package ru.gardetra.showcase.beautymasterdetails.di.view.host

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.queue_domain.command.QueuesListFilter
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.showcase.beautymasterdetails.contract.BeautyMasterDetailsHostDependency
import ru.gardetra.showcase.beautymasterdetails.contract.internal.host.BeautyMasterDetailsHostInteractor
import ru.gardetra.showcase.beautymasterdetails.contract.internal.host.BeautyMasterDetailsHostRouter
import ru.gardetra.showcase.beautymasterdetails.di.DomainCommandProvider
import ru.gardetra.showcase.beautymasterdetails.domain.interactor.BeautyMasterDetailsHostInteractorImpl
import ru.gardetra.showcase.beautymasterdetails.presentation.router.BeautyMasterDetailsHostPhoneRouter

@Module
internal class BeautyMasterDetailsHostViewModule {

    /**
     * An empty proxy typed to the host router; being scoped, every consumer in this view scope
     * receives the same instance.
     */
    @BeautyMasterDetailsHostViewScope
    @Provides
    internal fun provideRouterProxy(): RouterProxy<BeautyMasterDetailsHostRouter> =
        RouterProxy()

    /**
     * The filter is not built here: it is taken from the same queue provider whose wrapper is
     * passed to the interactor below.
     */
    @BeautyMasterDetailsHostViewScope
    @Provides
    internal fun provideBeautyMasterListFilter(
        domainCommandProvider: DomainCommandProvider
    ): QueuesListFilter =
        domainCommandProvider.queueDomainCommandProvider.filter

    /**
     * Constructor arguments are positional: queue, favorite companies, image, cart and company
     * wrappers, then the login interface, so reordering them changes which wrapper fills which
     * parameter.
     */
    @BeautyMasterDetailsHostViewScope
    @Provides
    internal fun provideInteractor(
        provider: DomainCommandProvider,
        loginInterface: LoginInterface
    ): BeautyMasterDetailsHostInteractor =
        BeautyMasterDetailsHostInteractorImpl(
            provider.queueDomainCommandProvider.wrapper,
            provider.favoriteCompaniesCommandProvider.wrapper,
            provider.imageCommandProvider.wrapper,
            provider.cartCommandProvider.wrapper,
            provider.companyCommandProvider.wrapper,
            loginInterface)

    @BeautyMasterDetailsHostViewScope
    @Provides
    internal fun provideRouter(
        androidComponent: AndroidComponent,
        dependency: BeautyMasterDetailsHostDependency
    ): BeautyMasterDetailsHostRouter {
        // Always the phone implementation; no other router variant is chosen here.
        return BeautyMasterDetailsHostPhoneRouter(dependency, androidComponent)
    }

    /**
     * The default MVIKotlin factory, created once per scope and shared by the stores built in it.
     */
    @BeautyMasterDetailsHostViewScope
    @Provides
    fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()
}
