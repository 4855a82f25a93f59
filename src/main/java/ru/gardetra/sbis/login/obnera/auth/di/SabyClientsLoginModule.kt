/*
 * Dagger module for the app-scoped login component. Every binding here is @PerApp, so each object
 * is built once per component and then shared. It wires the session repository, wrappers for
 * native services, the stored cookie manager, the host repository, the host event subject and
 * LoginInterfaceImpl, and it exposes the bound dependency again as AuthCommonDependency.
 */
package ru.gardetra.sbis.login.obnera.auth.di

import android.app.Application
import dagger.Module
import dagger.Provides
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency
import ru.gardetra.sbis.login.common.data.StoredCookieManager
import ru.gardetra.sbis.login.common.data.repository.session.SessionRepositoryImpl
import ru.gardetra.sbis.login.common.data.services.session.SessionService
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.di.RedirectLoginEnable
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.login.common.host.data.HostRepository
import ru.gardetra.sbis.login.common.host.data.HostService
import ru.gardetra.sbis.login.obnera.auth.LoginInterfaceImpl
import ru.gardetra.sbis.login.obnera.auth.contract.SabyClientsAuthDependency
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.network_native.httpclient.CookieManager
import ru.gardetra.sbis.platform.generated.RestartCallbackManager
import ru.gardetra.sbis.user_service.generated.IUserService
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.HostEvent

/**
 * Модуль синглтон-компонента авторизации Saby Clients.
 */
@Module
internal object SabyClientsLoginModule {

    @Provides
    @PerApp
    fun provideSessionRepository(sessionService: SessionService, prefs: Prefs): SessionRepositoryImpl =
        SessionRepositoryImpl(sessionService, prefs)

    /** Отдельного экрана входа нет, поэтому на него не переходят. */
    @Provides
    @PerApp
    @RedirectLoginEnable
    fun provideRedirectLoginEnable(): Boolean = false

    /**
     * AuthService.instance() is not called here; it is wrapped in a lambda handed to
     * DependencyProvider.create.
     */
    @Provides
    @PerApp
    fun provideAuthService(): DependencyProvider<AuthService> = DependencyProvider.create { AuthService.instance() }

    @Provides
    @PerApp
    fun provideUserService(): DependencyProvider<IUserService> = DependencyProvider.create { IUserService.instance() }

    /**
     * The cookie manager is built on SessionInteractor and the Application, and
     * provideHostRepository below receives this same scoped instance.
     */
    @Provides
    @PerApp
    fun provideCookieManager(sessionInteractor: SessionInteractor, context: Application): CookieManager =
        StoredCookieManager(sessionInteractor, context)

    @Provides
    @PerApp
    fun provideHostRepository(
        context: Application,
        cookieManager: CookieManager,
        hostService: HostService,
        apiServiceProvider: ApiService.Provider
    ): HostRepository = HostRepository(context, cookieManager, hostService, apiServiceProvider)

    /**
     * A PublishSubject delivers each event only to observers subscribed at that moment and replays
     * nothing to late subscribers. Because the binding is scoped, LoginInterfaceImpl and the
     * component getter share this one subject.
     */
    @Provides
    @PerApp
    fun provideHostEventObservable(): Subject<HostEvent> = PublishSubject.create()

    /**
     * LoginInterfaceImpl receives the scoped subject from provideHostEventObservable, so host
     * events pushed through the component reach its observers.
     */
    @Provides
    @PerApp
    fun provideLoginInterface(
        sessionInteractor: SessionInteractor,
        hostSubject: Subject<HostEvent>,
        prefs: Prefs
    ): LoginInterface = LoginInterfaceImpl(sessionInteractor, hostSubject, prefs)

    /**
     * As with the other native services, RestartCallbackManager.instance() is wrapped in a lambda
     * rather than called while the binding is built.
     */
    @Provides
    @PerApp
    fun provideRestartCallbackManager(): DependencyProvider<RestartCallbackManager> =
        DependencyProvider.create { RestartCallbackManager.instance() }

    @Provides
    @PerApp
    fun providerClipboardManager(context: Application): ClipboardManager = ClipboardManager(context)

    /**
     * Returns the very instance bound in the component factory under its parent type, so code that
     * asks for AuthCommonDependency gets the Saby Clients dependency.
     */
    @Provides
    @PerApp
    fun provideAuthDependency(dependency: SabyClientsAuthDependency): AuthCommonDependency = dependency
}
