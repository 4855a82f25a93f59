/*
 * Builds RestartAppController for Dagger from providers of the restart callback manager wrapper,
 * the Application and the dispatcher provider. create wraps the providers in a new factory and get
 * resolves them. newInstance then passes the values to the controller's constructor in that same
 * order.
 */
package ru.gardetra.sbis.login.common.data.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import android.app.Application;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.platform.generated.RestartCallbackManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class RestartAppController_Factory implements Factory<RestartAppController> {
  private final Provider<DependencyProvider<RestartCallbackManager>> restartCallbackManagerProvider;

  private final Provider<Application> contextProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  // Stores the providers without resolving them, so nothing is fetched until get.
  public RestartAppController_Factory(Provider<DependencyProvider<RestartCallbackManager>> restartCallbackManagerProvider, Provider<Application> contextProvider, Provider<DispatcherProvider> dispatchersProvider) {
    this.restartCallbackManagerProvider = restartCallbackManagerProvider;
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RestartAppController get() {
    // Fetches all three values on every call, so each get yields a separate controller with its
    // own subscription state.
    return newInstance(restartCallbackManagerProvider.get(), contextProvider.get(), dispatchersProvider.get());
  }

  public static RestartAppController_Factory create(Provider<DependencyProvider<RestartCallbackManager>> restartCallbackManagerProvider, Provider<Application> contextProvider, Provider<DispatcherProvider> dispatchersProvider) {
    return new RestartAppController_Factory(restartCallbackManagerProvider, contextProvider, dispatchersProvider);
  }

  // Static so that code already holding the three values can build a controller without providers.
  public static RestartAppController newInstance(DependencyProvider<RestartCallbackManager> restartCallbackManager, Application context, DispatcherProvider dispatchers) {
    return new RestartAppController(restartCallbackManager, context, dispatchers);
  }
}
