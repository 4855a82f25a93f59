/*
 * Dagger factory for the list's events subject, taken from module.provideEvents. The scope
 * metadata tells the component to keep one instance per FolderListViewScope.
 */
package ru.obnera.chips_menu.folder_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import io.reactivex.subjects.Subject;
import ru.obnera.chips_menu.chips_menu.domain.command.EventType;

/**
 * Supplies the list's events subject; the component caches it.
 */
@ScopeMetadata("ru.obnera.chips_menu.folder_list.di.FolderListViewScope")
@QualifierMetadata
@DaggerGenerated
public final class FolderListViewModule_ProvideEventsFactory implements Factory<Subject<EventType>> {
  public final FolderListViewModule module;

  public FolderListViewModule_ProvideEventsFactory(FolderListViewModule module) {
    this.module = module;
  }

  /**
   * Calls the module each time; caching is left to the component.
   */
  @Override
  public Subject<EventType> get() {
    return provideEvents(module);
  }

  public static FolderListViewModule_ProvideEventsFactory create(FolderListViewModule module) {
    return new FolderListViewModule_ProvideEventsFactory(module);
  }

  /**
   * Rejects a null subject from the module with a NullPointerException.
   */
  public static Subject<EventType> provideEvents(FolderListViewModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideEvents());
  }
}
