/*
 * Supplies the objects of the purchase details screen to Dagger, most of them under
 * @PurchaseDetailsViewScope. The presenter is built from the interactor, router proxy, error
 * handler, click wrapper and other injected values. The interactor is assembled from the command
 * wrappers inside DomainCommandProvider. One AdapterClicksWrapper per scope goes to the presenter
 * and to both adapters, which links adapter clicks to the presenter. Values such as
 * PurchaseDetailsParamBy, AndroidComponent and the String key must be bound elsewhere in the same
 * graph.
 */
package ru.gardetra.sbis.showcase.purchasedetails.di.view

import com.google.firebase.perf.FirebasePerformance

import dagger.Module
import dagger.Provides

import io.reactivex.subjects.PublishSubject

import javax.inject.Named

import kotlin.Unit

import ru.obnera.domain.utils.feature.AppNetworkService
import ru.obnera.models.model.PurchaseDetailsTitleAction
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.showcase.purchasedetails.contract.PurchaseDetailsDependency
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsInteractor
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsRouter
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsViewContract
import ru.gardetra.sbis.showcase.purchasedetails.di.DomainCommandProvider
import ru.gardetra.sbis.showcase.purchasedetails.domain.interactor.PurchaseDetailsInteractorImpl
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.AdapterClicksWrapper
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.PurchaseDetailsAdapter
import ru.gardetra.sbis.showcase.purchasedetails.presentation.presenter.PurchaseDetailsPresenter
import ru.gardetra.sbis.showcase.purchasedetails.presentation.router.PurchaseDetailsPhoneRouter
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.showcase.appcommon.crud.DefaultErrorHandler

@Module
class PurchaseDetailsViewModule {

    /**
     * The proxy is scoped, so the presenter gets one proxy for the life of the scope. The
     * presenter receives this proxy, never the router itself.
     */
    @PurchaseDetailsViewScope
    @Provides
    internal fun provideRouterProxy(): RouterProxy<PurchaseDetailsRouter> = RouterProxy()

    @PurchaseDetailsViewScope
    @Provides
    internal fun providePresenter(
        paramBy: PurchaseDetailsParamBy,
        titleAction: PurchaseDetailsTitleAction,
        reviewCreatorMode: PurchaseDetailsViewContract.Presenter.ReviewCreatorMode,
        interactor: PurchaseDetailsInteractor,
        routerProxy: RouterProxy<PurchaseDetailsRouter>,
        resourceProvider: ResourceProvider,
        appNetworkService: AppNetworkService,
        firebasePerformance: FirebasePerformance,
        errorHandler: ErrorHandler<String>,
        joinReferralProgramEventSubject: PublishSubject<Unit>,
        adapterClicksWrapper: AdapterClicksWrapper,
        dependencyKey: String
    ): PurchaseDetailsViewContract.Presenter {
        // The arguments are positional, so their order must match the PurchaseDetailsPresenter
        // constructor. dependencyKey is an unqualified String, so the graph may hold only one
        // plain String binding.
        return PurchaseDetailsPresenter(
            paramBy,
            titleAction,
            reviewCreatorMode,
            interactor,
            routerProxy,
            resourceProvider,
            appNetworkService,
            firebasePerformance,
            errorHandler,
            joinReferralProgramEventSubject,
            adapterClicksWrapper,
            dependencyKey
        )
    }

    /**
     * Unlike the other bindings this one is unscoped, so every injection of PurchaseDetailsRouter
     * creates a new PurchaseDetailsPhoneRouter. The map container id is the Int bound under the
     * name mapFragmentContainerId.
     */
    @Provides
    internal fun provideRouter(
        androidComponent: AndroidComponent,
        dependency: PurchaseDetailsDependency,
        @Named("mapFragmentContainerId") mapContainerId: Int
    ): PurchaseDetailsRouter {
        return PurchaseDetailsPhoneRouter(dependency, androidComponent, mapContainerId)
    }

    @PurchaseDetailsViewScope
    @Provides
    internal fun provideInteractor(
        provider: DomainCommandProvider,
        loginInterface: LoginInterface
    ): PurchaseDetailsInteractor {
        // Each argument is the wrapper of one command provider inside DomainCommandProvider.
        // Because the binding is scoped, these are read only once per scope. Named arguments keep
        // the thirteen values from being swapped.
        return PurchaseDetailsInteractorImpl(
            purchaseCommandWrapper = provider.purchaseCommandProvider.wrapper,
            reviewCommandWrapper = provider.reviewCommandProvider.wrapper,
            orderCommandWrapper = provider.orderCommandProvider.wrapper,
            companyCommandWrapper = provider.companyCommandProvider.wrapper,
            paymentCommandWrapper = provider.paymentCommandProvider.wrapper,
            orderFromTableCommandWrapper = provider.orderFromTableCommandProvider.wrapper,
            geoLocationAddressCommandWrapper = provider.geoLocationAddressCommandProvider.wrapper,
            loginInterface = loginInterface,
            referralCommandWrapper = provider.referralCommandProvider.wrapper,
            promocodeCommandProvider = provider.promocodeCommandProvider.wrapper,
            currentOrderCommandWrapperProvider = provider.currentOrderCommandProvider.wrapper,
            certificateCommandWrapperProvider = provider.certificateCommandProvider.wrapper,
            advertisingCommandWrapperProvider = provider.advertisingCommandProvider.wrapper
        )
    }

    @PurchaseDetailsViewScope
    @Provides
    internal fun provideErrorHandler(): ErrorHandler<String> = DefaultErrorHandler()

    /**
     * The wrapper is scoped so the presenter and both adapters get the same instance. Without the
     * scope each would get its own subjects, and adapter clicks would not reach the presenter.
     */
    @PurchaseDetailsViewScope
    @Provides
    internal fun provideAdapterClicksModel(): AdapterClicksWrapper = AdapterClicksWrapper()

    @Named("CONTENT_ADAPTER")
    @PurchaseDetailsViewScope
    @Provides
    internal fun provideAdapter(
        clicksWrapper: AdapterClicksWrapper,
        loginInterface: LoginInterface
    ): PurchaseDetailsAdapter =
        PurchaseDetailsAdapter(clicksWrapper, loginInterface)

    /**
     * This calls provideAdapter as a plain method, not through Dagger, so it creates a second
     * PurchaseDetailsAdapter instead of reusing the CONTENT_ADAPTER instance. Both adapters still
     * share the scoped click wrapper.
     */
    @Named("ADDITIONAL_CONTENT_ADAPTER")
    @PurchaseDetailsViewScope
    @Provides
    internal fun provideAdditionalAdapter(clicksWrapper: AdapterClicksWrapper, loginInterface: LoginInterface) =
        provideAdapter(clicksWrapper, loginInterface)
}
