/*
 * Dagger factory for PurchaseInteractor. It passes the purchase DomainCommandProvider, a data
 * class bundling the purchase, carousel and company command providers, to
 * PurchaseViewModule.provideInteractor$purchase_release. The static methods let the component
 * create the factory or call the module directly, and either way a null from the module throws.
 */
package ru.gardetra.sbis.showcase.purchase.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.showcase.purchase.contract.internal.PurchaseInteractor;
import ru.gardetra.sbis.showcase.purchase.di.DomainCommandProvider;

@ScopeMetadata("ru.gardetra.sbis.showcase.purchase.di.view.PurchaseViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseViewModule_ProvideInteractor$purchase_releaseFactory implements Factory<PurchaseInteractor> {
  private final PurchaseViewModule module;

  // Held unresolved; the command bundle is fetched only in get().
  private final Provider<DomainCommandProvider> domainCommandProviderProvider;

  public PurchaseViewModule_ProvideInteractor$purchase_releaseFactory(PurchaseViewModule module, Provider<DomainCommandProvider> domainCommandProviderProvider) {
    this.module = module;
    this.domainCommandProviderProvider = domainCommandProviderProvider;
  }

  @Override
  public PurchaseInteractor get() {
    // The bundle is fetched after the component is built, so its three providers must be available
    // by then.
    return provideInteractor$purchase_release(module, domainCommandProviderProvider.get());
  }

  public static PurchaseViewModule_ProvideInteractor$purchase_releaseFactory create(PurchaseViewModule module, Provider<DomainCommandProvider> domainCommandProviderProvider) {
    return new PurchaseViewModule_ProvideInteractor$purchase_releaseFactory(module, domainCommandProviderProvider);
  }

  public static PurchaseInteractor provideInteractor$purchase_release(PurchaseViewModule instance, DomainCommandProvider domainCommandProvider) {
    // A null interactor fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor$purchase_release(domainCommandProvider));
  }
}
