/*
 * Supplies the CalendarStorageRepository binding for the month graph by calling
 * MonthModePeriodPickerModule with a ResourceProvider taken from its provider. The factory does
 * not cache, so every get calls the module method and fetches the ResourceProvider again. The
 * static provideCalendarStorageRepository lets a caller that already has both objects skip the
 * factory instance.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.domain.CalendarStorageRepository;

@ScopeMetadata("ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.di.MonthModePeriodPickerScope")
@QualifierMetadata
@DaggerGenerated
public final class MonthModePeriodPickerModule_ProvideCalendarStorageRepositoryFactory implements Factory<CalendarStorageRepository> {
  /**
   * The module instance whose provide method builds the repository.
   */
  private final MonthModePeriodPickerModule module;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public MonthModePeriodPickerModule_ProvideCalendarStorageRepositoryFactory(
      MonthModePeriodPickerModule module,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.module = module;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public CalendarStorageRepository get() {
    // The dependency is read from its provider at each call, not when the factory is built.
    return provideCalendarStorageRepository(module, resourceProviderProvider.get());
  }

  public static MonthModePeriodPickerModule_ProvideCalendarStorageRepositoryFactory create(
      MonthModePeriodPickerModule module,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new MonthModePeriodPickerModule_ProvideCalendarStorageRepositoryFactory(module, resourceProviderProvider);
  }

  public static CalendarStorageRepository provideCalendarStorageRepository(MonthModePeriodPickerModule instance, ResourceProvider resourceProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarStorageRepository(resourceProvider));
  }
}
