/*
 * Creates NotifyIntervalController instances from four providers plus a Fragment supplied at call
 * time. create stores the providers. get reads each provider on every call and passes the values,
 * together with the fragment, to newInstance, which calls the constructor directly. The fragment
 * is a call argument rather than an injected value, so callers must always supply it.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.notification_settings.ui.notifyinterval.data.NotifyInterval;
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.store.NotifyIntervalStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotifyIntervalController_Factory {
  private final Provider<Function1<? super View, ? extends NotifyIntervalView>> viewFactoryProvider;

  private final Provider<NotifyIntervalStoreFactory> storeFactoryProvider;

  private final Provider<NotifyIntervalRouter> routerProvider;

  private final Provider<NotifyInterval> initialIntervalProvider;

  public NotifyIntervalController_Factory(
      Provider<Function1<? super View, ? extends NotifyIntervalView>> viewFactoryProvider,
      Provider<NotifyIntervalStoreFactory> storeFactoryProvider,
      Provider<NotifyIntervalRouter> routerProvider,
      Provider<NotifyInterval> initialIntervalProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
    this.initialIntervalProvider = initialIntervalProvider;
  }

  public static NotifyIntervalController_Factory create(
      Provider<Function1<? super View, ? extends NotifyIntervalView>> viewFactoryProvider,
      Provider<NotifyIntervalStoreFactory> storeFactoryProvider,
      Provider<NotifyIntervalRouter> routerProvider,
      Provider<NotifyInterval> initialIntervalProvider) {
    return new NotifyIntervalController_Factory(viewFactoryProvider, storeFactoryProvider, routerProvider, initialIntervalProvider);
  }

  // Takes ready values instead of providers, for callers that already hold the dependencies.
  public static NotifyIntervalController newInstance(Fragment fragment,
      Function1<? super View, ? extends NotifyIntervalView> viewFactory,
      NotifyIntervalStoreFactory storeFactory, NotifyIntervalRouter router,
      NotifyInterval initialInterval) {
    return new NotifyIntervalController(fragment, viewFactory, storeFactory, router, initialInterval);
  }

  public NotifyIntervalController get(Fragment fragment) {
    // The arguments follow the constructor order: fragment, view factory, store factory, router,
    // initial interval. Each call reads all four providers again, so any reuse of instances comes
    // only from caching inside those providers.
    return newInstance(fragment, viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get(), initialIntervalProvider.get());
  }
}
