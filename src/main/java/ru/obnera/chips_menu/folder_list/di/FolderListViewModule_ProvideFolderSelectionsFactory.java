/*
 * Dagger factory for the folder selections subject. It is scoped, so the mapper and the
 * component's folderSelections share one instance.
 */
package ru.obnera.chips_menu.folder_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import io.reactivex.subjects.Subject;
import ru.obnera.declaration.feature.chips_menu.ui.FolderSelection;

/**
 * Supplies the folder selections subject; the component caches it.
 */
@ScopeMetadata("ru.obnera.chips_menu.folder_list.di.FolderListViewScope")
@QualifierMetadata
@DaggerGenerated
public final class FolderListViewModule_ProvideFolderSelectionsFactory implements Factory<Subject<FolderSelection>> {
  public final FolderListViewModule module;

  public FolderListViewModule_ProvideFolderSelectionsFactory(FolderListViewModule module) {
    this.module = module;
  }

  /**
   * Calls the module each time; the component keeps the scoped instance.
   */
  @Override
  public Subject<FolderSelection> get() {
    return provideFolderSelections(module);
  }

  public static FolderListViewModule_ProvideFolderSelectionsFactory create(FolderListViewModule module) {
    return new FolderListViewModule_ProvideFolderSelectionsFactory(module);
  }

  /**
   * Rejects a null subject from the module with a NullPointerException.
   */
  public static Subject<FolderSelection> provideFolderSelections(FolderListViewModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideFolderSelections());
  }
}
