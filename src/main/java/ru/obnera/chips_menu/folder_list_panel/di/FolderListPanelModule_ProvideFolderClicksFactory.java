/*
 * Dagger factory for the panel's folder click subject: get() delegates to
 * FolderListPanelModule.provideFolderClicks and rejects a null result.
 */
package ru.obnera.chips_menu.folder_list_panel.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import io.reactivex.subjects.Subject;
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFolderItem;

/**
 * Supplies the panel's folder clicks subject; the component caches it.
 */
@ScopeMetadata("ru.obnera.chips_menu.folder_list_panel.di.FolderListPanelScope")
@QualifierMetadata
@DaggerGenerated
public final class FolderListPanelModule_ProvideFolderClicksFactory implements Factory<Subject<ChipsMenuFolderItem>> {
  /**
   * Module instance that the static provider method calls into.
   */
  public final FolderListPanelModule module;

  public FolderListPanelModule_ProvideFolderClicksFactory(FolderListPanelModule module) {
    this.module = module;
  }

  @Override
  public Subject<ChipsMenuFolderItem> get() {
    // Each get() asks the module again; the factory itself keeps no instance.
    return provideFolderClicks(module);
  }

  public static FolderListPanelModule_ProvideFolderClicksFactory create(FolderListPanelModule module) {
    return new FolderListPanelModule_ProvideFolderClicksFactory(module);
  }

  public static Subject<ChipsMenuFolderItem> provideFolderClicks(FolderListPanelModule module) {
    // A null from the module becomes a NullPointerException here instead of reaching the subject's
    // subscribers.
    return Preconditions.checkNotNullFromProvides(module.provideFolderClicks());
  }
}
