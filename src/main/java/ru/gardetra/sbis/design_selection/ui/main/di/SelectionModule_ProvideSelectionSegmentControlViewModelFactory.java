/*
 * Supplies the segment-control delegate for the selection screen by reading the config from its
 * provider and passing it to SelectionModule. Each get() reads the config and calls the module
 * again with no caching of its own; the component wraps this factory in DoubleCheck, so the module
 * method runs once per component. The static provide method does the module call and null check,
 * and get() delegates to it.
 */
package ru.gardetra.sbis.design_selection.ui.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.selection.SelectionConfig;
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.live_data.SelectionSegmentControlDelegate;

/**
 * The scope metadata records SelectionScope, matching the DoubleCheck wrapping the component
 * applies to this binding.
 */
@ScopeMetadata("ru.gardetra.sbis.design_selection.ui.main.di.SelectionScope")
@QualifierMetadata
@DaggerGenerated
public final class SelectionModule_ProvideSelectionSegmentControlViewModelFactory implements Factory<SelectionSegmentControlDelegate<SelectionItem>> {
  private final SelectionModule module;

  private final Provider<SelectionConfig> configProvider;

  public SelectionModule_ProvideSelectionSegmentControlViewModelFactory(SelectionModule module,
      Provider<SelectionConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  /**
   * Reads the config at call time rather than at construction, so the config provider need not be
   * resolved until the binding is first requested.
   */
  @Override
  public SelectionSegmentControlDelegate<SelectionItem> get() {
    return provideSelectionSegmentControlViewModel(module, configProvider.get());
  }

  public static SelectionModule_ProvideSelectionSegmentControlViewModelFactory create(
      SelectionModule module, Provider<SelectionConfig> configProvider) {
    return new SelectionModule_ProvideSelectionSegmentControlViewModelFactory(module, configProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so
   * callers never receive a null delegate.
   */
  public static SelectionSegmentControlDelegate<SelectionItem> provideSelectionSegmentControlViewModel(
      SelectionModule instance, SelectionConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionSegmentControlViewModel(config));
  }
}
