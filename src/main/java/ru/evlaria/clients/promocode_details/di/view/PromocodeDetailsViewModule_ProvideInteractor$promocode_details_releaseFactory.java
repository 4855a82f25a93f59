/*
 * Dagger factory for the screen interactor. get takes a DomainCommandProvider from its provider
 * and passes it, with the module instance, to the module's provideInteractor$brand. The result is
 * checked for null before it is returned. The factory keeps nothing between calls, so each get
 * builds a new interactor unless the caller wraps it in a scoped provider.
 */
package ru.evlaria.clients.promocode_details.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.evlaria.clients.promocode_details.contract.internal.PromocodeDetailsInteractor;
import ru.evlaria.clients.promocode_details.di.DomainCommandProvider;

@ScopeMetadata("ru.evlaria.clients.promocode_details.di.view.PromocodeDetailsViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PromocodeDetailsViewModule_ProvideInteractor$promocode_details_releaseFactory implements Factory<PromocodeDetailsInteractor> {
  private final PromocodeDetailsViewModule module;

  private final Provider<DomainCommandProvider> providerProvider;

  public PromocodeDetailsViewModule_ProvideInteractor$promocode_details_releaseFactory(PromocodeDetailsViewModule module, Provider<DomainCommandProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public PromocodeDetailsInteractor get() {
    // Each call asks providerProvider again, so whether the same DomainCommandProvider is reused
    // depends on that provider.
    return provideInteractor$promocode_details_release(module, providerProvider.get());
  }

  public static PromocodeDetailsViewModule_ProvideInteractor$promocode_details_releaseFactory create(PromocodeDetailsViewModule module, Provider<DomainCommandProvider> providerProvider) {
    return new PromocodeDetailsViewModule_ProvideInteractor$promocode_details_releaseFactory(module, providerProvider);
  }

  public static PromocodeDetailsInteractor provideInteractor$promocode_details_release(PromocodeDetailsViewModule instance, DomainCommandProvider provider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor$brand(provider));
  }
}
