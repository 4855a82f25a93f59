/*
 * Supplies the SelectionTypeStore by reading a Context and the config from their providers and
 * passing both to SelectionModule. Each get() resolves both providers and calls the module again;
 * caching comes only from the component's DoubleCheck wrapper. In the component the context
 * provider is unscoped, so the context is read once, when the store is first built.
 */
package ru.gardetra.sbis.design_selection.ui.main.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.selection.SelectionConfig;
import ru.gardetra.sbis.design_selection.ui.main.utils.SelectionTypeStore;

/**
 * Scope metadata names SelectionScope, which the component honours by wrapping this factory in
 * DoubleCheck.
 */
@ScopeMetadata("ru.gardetra.sbis.design_selection.ui.main.di.SelectionScope")
@QualifierMetadata
@DaggerGenerated
public final class SelectionModule_ProvideSelectionTypeStoreFactory implements Factory<SelectionTypeStore> {
  private final SelectionModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SelectionConfig> configProvider;

  public SelectionModule_ProvideSelectionTypeStoreFactory(SelectionModule module,
      Provider<Context> contextProvider, Provider<SelectionConfig> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  /**
   * Resolves context before config on each call and passes both straight through to the static
   * provide method.
   */
  @Override
  public SelectionTypeStore get() {
    return provideSelectionTypeStore(module, contextProvider.get(), configProvider.get());
  }

  public static SelectionModule_ProvideSelectionTypeStoreFactory create(SelectionModule module,
      Provider<Context> contextProvider, Provider<SelectionConfig> configProvider) {
    return new SelectionModule_ProvideSelectionTypeStoreFactory(module, contextProvider, configProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides when the module returns null,
   * rather than letting a null store enter the graph.
   */
  public static SelectionTypeStore provideSelectionTypeStore(SelectionModule instance,
      Context context, SelectionConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionTypeStore(context, config));
  }
}
