/*
 * Supplies a Wrapper typed over the ChipsMenuItem collection, its ChipsMenuCollectionObserver,
 * ChipsMenuFilter, ChipsMenuAnchor pagination and indexed ChipsMenuDataItem values, by delegating
 * to ChipsMenuViewModule.provideChipsMenuWrapper. get() pulls a filter and an EventType subject
 * from their providers and passes them, with the module, to the static method, which rejects a
 * null result. The factory stores no wrapper, so every get() runs the module method again, and any
 * reuse depends on whoever holds the factory.
 */
package ru.obnera.chips_menu.chips_menu.di.view;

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
import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem;
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFilter;
import ru.gardetra.sbis.crud3.domain.Wrapper;
import ru.gardetra.sbis.service.generated.Collection;
import ru.gardetra.sbis.service.generated.Pagination;

@ScopeMetadata("ru.obnera.chips_menu.chips_menu.di.view.ChipsMenuViewScope")
@QualifierMetadata
@DaggerGenerated
public final class ChipsMenuViewModule_ProvideChipsMenuWrapperFactory implements Factory<Wrapper<Collection<ChipsMenuItem>, ChipsMenuCollectionObserver, ChipsMenuFilter, Pagination<ChipsMenuAnchor>, IndexedValue<ChipsMenuDataItem<Object>>, ChipsMenuDataItem<Object>>> {
  public final ChipsMenuViewModule module;

  public final Provider<ChipsMenuFilter> filterProvider;

  public final Provider<Subject<EventType>> subjectProvider;

  public ChipsMenuViewModule_ProvideChipsMenuWrapperFactory(ChipsMenuViewModule module,
      Provider<ChipsMenuFilter> filterProvider, Provider<Subject<EventType>> subjectProvider) {
    this.module = module;
    this.filterProvider = filterProvider;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public Wrapper<Collection<ChipsMenuItem>, ChipsMenuCollectionObserver, ChipsMenuFilter, Pagination<ChipsMenuAnchor>, IndexedValue<ChipsMenuDataItem<Object>>, ChipsMenuDataItem<Object>> get() {
    // The filter is resolved before the subject because Java evaluates arguments left to right;
    // both are fetched again on each call.
    return provideChipsMenuWrapper(module, filterProvider.get(), subjectProvider.get());
  }

  /**
   * Only stores the module and providers; nothing is resolved until get().
   */
  public static ChipsMenuViewModule_ProvideChipsMenuWrapperFactory create(
      ChipsMenuViewModule module, Provider<ChipsMenuFilter> filterProvider,
      Provider<Subject<EventType>> subjectProvider) {
    return new ChipsMenuViewModule_ProvideChipsMenuWrapperFactory(module, filterProvider, subjectProvider);
  }

  public static Wrapper<Collection<ChipsMenuItem>, ChipsMenuCollectionObserver, ChipsMenuFilter, Pagination<ChipsMenuAnchor>, IndexedValue<ChipsMenuDataItem<Object>>, ChipsMenuDataItem<Object>> provideChipsMenuWrapper(
      ChipsMenuViewModule instance, ChipsMenuFilter filter, Subject<EventType> subject) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // this method never hands back a null wrapper.
    return Preconditions.checkNotNullFromProvides(instance.provideChipsMenuWrapper(filter, subject));
  }
}
