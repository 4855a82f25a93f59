/*
 * Adapts the module's provideResultKeysProvider method to a Factory that others can call. get()
 * reads the transfer model from its provider at call time and passes it, with the held module, to
 * the static method, which rejects a null result. No caching happens here; the component adds it
 * by wrapping this factory in DoubleCheck.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.period_picker.decl.CompactPickerTransferModel;
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.CalendarRequestResultKeysProvider;

/**
 * Этот класс сгенерирован Dagger.
 */
@ScopeMetadata("ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.di.YearModePeriodPickerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class YearModePeriodPickerModule_ProvideResultKeysProviderFactory implements Factory<CalendarRequestResultKeysProvider> {
  private final YearModePeriodPickerModule module;

  private final Provider<CompactPickerTransferModel> transferModelProvider;

  public YearModePeriodPickerModule_ProvideResultKeysProviderFactory(
      YearModePeriodPickerModule module,
      Provider<CompactPickerTransferModel> transferModelProvider) {
    this.module = module;
    this.transferModelProvider = transferModelProvider;
  }

  @Override
  public CalendarRequestResultKeysProvider get() {
    // The transfer model is read on each get() rather than at construction, so this factory can be
    // wired before its input provider is ready to produce a value.
    return provideResultKeysProvider(module, transferModelProvider.get());
  }

  public static YearModePeriodPickerModule_ProvideResultKeysProviderFactory create(
      YearModePeriodPickerModule module,
      Provider<CompactPickerTransferModel> transferModelProvider) {
    return new YearModePeriodPickerModule_ProvideResultKeysProviderFactory(module, transferModelProvider);
  }

  public static CalendarRequestResultKeysProvider provideResultKeysProvider(
      YearModePeriodPickerModule instance, CompactPickerTransferModel transferModel) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null keys provider.
    return Preconditions.checkNotNullFromProvides(instance.provideResultKeysProvider(transferModel));
  }
}
