/*
 * Builds YearModePeriodPickerController objects from a Fragment given per call and three
 * dependencies held as Providers: the result keys provider, the view factory and the store
 * factory. The instance keeps only the Providers, and get reads each one and passes the values
 * with the fragment to newInstance, which calls the constructor.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.CalendarRequestResultKeysProvider;
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.DetailsPeriodPickerStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class YearModePeriodPickerController_Factory {
  private final Provider<CalendarRequestResultKeysProvider> resultKeysProvider;

  private final Provider<YearModePeriodPickerView.Factory> viewFactoryProvider;

  private final Provider<DetailsPeriodPickerStoreFactory> storeFactoryProvider;

  public YearModePeriodPickerController_Factory(
      Provider<CalendarRequestResultKeysProvider> resultKeysProvider,
      Provider<YearModePeriodPickerView.Factory> viewFactoryProvider,
      Provider<DetailsPeriodPickerStoreFactory> storeFactoryProvider) {
    this.resultKeysProvider = resultKeysProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  public static YearModePeriodPickerController_Factory create(
      Provider<CalendarRequestResultKeysProvider> resultKeysProvider,
      Provider<YearModePeriodPickerView.Factory> viewFactoryProvider,
      Provider<DetailsPeriodPickerStoreFactory> storeFactoryProvider) {
    return new YearModePeriodPickerController_Factory(resultKeysProvider, viewFactoryProvider, storeFactoryProvider);
  }

  /**
   * Unlike the month-mode factory, the result keys provider comes before the view factory here and
   * no transfer model is taken, so arguments must stay in the controller constructor's order.
   */
  public static YearModePeriodPickerController newInstance(Fragment parent,
      CalendarRequestResultKeysProvider resultKeysProvider,
      YearModePeriodPickerView.Factory viewFactory, DetailsPeriodPickerStoreFactory storeFactory) {
    return new YearModePeriodPickerController(parent, resultKeysProvider, viewFactory, storeFactory);
  }

  /**
   * A new controller is created on every call and each Provider is asked again, so any sharing
   * depends on the Provider's own scoping.
   */
  public YearModePeriodPickerController get(Fragment parent) {
    return newInstance(parent, resultKeysProvider.get(), viewFactoryProvider.get(), storeFactoryProvider.get());
  }
}
