/*
 * Obtains an AdditionalNomenclaturesRouter from AdditionalNomenclaturesViewModule, given an
 * AndroidComponent and the feature's AdditionalNomenclaturesDependency. Both inputs come through
 * providers that are resolved at get() time. The module's result is null-checked before it is
 * returned.
 */
package ru.gardetra.sbis.additional_nomenclatures.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.additional_nomenclatures.contract.AdditionalNomenclaturesDependency;
import ru.gardetra.sbis.additional_nomenclatures.contract.internal.AdditionalNomenclaturesRouter;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;

@ScopeMetadata("ru.gardetra.sbis.additional_nomenclatures.di.view.AdditionalNomenclaturesViewScope")
@QualifierMetadata
@DaggerGenerated
public final class AdditionalNomenclaturesViewModule_ProvideRouter$additional_nomenclatures_releaseFactory implements Factory<AdditionalNomenclaturesRouter> {
  private final AdditionalNomenclaturesViewModule module;

  /**
   * Resolved on each get(), so the AndroidComponent passed is whatever the provider yields at that
   * call.
   */
  private final Provider<AndroidComponent> androidComponentProvider;

  /**
   * Supplies the same AdditionalNomenclaturesDependency type that the component builder requires
   * and getDependency() returns.
   */
  private final Provider<AdditionalNomenclaturesDependency> dependencyProvider;

  public AdditionalNomenclaturesViewModule_ProvideRouter$additional_nomenclatures_releaseFactory(
      AdditionalNomenclaturesViewModule module,
      Provider<AndroidComponent> androidComponentProvider,
      Provider<AdditionalNomenclaturesDependency> dependencyProvider) {
    this.module = module;
    this.androidComponentProvider = androidComponentProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AdditionalNomenclaturesRouter get() {
    // AndroidComponent is fetched before the dependency. Each call goes to the module again, so
    // this factory holds no router between calls.
    return provideRouter$additional_nomenclatures_release(module, androidComponentProvider.get(), dependencyProvider.get());
  }

  public static AdditionalNomenclaturesViewModule_ProvideRouter$additional_nomenclatures_releaseFactory create(
      AdditionalNomenclaturesViewModule module,
      Provider<AndroidComponent> androidComponentProvider,
      Provider<AdditionalNomenclaturesDependency> dependencyProvider) {
    return new AdditionalNomenclaturesViewModule_ProvideRouter$additional_nomenclatures_releaseFactory(module, androidComponentProvider, dependencyProvider);
  }

  public static AdditionalNomenclaturesRouter provideRouter$additional_nomenclatures_release(
      AdditionalNomenclaturesViewModule instance, AndroidComponent androidComponent,
      AdditionalNomenclaturesDependency dependency) {
    // A null from the module is rejected with a NullPointerException instead of reaching the
    // router's users.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$brand(androidComponent, dependency));
  }
}
