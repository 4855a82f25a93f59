/*
 * Supplies a SpecialistTimeSelectionRouter by calling the module's provideRouter, which takes no
 * other inputs. Both get and the static provideRouter run through one null-checked call.
 */
package ru.gardetra.sbis.specialist_time_selection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.specialist_time_selection.ui.SpecialistTimeSelectionRouter;

@ScopeMetadata("ru.gardetra.sbis.specialist_time_selection.di.SpecialistTimeSelectionMviScope")
@QualifierMetadata
@DaggerGenerated
public final class SpecialistTimeSelectionMviModule_ProvideRouterFactory implements Factory<SpecialistTimeSelectionRouter> {
  private final SpecialistTimeSelectionMviModule module;

  public SpecialistTimeSelectionMviModule_ProvideRouterFactory(
      SpecialistTimeSelectionMviModule module) {
    this.module = module;
  }

  @Override
  public SpecialistTimeSelectionRouter get() {
    // Nothing is cached here: each get reaches the module method again, so any single-instance
    // behavior within the scope comes from the component that wraps this factory.
    return provideRouter(module);
  }

  public static SpecialistTimeSelectionMviModule_ProvideRouterFactory create(
      SpecialistTimeSelectionMviModule module) {
    return new SpecialistTimeSelectionMviModule_ProvideRouterFactory(module);
  }

  public static SpecialistTimeSelectionRouter provideRouter(SpecialistTimeSelectionMviModule instance) {
    // A null returned by the module method becomes a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
