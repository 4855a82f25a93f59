/*
 * Builds a PaymentCardListRouter by asking the module's provideRouter$brand method for one, given
 * a screen dependency and an AndroidComponent. An instance of the factory reads both values from
 * its providers on each get and passes them to the static helper. The static helper can also be
 * called without a factory, with ready values. No result is cached, so every call produces a fresh
 * call into the module.
 */
package ru.gardetra.sbis.showcase.payment_card_list.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.showcase.payment_card_list.contract.PaymentCardListDependency;
import ru.gardetra.sbis.showcase.payment_card_list.contract.internal.PaymentCardListRouter;

/**
 * Описание: фабрика объекта {@link PaymentCardListRouter}, предоставляющая маршрутизацию для View.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentCardListViewModule_ProvideRouter$payment_card_list_releaseFactory implements Factory<PaymentCardListRouter> {
  // The router is built by calling this module instance. The three final fields are fixed when the
  // factory is constructed.
  private final PaymentCardListViewModule module;

  private final Provider<PaymentCardListDependency> dependencyProvider;

  private final Provider<AndroidComponent> androidComponentProvider;

  public PaymentCardListViewModule_ProvideRouter$payment_card_list_releaseFactory(
      PaymentCardListViewModule module, Provider<PaymentCardListDependency> dependencyProvider,
      Provider<AndroidComponent> androidComponentProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.androidComponentProvider = androidComponentProvider;
  }

  @Override
  public PaymentCardListRouter get() {
    // Both providers are queried anew on every get, dependency first, then the Android component.
    return provideRouter$payment_card_list_release(module, dependencyProvider.get(), androidComponentProvider.get());
  }

  public static PaymentCardListViewModule_ProvideRouter$payment_card_list_releaseFactory create(
      PaymentCardListViewModule module, Provider<PaymentCardListDependency> dependencyProvider,
      Provider<AndroidComponent> androidComponentProvider) {
    // Only wraps the arguments. Nothing is checked until get runs.
    return new PaymentCardListViewModule_ProvideRouter$payment_card_list_releaseFactory(module, dependencyProvider, androidComponentProvider);
  }

  public static PaymentCardListRouter provideRouter$payment_card_list_release(
      PaymentCardListViewModule instance, PaymentCardListDependency dependency,
      AndroidComponent androidComponent) {
    // If the module returns null, checkNotNullFromProvides throws, so callers of this helper never
    // receive a null router.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$brand(dependency, androidComponent));
  }
}
