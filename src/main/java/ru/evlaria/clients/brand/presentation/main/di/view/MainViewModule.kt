/*
 * Supplies the view-layer objects for MainViewComponent, wiring values from MainComponent and from
 * the builder into the presenter stack. ApiService comes from MainDependency and feeds
 * MainInteractorImpl. The interactor, a RouterProxy and the event subjects then feed
 * MainPresenter, while MainRouterImpl is built separately from the AndroidComponent. Every method
 * is @MainViewScope, so each object is created once per MainViewComponent and reused by every
 * dependent in it.
 */
package ru.evlaria.clients.brand.presentation.main.di.view

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import ru.evlaria.clients.brand.presentation.main.contract.MainDependency
import ru.evlaria.clients.brand.presentation.main.contract.MainInteractor
import ru.evlaria.clients.brand.presentation.main.contract.MainRouter
import ru.evlaria.clients.brand.presentation.main.contract.MainViewContract
import ru.evlaria.clients.brand.presentation.main.di.DomainCommandProvider
import ru.evlaria.clients.brand.presentation.main.domain.interactor.MainInteractorImpl
import ru.evlaria.clients.brand.presentation.main.presentation.presenter.MainPresenter
import ru.evlaria.clients.brand.presentation.main.presentation.router.MainRouterImpl
import ru.obnera.domain.utils.feature.AppNetworkService
import ru.obnera.models.model.City
import ru.obnera.models.model.CloudStandType
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.counter_provider.CountersRepository
import ru.gardetra.sbis.dynamic.links.api.SabyDynamicLinks
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.user_activity_track.service.UserActivityService
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface

@Module
class MainViewModule
{
    //region ApiService
    /**
     * Интерфейс для работы с apiService.
     */
    @MainViewScope
    @Provides
    internal fun provideApiService(dependency: MainDependency): ApiService {
        // Because of the scope, this runs once per component, and the interactor gets the
        // ApiService that MainDependency returns at that moment.
        return dependency.apiService()
    }
    //endregion

    @MainViewScope
    @Provides
    internal fun provideCountersRepository(): CountersRepository {
        // Creates a fresh CountersRepository for each component. It is exposed through
        // MainViewComponent and is not passed to the presenter or interactor here.
        return CountersRepository()
    }

    @MainViewScope
    @Provides
    internal fun provideInteractor(
        domainCommandProvider: DomainCommandProvider,
        loginInterface: LoginInterface,
        apiService: ApiService,
        codeReaderEventSubject: PublishSubject<String>
    ): MainInteractor {
        // Arguments are positional, so their order must match the MainInteractorImpl constructor.
        // Only the wrapper of each command provider is passed. The codeReaderEventSubject is the
        // one bound in MainComponent, so Strings emitted on it reach the interactor.
        return MainInteractorImpl(
            loginInterface,
            apiService,
            domainCommandProvider.purchaseCommandProvider.wrapper,
            domainCommandProvider.utilsCommandProvider.wrapper,
            domainCommandProvider.reviewCommandProvider.wrapper,
            domainCommandProvider.companyCommandProvider.wrapper,
            codeReaderEventSubject,
            domainCommandProvider.orderFromTableCommandProvider.wrapper,
            domainCommandProvider.chatUnreadCounterCommandProvider.wrapper,
            domainCommandProvider.supportChatsCommandProvider.wrapper,
            domainCommandProvider.cityCommandProvider.wrapper,
            domainCommandProvider.consumerTrackingProvider.wrapper
        )
    }

    @MainViewScope
    @Provides
    @JvmName("providePresenter\$sbis_obuvrossii_25_4141_3_84_release")
    internal fun providePresenter(
        context: Context,
        sabyClientsNetworkService: AppNetworkService,
        routerProxy: RouterProxy<MainRouter>,
        interactor: MainInteractor,
        resourceProvider: ResourceProvider,
        changeStandType: BehaviorSubject<CloudStandType>,
        intentChange: BehaviorSubject<Intent>,
        pushCenter: PushCenter,
        sharedPreferences: SharedPreferences,
        mainDependency: MainDependency,
        hasAutotestHost: Boolean,
        globalInformerInterface: GlobalInformerInterface,
        chatCounterEvent: BehaviorSubject<Int>,
        cityChooserCityEvent: PublishSubject<City>,
        userActivityService: UserActivityService,
        sabyDynamicLinks: SabyDynamicLinks
    ): MainViewContract.Presenter {
        // isTablet is evaluated once here from the Context, so the presenter keeps that answer for
        // the life of the component. openLinkController is read from MainDependency and passed
        // alongside the whole dependency. The presenter receives the RouterProxy, not MainRouter
        // itself.
        return MainPresenter(
            sabyClientsNetworkService,
            routerProxy,
            interactor,
            resourceProvider,
            changeStandType,
            intentChange,
            chatCounterEvent,
            pushCenter,
            sharedPreferences,
            mainDependency.openLinkController,
            mainDependency,
            hasAutotestHost,
            DeviceConfigurationUtils.isTablet(context),
            globalInformerInterface,
            cityChooserCityEvent,
            userActivityService,
            sabyDynamicLinks
        )
    }

    //region MainRouter & MainRouterProxy
    @MainViewScope
    @Provides
    @JvmName("provideRouter\$sbis_obuvrossii_25_4141_3_84_release")
    internal fun provideRouter(
        androidComponent: AndroidComponent,
        mainDependency: MainDependency
    ): MainRouter {
        // Builds the concrete router from the screen's dependency and the AndroidComponent bound
        // in MainViewComponent's builder. It is exposed as the router property.
        return MainRouterImpl(mainDependency, androidComponent)
    }

    @MainViewScope
    @Provides
    @JvmName("provideRouterProxy\$sbis_obuvrossii_25_4141_3_84_release")
    internal fun provideRouterProxy(): RouterProxy<MainRouter> {
        // The proxy is created with no arguments, so this method does not tie it to
        // MainRouterImpl. Being scoped, it is one proxy shared by the presenter and any other
        // consumer in the component.
        return RouterProxy()
    }
    //endregion
}
