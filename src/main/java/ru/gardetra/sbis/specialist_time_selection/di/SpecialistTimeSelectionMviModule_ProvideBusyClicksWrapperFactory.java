/*
 * Supplies a BusyClicksWrapper from SpecialistTimeSelectionMviModule: get forwards to the static
 * provideBusyClicksWrapper, which calls the module method and throws NullPointerException if it
 * returns null.
 */
package ru.gardetra.sbis.specialist_time_selection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.specialist_time_selection.collection.busy.BusyClicksWrapper;

/**
 * Records that the binding belongs to SpecialistTimeSelectionMviScope, which matches the
 * DoubleCheck caching the component applies.
 */
@ScopeMetadata("ru.gardetra.sbis.specialist_time_selection.di.SpecialistTimeSelectionMviScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpecialistTimeSelectionMviModule_ProvideBusyClicksWrapperFactory implements Factory<BusyClicksWrapper> {
  private final SpecialistTimeSelectionMviModule module;

  public SpecialistTimeSelectionMviModule_ProvideBusyClicksWrapperFactory(
      SpecialistTimeSelectionMviModule module) {
    this.module = module;
  }

  // Does no caching: each call asks the module again, and the component wraps this factory in
  // DoubleCheck to keep a single instance.
  @Override
  public BusyClicksWrapper get() {
    return provideBusyClicksWrapper(module);
  }

  public static SpecialistTimeSelectionMviModule_ProvideBusyClicksWrapperFactory create(
      SpecialistTimeSelectionMviModule module) {
    return new SpecialistTimeSelectionMviModule_ProvideBusyClicksWrapperFactory(module);
  }

  public static BusyClicksWrapper provideBusyClicksWrapper(SpecialistTimeSelectionMviModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBusyClicksWrapper());
  }
}
