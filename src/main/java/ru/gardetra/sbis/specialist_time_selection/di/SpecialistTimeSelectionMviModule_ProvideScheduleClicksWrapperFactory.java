/*
 * Supplies the ScheduleClicksWrapper from the module's argument-free provideScheduleClicksWrapper.
 * The schedule mapper factory in this package takes a provider of this type and passes the wrapper
 * on to build a TimeSelectionMapper.
 */
package ru.gardetra.sbis.specialist_time_selection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.specialist_time_selection.collection.schedule.ScheduleClicksWrapper;

@ScopeMetadata("ru.gardetra.sbis.specialist_time_selection.di.SpecialistTimeSelectionMviScope")
@QualifierMetadata
@DaggerGenerated
public final class SpecialistTimeSelectionMviModule_ProvideScheduleClicksWrapperFactory implements Factory<ScheduleClicksWrapper> {
  private final SpecialistTimeSelectionMviModule module;

  public SpecialistTimeSelectionMviModule_ProvideScheduleClicksWrapperFactory(
      SpecialistTimeSelectionMviModule module) {
    this.module = module;
  }

  @Override
  public ScheduleClicksWrapper get() {
    // Every call delegates to the module again; this factory keeps no state apart from the module
    // reference.
    return provideScheduleClicksWrapper(module);
  }

  public static SpecialistTimeSelectionMviModule_ProvideScheduleClicksWrapperFactory create(
      SpecialistTimeSelectionMviModule module) {
    return new SpecialistTimeSelectionMviModule_ProvideScheduleClicksWrapperFactory(module);
  }

  public static ScheduleClicksWrapper provideScheduleClicksWrapper(
      SpecialistTimeSelectionMviModule instance) {
    // Rejects a null result from the module with a NullPointerException, so the schedule mapper
    // never receives a null wrapper.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleClicksWrapper());
  }
}
