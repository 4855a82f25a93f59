/*
 * Builds PeriodPickerController objects for Dagger from three injected Providers plus a Fragment
 * that the caller passes in at build time rather than through the graph. The instance keeps only
 * the Providers, and each get call reads each one once and hands the results with the fragment to
 * newInstance, which calls the controller constructor.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.period_picker.view.period_picker.big.store.PeriodPickerStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PeriodPickerController_Factory {
  private final Provider<PeriodPickerStoreFactory> storeFactoryProvider;

  private final Provider<PeriodPickerRouter> routerProvider;

  private final Provider<PeriodPickerView.Factory> viewFactoryProvider;

  public PeriodPickerController_Factory(
      Provider<PeriodPickerStoreFactory> storeFactoryProvider,
      Provider<PeriodPickerRouter> routerProvider,
      Provider<PeriodPickerView.Factory> viewFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  public static PeriodPickerController_Factory create(
      Provider<PeriodPickerStoreFactory> storeFactoryProvider,
      Provider<PeriodPickerRouter> routerProvider,
      Provider<PeriodPickerView.Factory> viewFactoryProvider) {
    return new PeriodPickerController_Factory(storeFactoryProvider, routerProvider, viewFactoryProvider);
  }

  public static PeriodPickerController newInstance(Fragment parentFragment,
      PeriodPickerStoreFactory storeFactory, PeriodPickerRouter router,
      PeriodPickerView.Factory viewFactory) {
    return new PeriodPickerController(parentFragment, storeFactory, router, viewFactory);
  }

  /**
   * Returns a new controller on every call, and whether the store factory, router and view factory
   * are shared between controllers depends on how their Providers are scoped.
   */
  public PeriodPickerController get(Fragment parentFragment) {
    return newInstance(parentFragment, storeFactoryProvider.get(), routerProvider.get(), viewFactoryProvider.get());
  }
}
