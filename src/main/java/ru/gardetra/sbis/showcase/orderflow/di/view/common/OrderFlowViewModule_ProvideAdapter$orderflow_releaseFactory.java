/*
 * Dagger factory for the order checkout header adapter. On every get() it pulls the click wrapper
 * and the payment settings provider from their providers and passes both to the module's
 * provideAdapter$brand. checkNotNullFromProvides turns a null result into a NullPointerException.
 * The class keeps no adapter itself; ScopeMetadata records OrderFlowViewScope for the component.
 */
package ru.gardetra.sbis.showcase.orderflow.di.view.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.showcase.orderflow.presentation.adapter.common.AdapterClicksWrapper;
import ru.gardetra.sbis.showcase.orderflow.presentation.adapter.common.SubtitleListAdapter;
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsProvider;

@ScopeMetadata("ru.gardetra.sbis.showcase.orderflow.di.view.common.OrderFlowViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderFlowViewModule_ProvideAdapter$orderflow_releaseFactory implements Factory<SubtitleListAdapter> {
  private final OrderFlowViewModule module;

  // The click wrapper binding is scoped to OrderFlowViewScope, so the presenter factory receives
  // the same wrapper within one screen component. The adapter hands its subjects to the row
  // holders, and the presenter subscribes to them; this is how header row clicks reach the
  // presenter.
  private final Provider<AdapterClicksWrapper> clicksWrapperProvider;

  private final Provider<PaymentSettingsProvider> paymentSettingsProviderProvider;

  public OrderFlowViewModule_ProvideAdapter$orderflow_releaseFactory(OrderFlowViewModule module, Provider<AdapterClicksWrapper> clicksWrapperProvider, Provider<PaymentSettingsProvider> paymentSettingsProviderProvider) {
    this.module = module;
    this.clicksWrapperProvider = clicksWrapperProvider;
    this.paymentSettingsProviderProvider = paymentSettingsProviderProvider;
  }

  @Override
  public SubtitleListAdapter get() {
    return provideAdapter$brand(module, clicksWrapperProvider.get(), paymentSettingsProviderProvider.get());
  }

  public static OrderFlowViewModule_ProvideAdapter$orderflow_releaseFactory create(OrderFlowViewModule module, Provider<AdapterClicksWrapper> clicksWrapperProvider, Provider<PaymentSettingsProvider> paymentSettingsProviderProvider) {
    return new OrderFlowViewModule_ProvideAdapter$orderflow_releaseFactory(module, clicksWrapperProvider, paymentSettingsProviderProvider);
  }

  // Works without a factory instance: it takes already-resolved arguments and performs the actual
  // module call.
  public static SubtitleListAdapter provideAdapter$brand(OrderFlowViewModule instance, AdapterClicksWrapper clicksWrapper, PaymentSettingsProvider paymentSettingsProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter$brand(clicksWrapper, paymentSettingsProvider));
  }
}
