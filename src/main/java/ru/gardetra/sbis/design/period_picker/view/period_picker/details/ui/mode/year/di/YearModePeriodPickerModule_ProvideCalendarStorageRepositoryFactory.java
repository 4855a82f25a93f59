/*
 * Supplies a CalendarStorageRepository by calling the module's provide method with a
 * ResourceProvider fetched from its provider. The static provideCalendarStorageRepository lets a
 * caller that already holds a ResourceProvider build the repository directly. Both paths reject a
 * null result.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.domain.CalendarStorageRepository;

@ScopeMetadata("ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.di.YearModePeriodPickerScope")
@QualifierMetadata
@DaggerGenerated
public final class YearModePeriodPickerModule_ProvideCalendarStorageRepositoryFactory implements Factory<CalendarStorageRepository> {
  /**
   * Module instance whose provide method builds the repository.
   */
  private final YearModePeriodPickerModule module;

  /**
   * Read only inside get(), so a ResourceProvider is obtained only when a repository is requested.
   */
  private final Provider<ResourceProvider> resourceProviderProvider;

  public YearModePeriodPickerModule_ProvideCalendarStorageRepositoryFactory(
      YearModePeriodPickerModule module,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.module = module;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public CalendarStorageRepository get() {
    // Nothing is cached here, so each get calls the module again and fetches a fresh value from
    // the provider. Any once-per-scope reuse has to be added by whatever wraps this factory.
    return provideCalendarStorageRepository(module, resourceProviderProvider.get());
  }

  public static YearModePeriodPickerModule_ProvideCalendarStorageRepositoryFactory create(
      YearModePeriodPickerModule module,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new YearModePeriodPickerModule_ProvideCalendarStorageRepositoryFactory(module, resourceProviderProvider);
  }

  public static CalendarStorageRepository provideCalendarStorageRepository(YearModePeriodPickerModule instance, ResourceProvider resourceProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarStorageRepository(resourceProvider));
  }
}
