/*
 * Dagger factory for the order checkout interactor. It holds the module plus providers for the
 * flow dependency, domain command provider, login interface and flow params. get() pulls one value
 * from each provider, in that order, and passes them to provideInteractor$brand. A null from the
 * module becomes a NullPointerException through checkNotNullFromProvides. The factory caches
 * nothing; ScopeMetadata records OrderFlowViewScope for the component.
 */
package ru.gardetra.sbis.showcase.orderflow.di.view.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.showcase.orderflow.contract.OrderFlowDependency;
import ru.gardetra.sbis.showcase.orderflow.contract.internal.common.OrderFlowInteractor;
import ru.gardetra.sbis.showcase.orderflow.di.DomainCommandProvider;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.obnera.models.model.OrderFlowParams;

@ScopeMetadata("ru.gardetra.sbis.showcase.orderflow.di.view.common.OrderFlowViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderFlowViewModule_ProvideInteractor$orderflow_releaseFactory implements Factory<OrderFlowInteractor> {
  private final OrderFlowViewModule module;

  private final Provider<OrderFlowDependency> dependencyProvider;

  private final Provider<DomainCommandProvider> providerProvider;

  private final Provider<LoginInterface> loginInterfaceProvider;

  // The OrderFlowParams binding comes from the component builder's params() call, so the
  // interactor is built for the flow the screen was opened with.
  private final Provider<OrderFlowParams> paramsProvider;

  public OrderFlowViewModule_ProvideInteractor$orderflow_releaseFactory(OrderFlowViewModule module, Provider<OrderFlowDependency> dependencyProvider, Provider<DomainCommandProvider> providerProvider, Provider<LoginInterface> loginInterfaceProvider, Provider<OrderFlowParams> paramsProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.providerProvider = providerProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public OrderFlowInteractor get() {
    // Every call asks each provider again; whether the values are fresh or shared depends on how
    // each binding is scoped in the component.
    return provideInteractor$brand(module, dependencyProvider.get(), providerProvider.get(), loginInterfaceProvider.get(), paramsProvider.get());
  }

  public static OrderFlowViewModule_ProvideInteractor$orderflow_releaseFactory create(OrderFlowViewModule module, Provider<OrderFlowDependency> dependencyProvider, Provider<DomainCommandProvider> providerProvider, Provider<LoginInterface> loginInterfaceProvider, Provider<OrderFlowParams> paramsProvider) {
    return new OrderFlowViewModule_ProvideInteractor$orderflow_releaseFactory(module, dependencyProvider, providerProvider, loginInterfaceProvider, paramsProvider);
  }

  // Static form that takes already-resolved arguments and passes them to the module in the same
  // order.
  public static OrderFlowInteractor provideInteractor$brand(OrderFlowViewModule instance, OrderFlowDependency dependency, DomainCommandProvider provider, LoginInterface loginInterface, OrderFlowParams params) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor$brand(dependency, provider, loginInterface, params));
  }
}
