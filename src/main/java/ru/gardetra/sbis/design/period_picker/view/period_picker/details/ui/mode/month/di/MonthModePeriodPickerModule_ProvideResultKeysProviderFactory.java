/*
 * Supplies the CalendarRequestResultKeysProvider binding by calling
 * MonthModePeriodPickerModule.provideResultKeysProvider with a transfer model read from a
 * Provider. The month component creates it once and wraps it in DoubleCheck, so get normally runs
 * a single time per component.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.period_picker.decl.CompactPickerTransferModel;
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.CalendarRequestResultKeysProvider;

@ScopeMetadata("ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.di.MonthModePeriodPickerScope")
@QualifierMetadata
@DaggerGenerated
public final class MonthModePeriodPickerModule_ProvideResultKeysProviderFactory implements Factory<CalendarRequestResultKeysProvider> {
  private final MonthModePeriodPickerModule module;

  private final Provider<CompactPickerTransferModel> transferModelProvider;

  public MonthModePeriodPickerModule_ProvideResultKeysProviderFactory(
      MonthModePeriodPickerModule module,
      Provider<CompactPickerTransferModel> transferModelProvider) {
    this.module = module;
    this.transferModelProvider = transferModelProvider;
  }

  @Override
  public CalendarRequestResultKeysProvider get() {
    // The transfer model is read from its Provider at call time, not at construction, so the
    // wiring order only needs the Provider object to exist.
    return provideResultKeysProvider(module, transferModelProvider.get());
  }

  public static MonthModePeriodPickerModule_ProvideResultKeysProviderFactory create(
      MonthModePeriodPickerModule module,
      Provider<CompactPickerTransferModel> transferModelProvider) {
    return new MonthModePeriodPickerModule_ProvideResultKeysProviderFactory(module, transferModelProvider);
  }

  public static CalendarRequestResultKeysProvider provideResultKeysProvider(
      MonthModePeriodPickerModule instance, CompactPickerTransferModel transferModel) {
    // The static form lets callers run the module method directly, and a null return from the
    // module throws a NullPointerException here rather than entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideResultKeysProvider(transferModel));
  }
}
