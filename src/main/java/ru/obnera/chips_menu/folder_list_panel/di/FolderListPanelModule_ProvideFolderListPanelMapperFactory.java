/*
 * Dagger factory for the mapper that turns folder data items into list rows. It pulls the folder
 * click subject from its provider and passes it to
 * FolderListPanelModule.provideFolderListPanelMapper. Under FolderListPanelScope, the mapper and
 * the component's folderClicks property therefore see one subject instance.
 */
package ru.obnera.chips_menu.folder_list_panel.di;

import androidx.recyclerview.widget.RecyclerView;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import io.reactivex.subjects.Subject;
import javax.inject.Provider;
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper;
import ru.gardetra.sbis.list.view.item.Item;
import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem;
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFolderItem;

/**
 * Supplies the panel mapper, which publishes clicks into the given subject.
 */
@ScopeMetadata("ru.obnera.chips_menu.folder_list_panel.di.FolderListPanelScope")
@QualifierMetadata
@DaggerGenerated
public final class FolderListPanelModule_ProvideFolderListPanelMapperFactory implements Factory<ItemInSectionMapper<ChipsMenuDataItem<Object>, Item<?, ? extends RecyclerView.ViewHolder>>> {
  public final FolderListPanelModule module;

  /**
   * This is a provider rather than the subject itself, so the subject is resolved only when get()
   * runs; with the scoped binding it yields the component's single subject.
   */
  public final Provider<Subject<ChipsMenuFolderItem>> folderClicksProvider;

  public FolderListPanelModule_ProvideFolderListPanelMapperFactory(FolderListPanelModule module, Provider<Subject<ChipsMenuFolderItem>> folderClicksProvider) {
    this.module = module;
    this.folderClicksProvider = folderClicksProvider;
  }

  @Override
  public ItemInSectionMapper<ChipsMenuDataItem<Object>, Item<?, ? extends RecyclerView.ViewHolder>> get() {
    // The subject is obtained first, and then the module builds the mapper around it.
    return provideFolderListPanelMapper(module, folderClicksProvider.get());
  }

  public static FolderListPanelModule_ProvideFolderListPanelMapperFactory create(FolderListPanelModule module, Provider<Subject<ChipsMenuFolderItem>> folderClicksProvider) {
    return new FolderListPanelModule_ProvideFolderListPanelMapperFactory(module, folderClicksProvider);
  }

  public static ItemInSectionMapper<ChipsMenuDataItem<Object>, Item<?, ? extends RecyclerView.ViewHolder>> provideFolderListPanelMapper(FolderListPanelModule module, Subject<ChipsMenuFolderItem> folderClicks) {
    // A null mapper from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideFolderListPanelMapper(folderClicks));
  }
}
