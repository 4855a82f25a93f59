/*
 * Dagger factory for PrestoTableAdapter: get fetches a PrestoTableAdapterClicksWrapper from
 * clicksWrapperProvider, hands it to the module's provideAdapter and checks that the result is not
 * null. The static provideAdapter lets a caller pass the wrapper directly instead of through a
 * provider.
 */
package ru.evlaria.clients.presto_table.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.evlaria.clients.presto_table.presentation.adapter.PrestoTableAdapter;
import ru.evlaria.clients.presto_table.presentation.adapter.PrestoTableAdapterClicksWrapper;

@ScopeMetadata("ru.evlaria.clients.presto_table.di.view.PrestoTableActionsViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrestoTableActionsViewModule_ProvideAdapterFactory implements Factory<PrestoTableAdapter> {
  private final PrestoTableActionsViewModule module;

  // The presenter factory also takes a PrestoTableAdapterClicksWrapper, and whether both receive
  // one instance depends on how this provider is scoped.
  private final Provider<PrestoTableAdapterClicksWrapper> clicksWrapperProvider;

  public PrestoTableActionsViewModule_ProvideAdapterFactory(PrestoTableActionsViewModule module, Provider<PrestoTableAdapterClicksWrapper> clicksWrapperProvider) {
    this.module = module;
    this.clicksWrapperProvider = clicksWrapperProvider;
  }

  @Override
  public PrestoTableAdapter get() {
    // The wrapper is fetched here, once per get, and never at construction.
    return provideAdapter(module, clicksWrapperProvider.get());
  }

  public static PrestoTableActionsViewModule_ProvideAdapterFactory create(PrestoTableActionsViewModule module, Provider<PrestoTableAdapterClicksWrapper> clicksWrapperProvider) {
    return new PrestoTableActionsViewModule_ProvideAdapterFactory(module, clicksWrapperProvider);
  }

  public static PrestoTableAdapter provideAdapter(PrestoTableActionsViewModule instance, PrestoTableAdapterClicksWrapper clicksWrapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter(clicksWrapper));
  }
}
