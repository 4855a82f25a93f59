/*
 * Dagger factory for the FolderListMapper, built from the params and the selections subject.
 * Because the selections binding is scoped, the mapper gets the same subject the component exposes
 * as folderSelections.
 */
package ru.obnera.chips_menu.folder_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import io.reactivex.subjects.Subject;
import javax.inject.Provider;
import ru.obnera.chips_menu.folder_list.domain.FolderListMapper;
import ru.obnera.chips_menu.folder_list.presentation.view.FolderListParams;
import ru.obnera.declaration.feature.chips_menu.ui.FolderSelection;

/**
 * Supplies the folder list mapper, which publishes selections into the given subject.
 */
@ScopeMetadata("ru.obnera.chips_menu.folder_list.di.FolderListViewScope")
@QualifierMetadata
@DaggerGenerated
public final class FolderListViewModule_ProvideFolderListMapperFactory implements Factory<FolderListMapper> {
  public final FolderListViewModule module;

  public final Provider<FolderListParams> paramsProvider;

  public final Provider<Subject<FolderSelection>> folderSelectionsProvider;

  public FolderListViewModule_ProvideFolderListMapperFactory(FolderListViewModule module, Provider<FolderListParams> paramsProvider, Provider<Subject<FolderSelection>> folderSelectionsProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
    this.folderSelectionsProvider = folderSelectionsProvider;
  }

  /**
   * Reads both providers on each call; the component caches the result under the list scope.
   */
  @Override
  public FolderListMapper get() {
    return provideFolderListMapper(module, paramsProvider.get(), folderSelectionsProvider.get());
  }

  public static FolderListViewModule_ProvideFolderListMapperFactory create(FolderListViewModule module, Provider<FolderListParams> paramsProvider, Provider<Subject<FolderSelection>> folderSelectionsProvider) {
    return new FolderListViewModule_ProvideFolderListMapperFactory(module, paramsProvider, folderSelectionsProvider);
  }

  /**
   * Rejects a null mapper from the module with a NullPointerException.
   */
  public static FolderListMapper provideFolderListMapper(FolderListViewModule module, FolderListParams params, Subject<FolderSelection> folderSelections) {
    return Preconditions.checkNotNullFromProvides(module.provideFolderListMapper(params, folderSelections));
  }
}
