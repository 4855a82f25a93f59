/*
 * Builds the login dependency graph for Dagger. Factory.create null-checks the application, the
 * dependency, the API service provider, the flag and the informer. The constructor then stores
 * some of them and calls initialize, which creates every provider in dependency order. Most
 * providers are wrapped in DoubleCheck, so the component hands out one shared instance each of
 * Prefs, SessionInteractor, HostInteractor, the HostEvent subject and the controllers for as long
 * as it lives. The getters either resolve these providers or return constructor arguments held in
 * fields. A second create call builds a separate, unrelated set of these instances.
 */
package ru.gardetra.sbis.login.obnera.auth.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.Subject;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;
import ru.gardetra.sbis.login.common.AuthCrashlytics_Factory;
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency;
import ru.gardetra.sbis.login.common.data.controllers.AuthenticationEventController;
import ru.gardetra.sbis.login.common.data.controllers.AuthenticationEventController_Factory;
import ru.gardetra.sbis.login.common.data.controllers.HostController_Factory;
import ru.gardetra.sbis.login.common.data.controllers.RestartAppController;
import ru.gardetra.sbis.login.common.data.controllers.RestartAppController_Factory;
import ru.gardetra.sbis.login.common.data.controllers.SessionStateController;
import ru.gardetra.sbis.login.common.data.controllers.SessionStateController_Factory;
import ru.gardetra.sbis.login.common.data.controllers.UnauthorizedEventController;
import ru.gardetra.sbis.login.common.data.controllers.UnauthorizedEventController_Factory;
import ru.gardetra.sbis.login.common.data.repository.session.SessionRepositoryImpl;
import ru.gardetra.sbis.login.common.data.services.session.SessionService_Factory;
import ru.gardetra.sbis.login.common.data.storage.Prefs;
import ru.gardetra.sbis.login.common.data.storage.Prefs_Factory;
import ru.gardetra.sbis.login.common.domain.DomainProvider_Factory;
import ru.gardetra.sbis.login.common.domain.interactor.session.AuthEventPostponer;
import ru.gardetra.sbis.login.common.domain.interactor.session.AuthEventPostponer_Factory;
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor;
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor_Factory;
import ru.gardetra.sbis.login.common.host.data.HostRepository;
import ru.gardetra.sbis.login.common.host.data.HostService_Factory;
import ru.gardetra.sbis.login.common.host.domain.interactor.HostInteractor;
import ru.gardetra.sbis.login.common.host.domain.interactor.HostInteractor_Factory;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider_Factory;
import ru.gardetra.sbis.login.obnera.auth.contract.SabyClientsAuthDependency;
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService;
import ru.gardetra.sbis.network_native.httpclient.CookieManager;
import ru.gardetra.sbis.platform.generated.RestartCallbackManager;
import ru.gardetra.sbis.user_service.generated.IUserService;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.verification_decl.login.event.HostEvent;
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface;

@DaggerGenerated
public final class DaggerSabyClientsLoginComponent {
  private DaggerSabyClientsLoginComponent() {
  }

  public static SabyClientsLoginComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements SabyClientsLoginComponent.Factory {
    private Factory() {
    }

    @Override
    public SabyClientsLoginComponent create(Application context,
        SabyClientsAuthDependency dependency, ApiService.Provider apiServiceProvider,
        boolean needProdHostOnLogout, GlobalInformerInterface informerInterface) {
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(dependency);
      Preconditions.checkNotNull(apiServiceProvider);
      Preconditions.checkNotNull(needProdHostOnLogout);
      Preconditions.checkNotNull(informerInterface);
      // The primitive flag is autoboxed to Boolean to match the constructor's parameter type.
      return new SabyClientsLoginComponentImpl(context, dependency, apiServiceProvider, needProdHostOnLogout, informerInterface);
    }
  }

  public static final class SabyClientsLoginComponentImpl implements SabyClientsLoginComponent {
    /**
     * getDependency returns this as it is, while getBaseDependency goes through the module's
     * ProvideAuthDependency factory instead.
     */
    private final SabyClientsAuthDependency authDependency;

    private final SabyClientsLoginComponentImpl sabyClientsLoginComponentImpl = this;

    private Provider<Application> applicationProvider;

    private Provider<Prefs> prefsProvider;

    private Provider<SessionRepositoryImpl> provideSessionRepositoryProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() on this provider builds a new AuthEventPostponer.
     */
    private Provider<AuthEventPostponer> authEventPostponerProvider;

    private Provider<Boolean> provideRedirectLoginEnableProvider;

    /**
     * One SessionInteractor shared by the cookie manager, the session state controller, the login
     * interface and both event controllers.
     */
    private Provider<SessionInteractor> sessionInteractorProvider;

    private Provider<DependencyProvider<AuthService>> provideAuthServiceProvider;

    private Provider<DependencyProvider<IUserService>> provideUserServiceProvider;

    private Provider<CookieManager> provideCookieManagerProvider;

    private Provider<ApiService.Provider> apiServiceProvider;

    private Provider<HostRepository> provideHostRepositoryProvider;

    /**
     * Memoized, so the same Subject reaches HostInteractor, LoginInterface and
     * getHostEventSubject, and events emitted through one holder are seen by subscribers of the
     * others.
     */
    private Provider<Subject<HostEvent>> provideHostEventObservableProvider;

    private Provider<HostInteractor> hostInteractorProvider;

    /**
     * Holds the boxed needProdHostOnLogout argument; SessionStateController is the only consumer
     * that receives it.
     */
    private Provider<Boolean> needProdHostOnLogoutProvider;

    private Provider<SessionStateController> sessionStateControllerProvider;

    private Provider<LoginInterface> provideLoginInterfaceProvider;

    private Provider<UnauthorizedEventController> unauthorizedEventControllerProvider;

    private Provider<AuthenticationEventController> authenticationEventControllerProvider;

    private Provider<DependencyProvider<RestartCallbackManager>> provideRestartCallbackManagerProvider;

    private Provider<RestartAppController> restartAppControllerProvider;

    private Provider<ClipboardManager> providerClipboardManagerProvider;

    private Provider<SabyClientsAuthDependency> authDependencyProvider;

    private Provider<AuthCommonDependency> provideAuthDependencyProvider;

    /**
     * These three arguments are kept as plain fields and returned by getContext,
     * getApiServiceProvider and getGlobalInformerInterface without going through a provider.
     */
    private final Application application;

    private final ApiService.Provider apiService;

    private final GlobalInformerInterface globalInformerInterface;

    private SabyClientsLoginComponentImpl(Application contextParam,
        SabyClientsAuthDependency dependencyParam, ApiService.Provider apiServiceProviderParam,
        Boolean needProdHostOnLogoutParam, GlobalInformerInterface informerInterfaceParam) {
      this.application = contextParam;
      this.apiService = apiServiceProviderParam;
      this.authDependency = dependencyParam;
      this.globalInformerInterface = informerInterfaceParam;

      initialize(contextParam, dependencyParam, apiServiceProviderParam, needProdHostOnLogoutParam, informerInterfaceParam);

    }

    /**
     * The lines run in dependency order. Each create receives fields assigned above it, and Java
     * passes their current value, so moving a line above its inputs would wire in a null provider.
     * For example, prefsProvider is set before provideSessionRepositoryProvider and
     * provideLoginInterfaceProvider, which both take it.
     */
    private void initialize(final Application contextParam,
        final SabyClientsAuthDependency dependencyParam,
        final ApiService.Provider apiServiceProviderParam, final Boolean needProdHostOnLogoutParam,
        final GlobalInformerInterface informerInterfaceParam) {
      // InstanceFactory wraps the ready application as a provider that returns that same object on
      // every get.
      this.applicationProvider = InstanceFactory.create(contextParam);
      // DoubleCheck memoizes: the first get() builds Prefs, and later calls from any thread return
      // that same instance.
      this.prefsProvider = DoubleCheck.provider(Prefs_Factory.create(applicationProvider));
      // SessionService is not memoized here; it is resolved only when the memoized repository is
      // itself first built.
      this.provideSessionRepositoryProvider = DoubleCheck.provider(SabyClientsLoginModule_ProvideSessionRepositoryFactory.create(SessionService_Factory.create(), prefsProvider));
      // DomainProvider_Factory.create() is called again for the session interactor, giving two
      // separate factories, and neither is memoized here.
      this.authEventPostponerProvider = AuthEventPostponer_Factory.create(DomainProvider_Factory.create());
      this.provideRedirectLoginEnableProvider = DoubleCheck.provider(SabyClientsLoginModule_ProvideRedirectLoginEnableFactory.create());
      this.sessionInteractorProvider = DoubleCheck.provider(SessionInteractor_Factory.create(applicationProvider, provideSessionRepositoryProvider, DomainProvider_Factory.create(), authEventPostponerProvider, provideRedirectLoginEnableProvider));
      this.provideAuthServiceProvider = DoubleCheck.provider(SabyClientsLoginModule_ProvideAuthServiceFactory.create());
      this.provideUserServiceProvider = DoubleCheck.provider(SabyClientsLoginModule_ProvideUserServiceFactory.create());
      // Takes the memoized session interactor, so the cookie manager and the session code share
      // one SessionInteractor.
      this.provideCookieManagerProvider = DoubleCheck.provider(SabyClientsLoginModule_ProvideCookieManagerFactory.create(sessionInteractorProvider, applicationProvider));
      this.apiServiceProvider = InstanceFactory.create(apiServiceProviderParam);
      // The host repository builds on the cookie manager, which is why
      // provideCookieManagerProvider is assigned before it.
      this.provideHostRepositoryProvider = DoubleCheck.provider(SabyClientsLoginModule_ProvideHostRepositoryFactory.create(applicationProvider, provideCookieManagerProvider, HostService_Factory.create(), apiServiceProvider));
      this.provideHostEventObservableProvider = DoubleCheck.provider(SabyClientsLoginModule_ProvideHostEventObservableFactory.create());
      // HostInteractor_Factory creates a new interactor on each get(); this DoubleCheck wrapper is
      // what makes it one per component.
      this.hostInteractorProvider = DoubleCheck.provider(HostInteractor_Factory.create(provideHostRepositoryProvider, HostController_Factory.create(), provideHostEventObservableProvider, DispatcherProvider_Factory.create()));
      this.needProdHostOnLogoutProvider = InstanceFactory.create(needProdHostOnLogoutParam);
      // The session state controller joins both interactors, both service providers and the logout
      // flag, so it can only be created after all of them are assigned.
      this.sessionStateControllerProvider = DoubleCheck.provider(SessionStateController_Factory.create(provideAuthServiceProvider, provideUserServiceProvider, sessionInteractorProvider, hostInteractorProvider, DispatcherProvider_Factory.create(), AuthCrashlytics_Factory.create(), needProdHostOnLogoutProvider));
      // The login interface shares the same HostEvent subject and Prefs as the rest of the graph.
      this.provideLoginInterfaceProvider = DoubleCheck.provider(SabyClientsLoginModule_ProvideLoginInterfaceFactory.create(sessionInteractorProvider, provideHostEventObservableProvider, prefsProvider));
      this.unauthorizedEventControllerProvider = DoubleCheck.provider(UnauthorizedEventController_Factory.create(sessionInteractorProvider));
      this.authenticationEventControllerProvider = DoubleCheck.provider(AuthenticationEventController_Factory.create(sessionInteractorProvider, DispatcherProvider_Factory.create()));
      this.provideRestartCallbackManagerProvider = DoubleCheck.provider(SabyClientsLoginModule_ProvideRestartCallbackManagerFactory.create());
      this.restartAppControllerProvider = DoubleCheck.provider(RestartAppController_Factory.create(provideRestartCallbackManagerProvider, applicationProvider, DispatcherProvider_Factory.create()));
      this.providerClipboardManagerProvider = DoubleCheck.provider(SabyClientsLoginModule_ProviderClipboardManagerFactory.create(applicationProvider));
      this.authDependencyProvider = InstanceFactory.create(dependencyParam);
      // The raw dependency is wrapped by InstanceFactory and passed through the module, and the
      // module's result is memoized.
      this.provideAuthDependencyProvider = DoubleCheck.provider(SabyClientsLoginModule_ProvideAuthDependencyFactory.create(authDependencyProvider));
    }

    @Override
    public AuthenticationEventController getAuthenticationEventController() {
      // Like the other provider-backed getters, repeated calls return the same memoized instance.
      return authenticationEventControllerProvider.get();
    }

    @Override
    public UnauthorizedEventController getUnauthorizedEventController() {
      return unauthorizedEventControllerProvider.get();
    }

    @Override
    public RestartAppController getRestartAppController() {
      return restartAppControllerProvider.get();
    }

    @Override
    public ClipboardManager getClipboardManager() {
      return providerClipboardManagerProvider.get();
    }

    @Override
    public AuthCommonDependency getBaseDependency() {
      return provideAuthDependencyProvider.get();
    }

    @Override
    public Application getContext() {
      // Returned directly; applicationProvider wraps this same object.
      return application;
    }

    @Override
    public SessionInteractor getSessionInteractor() {
      return sessionInteractorProvider.get();
    }

    @Override
    public HostInteractor getHostInteractor() {
      return hostInteractorProvider.get();
    }

    @Override
    public CookieManager getCookieManager() {
      return provideCookieManagerProvider.get();
    }

    @Override
    public LoginInterface getLoginInterface() {
      return provideLoginInterfaceProvider.get();
    }

    @Override
    public SessionStateController getSessionStateController() {
      return sessionStateControllerProvider.get();
    }

    @Override
    public SabyClientsAuthDependency getDependency() {
      return authDependency;
    }

    @Override
    public Prefs getPrefs() {
      return prefsProvider.get();
    }

    @Override
    public ApiService.Provider getApiServiceProvider() {
      // Returns the constructor argument; the apiServiceProvider field wraps the same object for
      // the host repository.
      return apiService;
    }

    @Override
    public Subject<HostEvent> getHostEventSubject() {
      // The same subject instance that HostInteractor and LoginInterface were built with.
      return provideHostEventObservableProvider.get();
    }

    @Override
    public GlobalInformerInterface getGlobalInformerInterface() {
      return globalInformerInterface;
    }
  }
}
