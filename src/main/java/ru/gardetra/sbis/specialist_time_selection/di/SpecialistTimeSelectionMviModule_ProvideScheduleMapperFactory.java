/*
 * Turns a ScheduleClicksWrapper into a TimeSelectionMapper through the module's
 * provideScheduleMapper. The wrapper comes from a provider, and the schedule clicks wrapper
 * factory in this package produces that type. The resulting mapper is one of the three inputs to
 * the list view model factory, which places this factory in the middle of that chain.
 */
package ru.gardetra.sbis.specialist_time_selection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.specialist_time_selection.collection.schedule.ScheduleClicksWrapper;
import ru.gardetra.sbis.specialist_time_selection.collection.schedule.TimeSelectionMapper;

@ScopeMetadata("ru.gardetra.sbis.specialist_time_selection.di.SpecialistTimeSelectionMviScope")
@QualifierMetadata
@DaggerGenerated
public final class SpecialistTimeSelectionMviModule_ProvideScheduleMapperFactory implements Factory<TimeSelectionMapper> {
  private final SpecialistTimeSelectionMviModule module;

  /**
   * Resolved on each get, not at construction, so a factory can exist before the wrapper is
   * available.
   */
  private final Provider<ScheduleClicksWrapper> scheduleClicksWrapperProvider;

  public SpecialistTimeSelectionMviModule_ProvideScheduleMapperFactory(
      SpecialistTimeSelectionMviModule module,
      Provider<ScheduleClicksWrapper> scheduleClicksWrapperProvider) {
    this.module = module;
    this.scheduleClicksWrapperProvider = scheduleClicksWrapperProvider;
  }

  @Override
  public TimeSelectionMapper get() {
    // Fetches the wrapper first and then calls the module; an exception thrown by the provider
    // propagates before the module is reached.
    return provideScheduleMapper(module, scheduleClicksWrapperProvider.get());
  }

  public static SpecialistTimeSelectionMviModule_ProvideScheduleMapperFactory create(
      SpecialistTimeSelectionMviModule module,
      Provider<ScheduleClicksWrapper> scheduleClicksWrapperProvider) {
    // Static entry point that only wires references; it does no resolution.
    return new SpecialistTimeSelectionMviModule_ProvideScheduleMapperFactory(module, scheduleClicksWrapperProvider);
  }

  public static TimeSelectionMapper provideScheduleMapper(SpecialistTimeSelectionMviModule instance,
      ScheduleClicksWrapper scheduleClicksWrapper) {
    // Rejects a null mapper with a NullPointerException, so the list view model factory always
    // receives a non-null mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleMapper(scheduleClicksWrapper));
  }
}
