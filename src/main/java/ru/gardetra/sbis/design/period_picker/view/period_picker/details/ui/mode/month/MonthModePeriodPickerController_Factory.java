/*
 * Builds MonthModePeriodPickerController objects from a Fragment supplied per call and four
 * dependencies held as Providers. DaggerMonthModePeriodPickerComponent creates one instance
 * through create and passes it on to the injector, so each controller request ends in get, which
 * reads every Provider and forwards the values through newInstance to the constructor.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.period_picker.decl.CompactPickerTransferModel;
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.CalendarRequestResultKeysProvider;
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.DetailsPeriodPickerStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MonthModePeriodPickerController_Factory {
  private final Provider<MonthModePeriodPickerView.Factory> viewFactoryProvider;

  private final Provider<CalendarRequestResultKeysProvider> resultKeysProvider;

  private final Provider<DetailsPeriodPickerStoreFactory> storeFactoryProvider;

  private final Provider<CompactPickerTransferModel> transferModelProvider;

  public MonthModePeriodPickerController_Factory(
      Provider<MonthModePeriodPickerView.Factory> viewFactoryProvider,
      Provider<CalendarRequestResultKeysProvider> resultKeysProvider,
      Provider<DetailsPeriodPickerStoreFactory> storeFactoryProvider,
      Provider<CompactPickerTransferModel> transferModelProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.resultKeysProvider = resultKeysProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.transferModelProvider = transferModelProvider;
  }

  public static MonthModePeriodPickerController_Factory create(
      Provider<MonthModePeriodPickerView.Factory> viewFactoryProvider,
      Provider<CalendarRequestResultKeysProvider> resultKeysProvider,
      Provider<DetailsPeriodPickerStoreFactory> storeFactoryProvider,
      Provider<CompactPickerTransferModel> transferModelProvider) {
    return new MonthModePeriodPickerController_Factory(viewFactoryProvider, resultKeysProvider, storeFactoryProvider, transferModelProvider);
  }

  /**
   * Argument order here matches the controller constructor: fragment first, then view factory,
   * result keys provider, store factory and transfer model, so a reorder in the constructor must
   * be mirrored here and in get.
   */
  public static MonthModePeriodPickerController newInstance(Fragment parent,
      MonthModePeriodPickerView.Factory viewFactory,
      CalendarRequestResultKeysProvider resultKeysProvider,
      DetailsPeriodPickerStoreFactory storeFactory,
      CompactPickerTransferModel transferModel) {
    return new MonthModePeriodPickerController(parent, viewFactory, resultKeysProvider, storeFactory, transferModel);
  }

  /**
   * Each call builds a new controller. In the month component the result keys provider is memoized
   * per component, but the store factory Provider is not wrapped in DoubleCheck there, so each
   * call may receive a fresh DetailsPeriodPickerStoreFactory.
   */
  public MonthModePeriodPickerController get(Fragment parent) {
    return newInstance(parent, viewFactoryProvider.get(), resultKeysProvider.get(), storeFactoryProvider.get(), transferModelProvider.get());
  }
}
