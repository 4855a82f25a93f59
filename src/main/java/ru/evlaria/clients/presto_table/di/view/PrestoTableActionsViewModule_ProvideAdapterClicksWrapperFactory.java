/*
 * Dagger factory for the PrestoTableAdapterClicksWrapper binding: both get and the static
 * provideAdapterClicksWrapper call the module's provideAdapterClicksWrapper.
 * checkNotNullFromProvides turns a null from the module into an exception, so get never returns
 * null. Each get makes a new call, and keeping one instance for the view scope named in
 * ScopeMetadata is left to whoever uses the factory.
 */
package ru.evlaria.clients.presto_table.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class PrestoTableActionsViewModule_ProvideAdapterClicksWrapperFactory implements Factory<PrestoTableAdapterClicksWrapper> {
  private final PrestoTableActionsViewModule module;

  public PrestoTableActionsViewModule_ProvideAdapterClicksWrapperFactory(PrestoTableActionsViewModule module) {
    this.module = module;
  }

  @Override
  public PrestoTableAdapterClicksWrapper get() {
    return provideAdapterClicksWrapper(module);
  }

  // create only stores the module, and nothing is built until get is called.
  public static PrestoTableActionsViewModule_ProvideAdapterClicksWrapperFactory create(PrestoTableActionsViewModule module) {
    return new PrestoTableActionsViewModule_ProvideAdapterClicksWrapperFactory(module);
  }

  public static PrestoTableAdapterClicksWrapper provideAdapterClicksWrapper(PrestoTableActionsViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapterClicksWrapper());
  }
}
