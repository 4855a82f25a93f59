/*
 * Supplies the screen's RouterProxy by calling provideRouterProxy$brand on the held view module.
 * The scope metadata declares this binding as belonging to AdditionalNomenclaturesViewScope. Both
 * the instance get() and the static method lead to the same module call.
 */
package ru.gardetra.sbis.additional_nomenclatures.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.additional_nomenclatures.contract.internal.AdditionalNomenclaturesRouter;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@ScopeMetadata("ru.gardetra.sbis.additional_nomenclatures.di.view.AdditionalNomenclaturesViewScope")
@QualifierMetadata
@DaggerGenerated
public final class AdditionalNomenclaturesViewModule_ProvideRouterProxy$additional_nomenclatures_releaseFactory implements Factory<RouterProxy<AdditionalNomenclaturesRouter>> {
  /**
   * Module instance given at construction; every get() calls into this same module.
   */
  private final AdditionalNomenclaturesViewModule module;

  public AdditionalNomenclaturesViewModule_ProvideRouterProxy$additional_nomenclatures_releaseFactory(
      AdditionalNomenclaturesViewModule module) {
    this.module = module;
  }

  @Override
  public RouterProxy<AdditionalNomenclaturesRouter> get() {
    return provideRouterProxy$additional_nomenclatures_release(module);
  }

  public static AdditionalNomenclaturesViewModule_ProvideRouterProxy$additional_nomenclatures_releaseFactory create(
      AdditionalNomenclaturesViewModule module) {
    return new AdditionalNomenclaturesViewModule_ProvideRouterProxy$additional_nomenclatures_releaseFactory(module);
  }

  public static RouterProxy<AdditionalNomenclaturesRouter> provideRouterProxy$additional_nomenclatures_release(
      AdditionalNomenclaturesViewModule instance) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null proxy.
    return Preconditions.checkNotNullFromProvides(instance.provideRouterProxy$brand());
  }
}
