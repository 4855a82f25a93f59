/*
 * Dagger factory for the order checkout router. get() resolves the Android component, flow
 * dependency, flow params and payment settings provider and passes them to provideRouter$brand.
 * checkNotNullFromProvides fails with a NullPointerException if the module returns null. The
 * Android component and the params are bound instances from the screen component's builder.
 * ScopeMetadata records OrderFlowViewScope; the factory holds no router of its own.
 */
package ru.gardetra.sbis.showcase.orderflow.di.view.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.showcase.orderflow.contract.OrderFlowDependency;
import ru.gardetra.sbis.showcase.orderflow.contract.internal.common.OrderFlowRouter;
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsProvider;
import ru.obnera.models.model.OrderFlowParams;

@ScopeMetadata("ru.gardetra.sbis.showcase.orderflow.di.view.common.OrderFlowViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderFlowViewModule_ProvideRouter$orderflow_releaseFactory implements Factory<OrderFlowRouter> {
  private final OrderFlowViewModule module;

  // Bound through the builder's androidComponent(), so the router uses the Android component the
  // screen component was built with.
  private final Provider<AndroidComponent> androidComponentProvider;

  private final Provider<OrderFlowDependency> dependencyProvider;

  private final Provider<OrderFlowParams> paramsProvider;

  // The adapter and presenter factories also take this provider, so all three receive the payment
  // settings provider from one binding.
  private final Provider<PaymentSettingsProvider> paymentSettingsProviderProvider;

  public OrderFlowViewModule_ProvideRouter$orderflow_releaseFactory(OrderFlowViewModule module, Provider<AndroidComponent> androidComponentProvider, Provider<OrderFlowDependency> dependencyProvider, Provider<OrderFlowParams> paramsProvider, Provider<PaymentSettingsProvider> paymentSettingsProviderProvider) {
    this.module = module;
    this.androidComponentProvider = androidComponentProvider;
    this.dependencyProvider = dependencyProvider;
    this.paramsProvider = paramsProvider;
    this.paymentSettingsProviderProvider = paymentSettingsProviderProvider;
  }

  @Override
  public OrderFlowRouter get() {
    // Each get() resolves all four providers before the module call; a provider that throws
    // prevents the router from being built.
    return provideRouter$brand(module, androidComponentProvider.get(), dependencyProvider.get(), paramsProvider.get(), paymentSettingsProviderProvider.get());
  }

  public static OrderFlowViewModule_ProvideRouter$orderflow_releaseFactory create(OrderFlowViewModule module, Provider<AndroidComponent> androidComponentProvider, Provider<OrderFlowDependency> dependencyProvider, Provider<OrderFlowParams> paramsProvider, Provider<PaymentSettingsProvider> paymentSettingsProviderProvider) {
    return new OrderFlowViewModule_ProvideRouter$orderflow_releaseFactory(module, androidComponentProvider, dependencyProvider, paramsProvider, paymentSettingsProviderProvider);
  }

  public static OrderFlowRouter provideRouter$brand(OrderFlowViewModule instance, AndroidComponent androidComponent, OrderFlowDependency dependency, OrderFlowParams params, PaymentSettingsProvider paymentSettingsProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$brand(androidComponent, dependency, params, paymentSettingsProvider));
  }
}
