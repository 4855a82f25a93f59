/*
 * Supplies the MVIKotlin StoreFactory from the module's provide method, which takes no arguments.
 * A null result is rejected.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.di.YearModePeriodPickerScope")
@QualifierMetadata
@DaggerGenerated
public final class YearModePeriodPickerModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  /**
   * The module is this factory's only input.
   */
  private final YearModePeriodPickerModule module;

  public YearModePeriodPickerModule_ProvideStoreFactoryFactory(
      YearModePeriodPickerModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Nothing is cached here, so every get calls the module again.
    return provideStoreFactory(module);
  }

  public static YearModePeriodPickerModule_ProvideStoreFactoryFactory create(
      YearModePeriodPickerModule module) {
    return new YearModePeriodPickerModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(YearModePeriodPickerModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
