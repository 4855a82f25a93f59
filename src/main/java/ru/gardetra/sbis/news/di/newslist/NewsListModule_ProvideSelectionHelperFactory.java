/*
 * Supplies a SelectionHelper over UniversalBindingItem values. get() forwards to the static
 * provideSelectionHelper, which calls the module's no-argument method and throws on null. The type
 * argument is the same item type that the read command is parameterised by.
 */
package ru.gardetra.sbis.news.di.newslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.newslist.NewsListScope")
public final class NewsListModule_ProvideSelectionHelperFactory implements Factory<SelectionHelper<UniversalBindingItem>> {
  private final NewsListModule module;

  public NewsListModule_ProvideSelectionHelperFactory(NewsListModule module) {
    this.module = module;
  }

  @Override
  public SelectionHelper<UniversalBindingItem> get() {
    // No inputs and no stored result, so each call asks the module again.
    return provideSelectionHelper(module);
  }

  public static NewsListModule_ProvideSelectionHelperFactory create(NewsListModule module) {
    return new NewsListModule_ProvideSelectionHelperFactory(module);
  }

  public static SelectionHelper<UniversalBindingItem> provideSelectionHelper(NewsListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionHelper());
  }
}
