/*
 * Supplies a CalendarCollectionProvider from the module's argument-free
 * provideScheduleCollectionProvider2. The schedule wrapper factory in this package takes a
 * provider of this type, so this value is the data source behind the TimeSelectionWrapper.
 */
package ru.gardetra.sbis.specialist_time_selection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.electronic.queue.mobile.generated.CalendarCollectionProvider;

/**
 * The Named qualifier metadata marks this binding as qualified, so it has to be requested with
 * that qualifier and not by type alone; the name itself is not recorded here.
 */
@ScopeMetadata("ru.gardetra.sbis.specialist_time_selection.di.SpecialistTimeSelectionMviScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SpecialistTimeSelectionMviModule_ProvideScheduleCollectionProvider2Factory implements Factory<CalendarCollectionProvider> {
  private final SpecialistTimeSelectionMviModule module;

  public SpecialistTimeSelectionMviModule_ProvideScheduleCollectionProvider2Factory(
      SpecialistTimeSelectionMviModule module) {
    this.module = module;
  }

  @Override
  public CalendarCollectionProvider get() {
    // Delegates on every call; the factory adds no caching, so sharing within the scope is left to
    // the component.
    return provideScheduleCollectionProvider2(module);
  }

  public static SpecialistTimeSelectionMviModule_ProvideScheduleCollectionProvider2Factory create(
      SpecialistTimeSelectionMviModule module) {
    return new SpecialistTimeSelectionMviModule_ProvideScheduleCollectionProvider2Factory(module);
  }

  public static CalendarCollectionProvider provideScheduleCollectionProvider2(
      SpecialistTimeSelectionMviModule instance) {
    // A null collection provider from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleCollectionProvider2());
  }
}
