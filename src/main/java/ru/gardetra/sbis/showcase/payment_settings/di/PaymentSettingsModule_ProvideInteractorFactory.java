/*
 * Dagger factory for PaymentSettingsInteractor. get() pulls a DomainCommandProvider from its
 * provider, passes it to PaymentSettingsModule.provideInteractor and checks that the result is not
 * null. The static create and provideInteractor methods let the generated component build the
 * factory or call the module directly.
 */
package ru.gardetra.sbis.showcase.payment_settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obnera.declaration.feature.payment_settings.PaymentSettingsInteractor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.showcase.payment_settings.di.PaymentsSettingsScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentSettingsModule_ProvideInteractorFactory implements Factory<PaymentSettingsInteractor> {
  private final PaymentSettingsModule module;

  // Resolved lazily: the dependency is fetched inside get(), not at construction.
  private final Provider<DomainCommandProvider> providerProvider;

  public PaymentSettingsModule_ProvideInteractorFactory(PaymentSettingsModule module,
      Provider<DomainCommandProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public PaymentSettingsInteractor get() {
    // Asks the provider on each call, so a new DomainCommandProvider may arrive each time unless
    // that provider is scoped.
    return provideInteractor(module, providerProvider.get());
  }

  public static PaymentSettingsModule_ProvideInteractorFactory create(PaymentSettingsModule module,
      Provider<DomainCommandProvider> providerProvider) {
    return new PaymentSettingsModule_ProvideInteractorFactory(module, providerProvider);
  }

  public static PaymentSettingsInteractor provideInteractor(PaymentSettingsModule instance,
      DomainCommandProvider provider) {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(provider));
  }
}
