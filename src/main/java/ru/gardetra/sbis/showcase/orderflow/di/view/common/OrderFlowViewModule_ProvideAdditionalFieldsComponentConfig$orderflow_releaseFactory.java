/*
 * Dagger factory that turns OrderFlowViewModule's additional-fields config method into a Provider.
 * get() resolves the ResourceProvider and passes it to the module through the static helper, which
 * refuses a null result.
 */
package ru.gardetra.sbis.showcase.orderflow.di.view.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentConfig;

/**
 * The scope metadata marks this binding as OrderFlowViewScope; the view component wraps this
 * factory in DoubleCheck, so get() runs at most once per component.
 */
@ScopeMetadata("ru.gardetra.sbis.showcase.orderflow.di.view.common.OrderFlowViewScope")
@QualifierMetadata
@DaggerGenerated
public final class OrderFlowViewModule_ProvideAdditionalFieldsComponentConfig$orderflow_releaseFactory implements Factory<AdditionalFieldsComponentConfig> {
  private final OrderFlowViewModule module;

  private final Provider<ResourceProvider> resourceProvider;

  public OrderFlowViewModule_ProvideAdditionalFieldsComponentConfig$orderflow_releaseFactory(
      OrderFlowViewModule module, Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AdditionalFieldsComponentConfig get() {
    // Resolves resourceProvider on every call, so without DoubleCheck around it each get() would
    // invoke the module method again.
    return provideAdditionalFieldsComponentConfig$brand(module, resourceProvider.get());
  }

  public static OrderFlowViewModule_ProvideAdditionalFieldsComponentConfig$orderflow_releaseFactory create(
      OrderFlowViewModule module, Provider<ResourceProvider> resourceProvider) {
    return new OrderFlowViewModule_ProvideAdditionalFieldsComponentConfig$orderflow_releaseFactory(module, resourceProvider);
  }

  public static AdditionalFieldsComponentConfig provideAdditionalFieldsComponentConfig$brand(
      OrderFlowViewModule instance, ResourceProvider resourceProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of this helper never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdditionalFieldsComponentConfig$brand(resourceProvider));
  }
}
