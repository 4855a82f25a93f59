/*
 * Dagger factory for the RouterProxy that wraps the order checkout router; the presenter factory
 * asks for it through a provider. It takes only the module: get() calls provideRouterProxy$brand,
 * and checkNotNullFromProvides turns a null into a NullPointerException. With OrderFlowViewScope
 * recorded in ScopeMetadata, the screen component keeps one proxy per screen.
 */
package ru.gardetra.sbis.showcase.orderflow.di.view.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.showcase.orderflow.contract.internal.common.OrderFlowRouter;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@ScopeMetadata("ru.gardetra.sbis.showcase.orderflow.di.view.common.OrderFlowViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderFlowViewModule_ProvideRouterProxy$orderflow_releaseFactory implements Factory<RouterProxy<OrderFlowRouter>> {
  private final OrderFlowViewModule module;

  public OrderFlowViewModule_ProvideRouterProxy$orderflow_releaseFactory(OrderFlowViewModule module) {
    this.module = module;
  }

  @Override
  public RouterProxy<OrderFlowRouter> get() {
    return provideRouterProxy$brand(module);
  }

  public static OrderFlowViewModule_ProvideRouterProxy$orderflow_releaseFactory create(OrderFlowViewModule module) {
    return new OrderFlowViewModule_ProvideRouterProxy$orderflow_releaseFactory(module);
  }

  public static RouterProxy<OrderFlowRouter> provideRouterProxy$brand(OrderFlowViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouterProxy$brand());
  }
}
