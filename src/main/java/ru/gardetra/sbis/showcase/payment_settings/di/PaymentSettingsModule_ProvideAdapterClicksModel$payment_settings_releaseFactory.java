/*
 * Dagger factory that gets a PaymentSettingsAdapterClicksWrapper from PaymentSettingsModule's
 * provideAdapterClicksModel$brand method. get() and the static provide method both call the module
 * and reject a null result through Preconditions.checkNotNullFromProvides. The ScopeMetadata names
 * PaymentsSettingsScope, so the component can wrap this factory to keep one instance per scope.
 */
package ru.gardetra.sbis.showcase.payment_settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obnera.declaration.feature.payment_settings.PaymentSettingsAdapterClicksWrapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.showcase.payment_settings.di.PaymentsSettingsScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentSettingsModule_ProvideAdapterClicksModel$payment_settings_releaseFactory implements Factory<PaymentSettingsAdapterClicksWrapper> {
  // Module instance kept for the factory's lifetime; every get() goes through it.
  private final PaymentSettingsModule module;

  public PaymentSettingsModule_ProvideAdapterClicksModel$payment_settings_releaseFactory(PaymentSettingsModule module) {
    this.module = module;
  }

  @Override
  public PaymentSettingsAdapterClicksWrapper get() {
    // No caching here: each get() calls the module again.
    return provideAdapterClicksModel$payment_settings_release(module);
  }

  public static PaymentSettingsModule_ProvideAdapterClicksModel$payment_settings_releaseFactory create(PaymentSettingsModule module) {
    return new PaymentSettingsModule_ProvideAdapterClicksModel$payment_settings_releaseFactory(module);
  }

  public static PaymentSettingsAdapterClicksWrapper provideAdapterClicksModel$payment_settings_release(PaymentSettingsModule instance) {
    // A null from the module throws NullPointerException here instead of reaching the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapterClicksModel$brand());
  }
}
