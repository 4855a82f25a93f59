/*
 * Dagger factory for the folder list's ChipsMenuFilter. get reads the params and the start filter
 * type from their providers on every call and passes them to the module. A null result from the
 * module is rejected with a NullPointerException.
 */
package ru.obnera.chips_menu.folder_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.obnera.chips_menu.folder_list.presentation.view.FolderListParams;
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFilter;
import ru.obnera.models.model.chips_menu_elements.FilterType;

/**
 * Unscoped: every call builds a new filter from the params and the start filter type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FolderListViewModule_ProvideChipsMenuFilterFactory implements Factory<ChipsMenuFilter> {
  /**
   * Module instance whose provideChipsMenuFilter builds the filter.
   */
  public final FolderListViewModule module;

  public final Provider<FolderListParams> paramsProvider;

  public final Provider<FilterType.ListFilter> startFilterTypeProvider;

  public FolderListViewModule_ProvideChipsMenuFilterFactory(FolderListViewModule module, Provider<FolderListParams> paramsProvider, Provider<FilterType.ListFilter> startFilterTypeProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
    this.startFilterTypeProvider = startFilterTypeProvider;
  }

  /**
   * Nothing is cached, so two calls return two separately built filters.
   */
  @Override
  public ChipsMenuFilter get() {
    return provideChipsMenuFilter(module, paramsProvider.get(), startFilterTypeProvider.get());
  }

  /**
   * Entry point the component uses to wire this factory with its providers.
   */
  public static FolderListViewModule_ProvideChipsMenuFilterFactory create(FolderListViewModule module, Provider<FolderListParams> paramsProvider, Provider<FilterType.ListFilter> startFilterTypeProvider) {
    return new FolderListViewModule_ProvideChipsMenuFilterFactory(module, paramsProvider, startFilterTypeProvider);
  }

  /**
   * Static path that skips the providers when the caller already holds the values.
   */
  public static ChipsMenuFilter provideChipsMenuFilter(FolderListViewModule module, FolderListParams params, FilterType.ListFilter startFilterType) {
    return Preconditions.checkNotNullFromProvides(module.provideChipsMenuFilter(params, startFilterType));
  }
}
