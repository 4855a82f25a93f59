/*
 * Supplies the chips menu Wrapper for the folder list. The factory stores the module and three
 * providers. Each get() resolves the filter, subject and params and hands them to the module's
 * provideChipsMenuWrapper. If the module returns null, the call throws instead of passing a null
 * on. This class does no caching; the scope named in ScopeMetadata is applied by the component,
 * which wraps this factory in DoubleCheck.
 */
package ru.obnera.chips_menu.folder_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

import kotlin.collections.IndexedValue;

import ru.evlaria.clients.common.generated.ChipsMenuAnchor;
import ru.evlaria.clients.common.generated.ChipsMenuItem;
import ru.obnera.chips_menu.chips_menu.domain.command.ChipsMenuCollectionObserver;
import ru.obnera.chips_menu.chips_menu.domain.command.EventType;
import ru.obnera.chips_menu.folder_list.presentation.view.FolderListParams;
import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem;
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFilter;
import ru.gardetra.sbis.crud3.domain.Wrapper;
import ru.gardetra.sbis.service.generated.Collection;
import ru.gardetra.sbis.service.generated.Pagination;

/**
 * Records the scope name only. The one-per-component behaviour comes from the DoubleCheck wrapper
 * in the component.
 */
@ScopeMetadata("ru.obnera.chips_menu.folder_list.di.FolderListViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FolderListViewModule_ProvideChipsMenuWrapperFactory implements Factory<Wrapper<Collection<ChipsMenuItem>, ChipsMenuCollectionObserver, ChipsMenuFilter, Pagination<ChipsMenuAnchor>, IndexedValue<ChipsMenuDataItem<Object>>, ChipsMenuDataItem<Object>>> {
  // The module instance whose provideChipsMenuWrapper method builds the value. It is shared with
  // the component's other factories.
  public final FolderListViewModule module;

  public final Provider<ChipsMenuFilter> filterProvider;

  public final Provider<Subject<EventType>> subjectProvider;

  public final Provider<FolderListParams> paramsProvider;

  public FolderListViewModule_ProvideChipsMenuWrapperFactory(FolderListViewModule module,
      Provider<ChipsMenuFilter> filterProvider, Provider<Subject<EventType>> subjectProvider,
      Provider<FolderListParams> paramsProvider) {
    this.module = module;
    this.filterProvider = filterProvider;
    this.subjectProvider = subjectProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public Wrapper<Collection<ChipsMenuItem>, ChipsMenuCollectionObserver, ChipsMenuFilter, Pagination<ChipsMenuAnchor>, IndexedValue<ChipsMenuDataItem<Object>>, ChipsMenuDataItem<Object>> get(
      ) {
    // Resolves filter, subject and params in that order on each call. An unscoped filter provider
    // therefore yields a new filter every time.
    return provideChipsMenuWrapper(module, filterProvider.get(), subjectProvider.get(), paramsProvider.get());
  }

  public static FolderListViewModule_ProvideChipsMenuWrapperFactory create(
      FolderListViewModule module, Provider<ChipsMenuFilter> filterProvider,
      Provider<Subject<EventType>> subjectProvider, Provider<FolderListParams> paramsProvider) {
    // Captures the providers without resolving them, so nothing is built until get().
    return new FolderListViewModule_ProvideChipsMenuWrapperFactory(module, filterProvider, subjectProvider, paramsProvider);
  }

  public static Wrapper<Collection<ChipsMenuItem>, ChipsMenuCollectionObserver, ChipsMenuFilter, Pagination<ChipsMenuAnchor>, IndexedValue<ChipsMenuDataItem<Object>>, ChipsMenuDataItem<Object>> provideChipsMenuWrapper(
      FolderListViewModule instance, ChipsMenuFilter filter, Subject<EventType> subject,
      FolderListParams params) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null. A
    // null Wrapper never reaches the component.
    return Preconditions.checkNotNullFromProvides(instance.provideChipsMenuWrapper(filter, subject, params));
  }
}
