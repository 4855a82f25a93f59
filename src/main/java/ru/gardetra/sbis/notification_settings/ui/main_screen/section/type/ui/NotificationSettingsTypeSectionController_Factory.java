/*
 * Builds NotificationSettingsTypeSectionController for Dagger; the caller supplies the Fragment
 * and four dependencies come from providers: a view factory, the type-section store factory, a
 * router and the NotificationTypeData. It implements no Factory interface, so a controller is
 * obtained only through get(Fragment) or newInstance.
 * NotificationSettingsTypeSectionComponent_Injector_Impl wraps an instance of this class and
 * forwards inject to get.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.ui;

import android.view.View;
import androidx.fragment.app.Fragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlin.jvm.functions.Function1;
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.store.NotificationSettingsTypeSectionStoreFactory;
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsRouter;
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsTypeSectionController_Factory {
  // A function from View to the section view, which lets the controller create its view from a
  // View it receives after construction.
  private final Provider<Function1<? super View, ? extends NotificationSettingsTypeSectionView>> viewFactoryProvider;

  private final Provider<NotificationSettingsTypeSectionStoreFactory> storeFactoryProvider;

  private final Provider<NotificationSettingsRouter> routerProvider;

  // Unlike the main-section controller factory, this one also hands the notification type to the
  // controller.
  private final Provider<NotificationTypeData> typeDataProvider;

  public NotificationSettingsTypeSectionController_Factory(Provider<Function1<? super View, ? extends NotificationSettingsTypeSectionView>> viewFactoryProvider,
      Provider<NotificationSettingsTypeSectionStoreFactory> storeFactoryProvider,
      Provider<NotificationSettingsRouter> routerProvider,
      Provider<NotificationTypeData> typeDataProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
    this.typeDataProvider = typeDataProvider;
  }

  public static NotificationSettingsTypeSectionController_Factory create(Provider<Function1<? super View, ? extends NotificationSettingsTypeSectionView>> viewFactoryProvider,
      Provider<NotificationSettingsTypeSectionStoreFactory> storeFactoryProvider,
      Provider<NotificationSettingsRouter> routerProvider,
      Provider<NotificationTypeData> typeDataProvider) {
    return new NotificationSettingsTypeSectionController_Factory(viewFactoryProvider, storeFactoryProvider, routerProvider, typeDataProvider);
  }

  public static NotificationSettingsTypeSectionController newInstance(Fragment fragment,
      Function1<? super View, ? extends NotificationSettingsTypeSectionView> viewFactory,
      NotificationSettingsTypeSectionStoreFactory storeFactory,
      NotificationSettingsRouter router,
      NotificationTypeData typeData) {
    return new NotificationSettingsTypeSectionController(fragment, viewFactory, storeFactory, router, typeData);
  }

  public NotificationSettingsTypeSectionController get(Fragment fragment) {
    // Resolves all four providers on every call, so each fragment gets its own controller. The
    // fragment must be the first argument to match the constructor.
    return newInstance(fragment, viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get(), typeDataProvider.get());
  }
}
