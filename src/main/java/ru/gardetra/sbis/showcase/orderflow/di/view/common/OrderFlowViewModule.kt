/*
 * Dagger module that builds the order flow screen's view-layer objects: list adapter, click
 * wrapper, additional-fields config, interactor, presenter, router and router proxy. Every
 * provider is marked OrderFlowViewScope, so each object is created once per scoped component and
 * shared by all its consumers. The adapter and presenter get the same AdapterClicksWrapper.
 * DomainCommandProvider supplies the domain command wrappers for the interactor and an address
 * filter for the presenter. PaymentSettingsProvider feeds the adapter, presenter and router.
 */
package ru.gardetra.sbis.showcase.orderflow.di.view.common

import dagger.Module
import dagger.Provides
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsProvider
import ru.obnera.domain.utils.feature.AppNetworkService
import ru.obnera.models.model.OrderFlowParams
import ru.obnera.models.viewmodel.OrderFlowHostViewModel
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentConfig
import ru.gardetra.sbis.edo.additional_fields.decl.service.AdditionalFieldsConditionsChecker
import ru.gardetra.sbis.edo.additional_fields.decl.service.AdditionalFieldsEditableInViewModeIdsProvider
import ru.gardetra.sbis.edo.additional_fields.decl.service.AdditionalFieldsService
import ru.gardetra.sbis.edo.additional_fields.decl.service.validation.AdditionalFieldsValidator
import ru.gardetra.sbis.showcase.orderflow.contract.OrderFlowDependency
import ru.gardetra.sbis.showcase.orderflow.contract.internal.common.OrderFlowInteractor
import ru.gardetra.sbis.showcase.orderflow.contract.internal.common.OrderFlowRouter
import ru.gardetra.sbis.showcase.orderflow.contract.internal.common.OrderFlowViewContract
import ru.gardetra.sbis.showcase.orderflow.di.DomainCommandProvider
import ru.gardetra.sbis.showcase.orderflow.interactor.OrderFlowInteractorImpl
import ru.gardetra.sbis.showcase.orderflow.presentation.adapter.common.AdapterClicksWrapper
import ru.gardetra.sbis.showcase.orderflow.presentation.adapter.common.SubtitleListAdapter
import ru.gardetra.sbis.showcase.orderflow.presentation.presenter.OrderFlowPresenter
import ru.gardetra.sbis.showcase.orderflow.presentation.router.OrderFlowPhoneRouter
import ru.gardetra.sbis.showcase.orderflow.presentation.view.additional_fields.AdditionalFieldsEditableInViewModeIdsProviderImpl
import ru.gardetra.sbis.showcase.orderflow.presentation.view.additional_fields.AdditionalFieldsValidatorImpl
import ru.gardetra.sbis.showcase.orderflow.presentation.view.additional_fields.AdditionalFieldsVisibilityCheckerImpl
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viper.arch.router.RouterProxy

@Module
internal class OrderFlowViewModule {

    /**
     * The adapter combines the shared clicks wrapper with two providers taken from
     * PaymentSettingsProvider, so payment settings rows are built by that provider's view holder
     * provider and clicks wrapper provider.
     */
    @Provides
    @OrderFlowViewScope
    internal fun provideAdapter(
            clicksWrapper: AdapterClicksWrapper,
            paymentSettingsProvider: PaymentSettingsProvider,
    ): SubtitleListAdapter {
        return SubtitleListAdapter(
                clicksWrapper,
                paymentSettingsProvider.paymentSettingsViewHolderProvider,
                paymentSettingsProvider.clicksWrapperProvider,
        )
    }

    /**
     * Being scoped, this one instance is injected into both provideAdapter and providePresenter;
     * an unscoped provider would give them separate wrappers.
     */
    @Provides
    @OrderFlowViewScope
    internal fun provideAdapterClicksModel(): AdapterClicksWrapper {
        return AdapterClicksWrapper()
    }

    /**
     * Builds the additional fields configuration around an anonymous AdditionalFieldsService
     * defined inline instead of a bound implementation.
     */
    @Provides
    @OrderFlowViewScope
    internal fun provideAdditionalFieldsComponentConfig(
            resourceProvider: ResourceProvider,
    ): AdditionalFieldsComponentConfig {
        // Each helper is created once, when the anonymous service is constructed, and every getter
        // returns that same instance rather than a new one per call.
        val service: AdditionalFieldsService = object : AdditionalFieldsService {
            private val editableInViewModeIdsProvider: AdditionalFieldsEditableInViewModeIdsProvider =
                    AdditionalFieldsEditableInViewModeIdsProviderImpl()

            private val conditionsChecker: AdditionalFieldsConditionsChecker =
                    AdditionalFieldsVisibilityCheckerImpl()

            // The validator is the only helper that needs a dependency; it receives the injected
            // ResourceProvider.
            private val validator: AdditionalFieldsValidator =
                    AdditionalFieldsValidatorImpl(resourceProvider)

            override fun getEditableInViewModeIdsProvider(): AdditionalFieldsEditableInViewModeIdsProvider = editableInViewModeIdsProvider

            override fun getConditionsChecker(): AdditionalFieldsConditionsChecker = conditionsChecker

            override fun getValidator(): AdditionalFieldsValidator = validator
        }
        return AdditionalFieldsComponentConfig(service)
    }

    /**
     * Maps DomainCommandProvider members onto interactor parameters. masterCommandWrapper and
     * queueDomainCommandWrapper both receive queueDomainCommandProvider.wrapper.
     * currentOrderCommandProvider supplies both the current order wrapper and courseDetailsFilter.
     * The dependency itself serves as verificationEventProvider.
     */
    @Provides
    @OrderFlowViewScope
    internal fun provideInteractor(
            dependency: OrderFlowDependency,
            provider: DomainCommandProvider,
            loginInterface: LoginInterface,
            params: OrderFlowParams,
    ): OrderFlowInteractor = OrderFlowInteractorImpl(
            companyCommandWrapper = provider.companyCommandProvider.wrapper,
            cartCommandWrapper = provider.cartCommandProvider.wrapper,
            masterCommandWrapper = provider.queueDomainCommandProvider.wrapper,
            currentOrderCommandWrapper = provider.currentOrderCommandProvider.wrapper,
            userSettingsCommandWrapper = provider.userSettingsCommandProvider.wrapper,
            hallBookingCommandWrapper = provider.hallBookingCommandProvider.wrapper,
            geoLocationService = provider.geoLocationAddressCommandProvider.wrapper,
            loginInterface = loginInterface,
            verificationEventProvider = dependency,
            params = params,
            courseDetailsFilter = provider.currentOrderCommandProvider.courseDetailsFilter,
            menuCommandWrapper = provider.menuCommandProvider.wrapper,
            queueDomainCommandWrapper = provider.queueDomainCommandProvider.wrapper
    )

    /**
     * The presenter takes RouterProxy<OrderFlowRouter> rather than OrderFlowRouter, so it does not
     * depend on the router being built when it is created.
     */
    @Provides
    @OrderFlowViewScope
    internal fun providePresenter(
            params: OrderFlowParams,
            hostViewModel: OrderFlowHostViewModel,
            clicksWrapper: AdapterClicksWrapper,
            interactor: OrderFlowInteractor,
            routerProxy: RouterProxy<OrderFlowRouter>,
            resourceProvider: ResourceProvider,
            paymentSettingsProvider: PaymentSettingsProvider,
            appNetworkService: AppNetworkService,
            provider: DomainCommandProvider,
    ): OrderFlowViewContract.Presenter {

        // addressProvider is the filter from queueDomainCommandProvider, the same provider whose
        // wrapper goes to the interactor.
        return OrderFlowPresenter(
                params = params,
                hostViewModel = hostViewModel,
                clicksWrapper = clicksWrapper,
                interactor = interactor,
                routerProxy = routerProxy,
                resourceProvider = resourceProvider,
                paymentSettingsProvider = paymentSettingsProvider,
                appNetworkService = appNetworkService,
                addressProvider = provider.queueDomainCommandProvider.filter
        )
    }

    @Provides
    @OrderFlowViewScope
    internal fun provideRouter(
            androidComponent: AndroidComponent,
            dependency: OrderFlowDependency,
            params: OrderFlowParams,
            paymentSettingsProvider: PaymentSettingsProvider,
    ): OrderFlowRouter {
        // The payment settings router must be built first, from the same dependency and Android
        // component, because it is passed into OrderFlowPhoneRouter.
        val paymentSettingsRouter = paymentSettingsProvider.getRouter(dependency, androidComponent)
        return OrderFlowPhoneRouter(dependency, androidComponent, params, paymentSettingsRouter)
    }

    /**
     * The proxy is created empty. Nothing in this module links it to the router from
     * provideRouter.
     */
    @Provides
    @OrderFlowViewScope
    internal fun provideRouterProxy(): RouterProxy<OrderFlowRouter> = RouterProxy()
}
