/*
 * Builds NotificationSettingsMainSectionController for Dagger; the caller supplies the Fragment at
 * build time and the other three dependencies come from providers. It implements no Factory
 * interface and has no no-argument get(), so a controller is obtained only through get(Fragment)
 * or newInstance. The constructor only stores the providers, and each get(Fragment) resolves all
 * three and delegates to newInstance.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.ui;

import android.view.View;
import androidx.fragment.app.Fragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlin.jvm.functions.Function1;
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.store.NotificationSettingsMainSectionStoreFactory;
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsRouter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsMainSectionController_Factory {
  // Yields a function from an Android View to the section view, so the controller can build its
  // view from a View it is given rather than at injection time.
  private final Provider<Function1<? super View, ? extends NotificationSettingsMainSectionView>> viewFactoryProvider;

  private final Provider<NotificationSettingsMainSectionStoreFactory> storeFactoryProvider;

  private final Provider<NotificationSettingsRouter> routerProvider;

  public NotificationSettingsMainSectionController_Factory(Provider<Function1<? super View, ? extends NotificationSettingsMainSectionView>> viewFactoryProvider,
      Provider<NotificationSettingsMainSectionStoreFactory> storeFactoryProvider,
      Provider<NotificationSettingsRouter> routerProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static NotificationSettingsMainSectionController_Factory create(Provider<Function1<? super View, ? extends NotificationSettingsMainSectionView>> viewFactoryProvider,
      Provider<NotificationSettingsMainSectionStoreFactory> storeFactoryProvider,
      Provider<NotificationSettingsRouter> routerProvider) {
    return new NotificationSettingsMainSectionController_Factory(viewFactoryProvider, storeFactoryProvider, routerProvider);
  }

  public static NotificationSettingsMainSectionController newInstance(Fragment fragment,
      Function1<? super View, ? extends NotificationSettingsMainSectionView> viewFactory,
      NotificationSettingsMainSectionStoreFactory storeFactory,
      NotificationSettingsRouter router) {
    return new NotificationSettingsMainSectionController(fragment, viewFactory, storeFactory, router);
  }

  // The fragment passes straight through, while the view factory, store factory and router are
  // fetched from their providers on every call. Argument order must match the controller
  // constructor, with the fragment first.
  public NotificationSettingsMainSectionController get(Fragment fragment) {
    return newInstance(fragment, viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get());
  }
}
