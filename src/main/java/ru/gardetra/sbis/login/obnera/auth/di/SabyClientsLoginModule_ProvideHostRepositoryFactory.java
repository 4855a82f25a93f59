/*
 * Dagger factory that builds the HostRepository from four inputs: the Application, a
 * CookieManager, a HostService and an ApiService.Provider. Each input is held as its own provider,
 * and all four are resolved on every get(). They are then handed in that fixed order to the static
 * provideHostRepository, which delegates to SabyClientsLoginModule.INSTANCE and rejects a null
 * result. The cookie-manager factory in this package supplies the CookieManager type used here.
 */
package ru.gardetra.sbis.login.obnera.auth.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import android.app.Application;
import ru.gardetra.sbis.login.common.host.data.HostRepository;
import ru.gardetra.sbis.login.common.host.data.HostService;
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService;
import ru.gardetra.sbis.network_native.httpclient.CookieManager;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class SabyClientsLoginModule_ProvideHostRepositoryFactory implements Factory<HostRepository> {
  private final Provider<Application> contextProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<HostService> hostServiceProvider;

  // The outer Provider is the injection provider; the inner ApiService.Provider is the object the
  // repository actually receives.
  private final Provider<ApiService.Provider> apiServiceProviderProvider;

  public SabyClientsLoginModule_ProvideHostRepositoryFactory(Provider<Application> contextProvider, Provider<CookieManager> cookieManagerProvider, Provider<HostService> hostServiceProvider, Provider<ApiService.Provider> apiServiceProviderProvider) {
    this.contextProvider = contextProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.hostServiceProvider = hostServiceProvider;
    this.apiServiceProviderProvider = apiServiceProviderProvider;
  }

  @Override
  public HostRepository get() {
    // Arguments are evaluated left to right, so the providers run in context, cookie manager, host
    // service, API service order.
    return provideHostRepository(contextProvider.get(), cookieManagerProvider.get(), hostServiceProvider.get(), apiServiceProviderProvider.get());
  }

  public static SabyClientsLoginModule_ProvideHostRepositoryFactory create(Provider<Application> contextProvider, Provider<CookieManager> cookieManagerProvider, Provider<HostService> hostServiceProvider, Provider<ApiService.Provider> apiServiceProviderProvider) {
    return new SabyClientsLoginModule_ProvideHostRepositoryFactory(contextProvider, cookieManagerProvider, hostServiceProvider, apiServiceProviderProvider);
  }

  // Static entry point that lets the component build the repository without a factory instance;
  // non-null is enforced here.
  public static HostRepository provideHostRepository(Application context, CookieManager cookieManager, HostService hostService, ApiService.Provider apiServiceProvider) {
    return Preconditions.checkNotNullFromProvides(SabyClientsLoginModule.INSTANCE.provideHostRepository(context, cookieManager, hostService, apiServiceProvider));
  }
}
