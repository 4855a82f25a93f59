/*
 * Dagger Factory that supplies DiscountCardDetailsInteractor through the module's
 * provideInteractor$brand, which needs a DomainCommandProvider and a LoginInterface. get reads
 * both providers on every call and hands the values with the module to the static method, which
 * rejects a null result. Nothing is cached here, so any reuse depends on how the component wraps
 * this factory.
 */
package ru.gardetra.sbis.showcase.discount_card_details.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.showcase.discount_card_details.contract.internal.DiscountCardDetailsInteractor;
import ru.gardetra.sbis.showcase.discount_card_details.di.DiscountCardDetailsComponentInitializer;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@ScopeMetadata("ru.gardetra.sbis.showcase.discount_card_details.di.view.DiscountCardDetailsViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscountCardDetailsViewModule_ProvideInteractor$discount_card_details_releaseFactory implements Factory<DiscountCardDetailsInteractor> {
  private final DiscountCardDetailsViewModule module;

  // Providers are stored instead of values, so the dependencies are resolved only when get runs,
  // not when the factory is created.
  private final Provider<DiscountCardDetailsComponentInitializer.DomainCommandProvider> commandProviderProvider;

  private final Provider<LoginInterface> loginInterfaceProvider;

  public DiscountCardDetailsViewModule_ProvideInteractor$discount_card_details_releaseFactory(DiscountCardDetailsViewModule module, Provider<DiscountCardDetailsComponentInitializer.DomainCommandProvider> commandProviderProvider, Provider<LoginInterface> loginInterfaceProvider) {
    this.module = module;
    this.commandProviderProvider = commandProviderProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
  }

  @Override
  public DiscountCardDetailsInteractor get() {
    // The arguments go in the order the static method declares: module, command provider, then
    // login.
    return provideInteractor$discount_card_details_release(module, commandProviderProvider.get(), loginInterfaceProvider.get());
  }

  public static DiscountCardDetailsViewModule_ProvideInteractor$discount_card_details_releaseFactory create(DiscountCardDetailsViewModule module, Provider<DiscountCardDetailsComponentInitializer.DomainCommandProvider> commandProviderProvider, Provider<LoginInterface> loginInterfaceProvider) {
    return new DiscountCardDetailsViewModule_ProvideInteractor$discount_card_details_releaseFactory(module, commandProviderProvider, loginInterfaceProvider);
  }

  public static DiscountCardDetailsInteractor provideInteractor$discount_card_details_release(DiscountCardDetailsViewModule instance, DiscountCardDetailsComponentInitializer.DomainCommandProvider commandProvider, LoginInterface loginInterface) {
    // A null from provideInteractor$brand becomes a NullPointerException here rather than a null
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor$brand(commandProvider, loginInterface));
  }
}
