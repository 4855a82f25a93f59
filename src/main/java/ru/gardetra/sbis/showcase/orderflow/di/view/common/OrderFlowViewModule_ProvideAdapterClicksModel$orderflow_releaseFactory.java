/*
 * Dagger factory for AdapterClicksWrapper, the pair of click subjects that both the header adapter
 * factory and the presenter factory request. It needs only the module: get() calls
 * provideAdapterClicksModel$brand, and checkNotNullFromProvides rejects a null return with a
 * NullPointerException. The OrderFlowViewScope in ScopeMetadata lets one wrapper serve both sides
 * within a screen component.
 */
package ru.gardetra.sbis.showcase.orderflow.di.view.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.showcase.orderflow.presentation.adapter.common.AdapterClicksWrapper;

@ScopeMetadata("ru.gardetra.sbis.showcase.orderflow.di.view.common.OrderFlowViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderFlowViewModule_ProvideAdapterClicksModel$orderflow_releaseFactory implements Factory<AdapterClicksWrapper> {
  private final OrderFlowViewModule module;

  public OrderFlowViewModule_ProvideAdapterClicksModel$orderflow_releaseFactory(OrderFlowViewModule module) {
    this.module = module;
  }

  @Override
  public AdapterClicksWrapper get() {
    return provideAdapterClicksModel$brand(module);
  }

  public static OrderFlowViewModule_ProvideAdapterClicksModel$orderflow_releaseFactory create(OrderFlowViewModule module) {
    return new OrderFlowViewModule_ProvideAdapterClicksModel$orderflow_releaseFactory(module);
  }

  public static AdapterClicksWrapper provideAdapterClicksModel$brand(OrderFlowViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapterClicksModel$brand());
  }
}
