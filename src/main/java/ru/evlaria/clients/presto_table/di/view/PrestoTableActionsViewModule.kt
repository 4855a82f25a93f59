/*
 * Builds the object graph for the screen that chooses actions and books a table: adapter,
 * presenter, interactor and router. Everything except the router is created once per
 * PrestoTableActionsViewScope. As a result, the adapter and the presenter receive the same clicks
 * wrapper, and the presenter reaches navigation through a single RouterProxy.
 * PrestoTableActionsParams, OrderFlowHostViewModel and AndroidComponent are not provided here, so
 * the component that installs this module must bind them.
 */
package ru.evlaria.clients.presto_table.di.view

import dagger.Module
import dagger.Provides

import ru.evlaria.clients.presto_table.contract.PrestoTableDependency
import ru.evlaria.clients.presto_table.contract.internal.PrestoTableActionsInteractor
import ru.evlaria.clients.presto_table.contract.internal.PrestoTableActionsRouter
import ru.evlaria.clients.presto_table.contract.internal.PrestoTableActionsViewContract
import ru.evlaria.clients.presto_table.di.DomainCommandProvider
import ru.evlaria.clients.presto_table.domain.interactor.PrestoTableActionsInteractorImpl
import ru.evlaria.clients.presto_table.presentation.adapter.PrestoTableAdapter
import ru.evlaria.clients.presto_table.presentation.adapter.PrestoTableAdapterClicksWrapper
import ru.evlaria.clients.presto_table.presentation.presenter.PrestoTableActionsPresenter
import ru.evlaria.clients.presto_table.presentation.router.PrestoTableActionsPhoneRouter
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsProvider
import ru.obnera.declaration.feature.presto_table.ui.PrestoTableActionsParams
import ru.obnera.domain.utils.feature.AppNetworkService
import ru.obnera.models.viewmodel.OrderFlowHostViewModel
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viper.arch.router.RouterProxy

/**
 * Модуль экрана выбора действий и бронирования стола.
 */
@Module
class PrestoTableActionsViewModule {

    /**
     * Scoped so that the adapter and the presenter share one instance. Without the scope, each
     * would get its own separate wrapper.
     */
    @PrestoTableActionsViewScope
    @Provides
    fun provideAdapterClicksWrapper() = PrestoTableAdapterClicksWrapper()

    @PrestoTableActionsViewScope
    @Provides
    fun provideAdapter(clicksWrapper: PrestoTableAdapterClicksWrapper) = PrestoTableAdapter(clicksWrapper)

    @PrestoTableActionsViewScope
    @Provides
    fun providePresenter(
        params: PrestoTableActionsParams,
        clicksWrapper: PrestoTableAdapterClicksWrapper,
        interactor: PrestoTableActionsInteractor,
        routerProxy: RouterProxy<PrestoTableActionsRouter>,
        resourceProvider: ResourceProvider,
        appNetworkService: AppNetworkService,
        hostViewModel: OrderFlowHostViewModel,
        paymentSettingsProvider: PaymentSettingsProvider,
    ): PrestoTableActionsViewContract.Presenter {
        // The constructor arguments are positional and do not follow the parameter order above.
        // hostViewModel and paymentSettingsProvider come before resourceProvider and
        // appNetworkService, so keep this order in step with the presenter constructor.
        return PrestoTableActionsPresenter(
            params,
            clicksWrapper,
            interactor,
            routerProxy,
            hostViewModel,
            paymentSettingsProvider,
            resourceProvider,
            appNetworkService,
        )
    }

    @PrestoTableActionsViewScope
    @Provides
    fun provideRouterProxy(): RouterProxy<PrestoTableActionsRouter> = RouterProxy()

    /**
     * Unscoped, so each injection creates a new PrestoTableActionsPhoneRouter. Its third argument
     * is a separate router that PaymentSettingsProvider returns for the same dependency and
     * AndroidComponent.
     */
    @Provides
    fun provideRouter(
        dependency: PrestoTableDependency,
        androidComponent: AndroidComponent,
        paymentSettingsProvider: PaymentSettingsProvider
    ): PrestoTableActionsRouter = PrestoTableActionsPhoneRouter(
        dependency,
        androidComponent,
        paymentSettingsProvider.getRouter(
            dependency,
            androidComponent
        )
    )

    @PrestoTableActionsViewScope
    @Provides
    fun provideInteractor(
        params: PrestoTableActionsParams,
        loginInterface: LoginInterface,
        provider: DomainCommandProvider,
        dependency: PrestoTableDependency,
    ): PrestoTableActionsInteractor {
        // Each command source is the wrapper of the matching provider held by
        // DomainCommandProvider. The arguments are positional, and dependency sits between the
        // user-settings and promocode wrappers rather than at the end.
        return PrestoTableActionsInteractorImpl(
            params,
            loginInterface,
            provider.companyCommandProvider.wrapper,
            provider.orderFromTableCommandProvider.wrapper,
            provider.cartCommandProvider.wrapper,
            provider.currentOrderCommandProvider.wrapper,
            provider.reviewCommandProvider.wrapper,
            provider.purchaseCommandProvider.wrapper,
            provider.paymentCommandProvider.wrapper,
            provider.userSettingsCommandProvider.wrapper,
            dependency,
            provider.promocodeCommandProvider.wrapper,
        )
    }
}
