/*
 * Supplies a ClicksWrapper by asking AdditionalNomenclaturesViewModule for one. It can do this
 * through an instance bound to a module by the constructor or create(), or through the static
 * method that takes the module directly.
 */
package ru.gardetra.sbis.additional_nomenclatures.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.additional_nomenclatures.presentation.view.ClicksWrapper;

@ScopeMetadata("ru.gardetra.sbis.additional_nomenclatures.di.view.AdditionalNomenclaturesViewScope")
@QualifierMetadata
@DaggerGenerated
public final class AdditionalNomenclaturesViewModule_ProvideClicksWrapper$additional_nomenclatures_releaseFactory implements Factory<ClicksWrapper> {
  private final AdditionalNomenclaturesViewModule module;

  public AdditionalNomenclaturesViewModule_ProvideClicksWrapper$additional_nomenclatures_releaseFactory(
      AdditionalNomenclaturesViewModule module) {
    this.module = module;
  }

  /**
   * Holds no result between calls, so every get() asks the module again and may return a different
   * object each time.
   */
  @Override
  public ClicksWrapper get() {
    return provideClicksWrapper$additional_nomenclatures_release(module);
  }

  public static AdditionalNomenclaturesViewModule_ProvideClicksWrapper$additional_nomenclatures_releaseFactory create(
      AdditionalNomenclaturesViewModule module) {
    return new AdditionalNomenclaturesViewModule_ProvideClicksWrapper$additional_nomenclatures_releaseFactory(module);
  }

  public static ClicksWrapper provideClicksWrapper$additional_nomenclatures_release(
      AdditionalNomenclaturesViewModule instance) {
    // A null from the module is turned into a NullPointerException here, so consumers never
    // receive null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideClicksWrapper$brand());
  }
}
