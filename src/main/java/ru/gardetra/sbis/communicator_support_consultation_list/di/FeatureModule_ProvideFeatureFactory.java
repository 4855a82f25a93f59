/*
 * Wraps FeatureModule.provideFeature() as a Factory for the screen factory. get() passes the held
 * module to the static provideFeature method, which calls the module and throws if it returns
 * null. The empty scope annotation marks the binding as unscoped.
 */
package ru.gardetra.sbis.communicator_support_consultation_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.communicator_support_consultation_list.feature.SupportConsultationListFragmentFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeatureModule_ProvideFeatureFactory implements Factory<SupportConsultationListFragmentFactory> {
  private final FeatureModule module;

  public FeatureModule_ProvideFeatureFactory(FeatureModule module) {
    this.module = module;
  }

  @Override
  public SupportConsultationListFragmentFactory get() {
    return provideFeature(module);
  }

  /**
   * create and the constructor are equivalent. The module passed in is the one every get() call
   * uses.
   */
  public static FeatureModule_ProvideFeatureFactory create(FeatureModule module) {
    return new FeatureModule_ProvideFeatureFactory(module);
  }

  public static SupportConsultationListFragmentFactory provideFeature(FeatureModule instance) {
    // A null from the module method fails here with an exception instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideFeature());
  }
}
