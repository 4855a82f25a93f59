/*
 * Dagger factory that yields a ChipsMenuFilter by reading FolderListPanelParams from its provider
 * and passing them to FolderListPanelModule.provideChipsMenuFilter.
 */
package ru.obnera.chips_menu.folder_list_panel.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.obnera.declaration.feature.chips_menu.ui.FolderListPanelParams;
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFilter;

/**
 * Unscoped: every call builds a new filter from the panel params.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FolderListPanelModule_ProvideChipsMenuFilterFactory implements Factory<ChipsMenuFilter> {
  public final FolderListPanelModule module;

  public final Provider<FolderListPanelParams> paramsProvider;

  public FolderListPanelModule_ProvideChipsMenuFilterFactory(FolderListPanelModule module, Provider<FolderListPanelParams> paramsProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public ChipsMenuFilter get() {
    // The params are resolved at each get(), not when the factory is created.
    return provideChipsMenuFilter(module, paramsProvider.get());
  }

  /**
   * Static creator that the component uses while wiring the graph; it is equivalent to calling the
   * constructor.
   */
  public static FolderListPanelModule_ProvideChipsMenuFilterFactory create(FolderListPanelModule module, Provider<FolderListPanelParams> paramsProvider) {
    return new FolderListPanelModule_ProvideChipsMenuFilterFactory(module, paramsProvider);
  }

  public static ChipsMenuFilter provideChipsMenuFilter(FolderListPanelModule module, FolderListPanelParams params) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because this binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(module.provideChipsMenuFilter(params));
  }
}
