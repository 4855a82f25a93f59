/*
 * Produces an AdditionalNomenclaturesInteractor by passing a DomainCommandProvider and
 * AdditionalNomenclaturesParams to AdditionalNomenclaturesViewModule. Both inputs sit behind
 * providers and are fetched only when get() is called. The module's result is returned after a
 * non-null check.
 */
package ru.gardetra.sbis.additional_nomenclatures.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.additional_nomenclatures.contract.internal.AdditionalNomenclaturesInteractor;
import ru.gardetra.sbis.additional_nomenclatures.di.DomainCommandProvider;
import ru.gardetra.sbis.common_catalog_items_decl.models.AdditionalNomenclaturesParams;

@ScopeMetadata("ru.gardetra.sbis.additional_nomenclatures.di.view.AdditionalNomenclaturesViewScope")
@QualifierMetadata
@DaggerGenerated
public final class AdditionalNomenclaturesViewModule_ProvideInteractor$additional_nomenclatures_releaseFactory implements Factory<AdditionalNomenclaturesInteractor> {
  private final AdditionalNomenclaturesViewModule module;

  /**
   * Provider of the DomainCommandProvider, which is the same type the component builder requires
   * and getDomainCommandProvider() returns.
   */
  private final Provider<DomainCommandProvider> providerProvider;

  private final Provider<AdditionalNomenclaturesParams> paramsProvider;

  public AdditionalNomenclaturesViewModule_ProvideInteractor$additional_nomenclatures_releaseFactory(
      AdditionalNomenclaturesViewModule module, Provider<DomainCommandProvider> providerProvider,
      Provider<AdditionalNomenclaturesParams> paramsProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public AdditionalNomenclaturesInteractor get() {
    // The command provider is resolved before the params, and both are fetched anew on every call.
    // This factory never reuses an interactor itself.
    return provideInteractor$additional_nomenclatures_release(module, providerProvider.get(), paramsProvider.get());
  }

  public static AdditionalNomenclaturesViewModule_ProvideInteractor$additional_nomenclatures_releaseFactory create(
      AdditionalNomenclaturesViewModule module,
      Provider<DomainCommandProvider> providerProvider,
      Provider<AdditionalNomenclaturesParams> paramsProvider) {
    return new AdditionalNomenclaturesViewModule_ProvideInteractor$additional_nomenclatures_releaseFactory(module, providerProvider, paramsProvider);
  }

  public static AdditionalNomenclaturesInteractor provideInteractor$additional_nomenclatures_release(
      AdditionalNomenclaturesViewModule instance, DomainCommandProvider provider,
      AdditionalNomenclaturesParams params) {
    // Throws a NullPointerException if the module returns null, rather than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor$brand(provider, params));
  }
}
