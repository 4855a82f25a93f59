/*
 * Supplies the view-scoped objects of the company details host screen. The presenter gets a
 * RouterProxy instead of the concrete router. The interactor is assembled from command wrappers
 * taken out of DomainCommandProvider. Providers marked with the view scope yield one instance per
 * scope, while the phone router is created anew on each request from AndroidComponent and the host
 * dependency.
 */
package ru.gardetra.brands.company_details.di.view

import com.google.firebase.perf.FirebasePerformance
import dagger.Module
import dagger.Provides
import io.reactivex.subjects.PublishSubject
import ru.obnera.company_details_host.contract.internal.BaseCompanyDetailsHostInteractor
import ru.obnera.company_details_host.domain.interactor.BaseCompanyDetailsHostInteractorImpl
import ru.obnera.company_details_host.presentation.viewmodel.BaseCompanyDetailsViewModel
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy
import ru.obnera.domain.utils.feature.AppNetworkService
import ru.gardetra.brands.company_details.contract.CompanyDetailsHostDependency
import ru.gardetra.brands.company_details.contract.internal.CompanyDetailsHostRouter
import ru.gardetra.brands.company_details.contract.internal.CompanyDetailsHostViewContract
import ru.gardetra.brands.company_details.di.DomainCommandProvider
import ru.gardetra.brands.company_details.presentation.presenter.CompanyDetailsHostPresenter
import ru.gardetra.brands.company_details.presentation.router.CompanyDetailsHostPhoneRouter
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.showcase.appcommon.crud.DefaultErrorHandler
import ru.gardetra.showcase.appcommon.ui.company_details_about.CompanyDetailsSourceViewModel
import ru.gardetra.showcase.delivery_regions.DeliveryRegionsContract
import ru.gardetra.showcase.delivery_regions.api.DeliveryButtonContract

@Module
internal class CompanyDetailsHostViewModule {

    /**
     * Gives one presenter per view scope. It sees the router only through the scoped RouterProxy,
     * never CompanyDetailsHostRouter directly, and receives the delivery button presenter as its
     * delivery button delegate.
     */
    @Provides
    @CompanyDetailsHostViewScope
    internal fun providePresenter(
        companyDetailsParamBy: CompanyDetailsParamBy,
        viewModel: BaseCompanyDetailsViewModel,
        companyDetailsSourceViewModel: CompanyDetailsSourceViewModel,
        interactor: BaseCompanyDetailsHostInteractor,
        routerProxy: RouterProxy<CompanyDetailsHostRouter>,
        appNetworkService: AppNetworkService,
        firebasePerformance: FirebasePerformance,
        resourceProvider: ResourceProvider,
        joinReferralProgramEventSubject: PublishSubject<Unit>,
        errorHandler: ErrorHandler<String>,
        deliveryButtonPresenter: DeliveryButtonContract.Presenter
    ): CompanyDetailsHostViewContract.Presenter = CompanyDetailsHostPresenter(
        companyDetailsParamBy = companyDetailsParamBy,
        viewModel = viewModel,
        companyDetailsSourceViewModel = companyDetailsSourceViewModel,
        interactor = interactor,
        router = routerProxy,
        appNetworkService = appNetworkService,
        firebasePerformance = firebasePerformance,
        resourceProvider = resourceProvider,
        joinReferralProgramEventSubject = joinReferralProgramEventSubject,
        errorHandler = errorHandler,
        deliveryButtonDelegate = deliveryButtonPresenter
    )

    /**
     * Takes the wrapper from each of eight command providers in DomainCommandProvider and adds the
     * login interface to build one base interactor per view scope.
     */
    @Provides
    @CompanyDetailsHostViewScope
    internal fun provideInteractor(
        provider: DomainCommandProvider,
        loginInterface: LoginInterface
    ): BaseCompanyDetailsHostInteractor = BaseCompanyDetailsHostInteractorImpl(
        companyCommandWrapper = provider.companyCommandProvider.wrapper,
        discountCardCommandWrapper = provider.discountCardCommandProvider.wrapper,
        loginInterface = loginInterface,
        referralCommandWrapper = provider.referralCommandProvider.wrapper,
        cartCommandWrapper = provider.cartCommandProvider.wrapper,
        queueCommandWrapper = provider.queueDomainCommandProvider.wrapper,
        menuCommandWrapper = provider.menuCommandProvider.wrapper,
        currentOrderCommandWrapper = provider.currentOrderCommandProvider.wrapper
    )

    /**
     * Uses DefaultErrorHandler as the String-typed error handler that the presenter requires.
     */
    @Provides
    @CompanyDetailsHostViewScope
    internal fun provideErrorHandler(): ErrorHandler<String> = DefaultErrorHandler()

    /**
     * Leaves creation to the DeliveryRegionsContract factory; the scope keeps the result to one
     * instance per view scope.
     */
    @Provides
    @CompanyDetailsHostViewScope
    internal fun provideDeliveryButtonPresenter(): DeliveryButtonContract.Presenter =
        DeliveryRegionsContract.createDeliveryButtonPresenter()

    /**
     * Gives a single empty proxy per view scope, so every consumer in that scope, including the
     * presenter, works with the same proxy object.
     */
    @Provides
    @CompanyDetailsHostViewScope
    internal fun provideRouterProxy(): RouterProxy<CompanyDetailsHostRouter> = RouterProxy()

    /**
     * Not scoped, so each injection creates a new CompanyDetailsHostPhoneRouter from the current
     * AndroidComponent and host dependency instead of reusing one.
     */
    @Provides
    internal fun provideRouter(
        androidComponent: AndroidComponent,
        dependency: CompanyDetailsHostDependency
    ): CompanyDetailsHostRouter = CompanyDetailsHostPhoneRouter(
        dependency = dependency,
        androidComponent = androidComponent
    )

}
