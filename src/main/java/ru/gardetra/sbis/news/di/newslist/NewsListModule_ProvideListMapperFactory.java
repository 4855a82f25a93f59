/*
 * Wraps the single-item Feed mapper into a mapper over a whole ListResult page by calling
 * NewsListModule.provideListMapper. It depends on the Function<Feed, UniversalBindingItem> type
 * built by the item mapper factory. It yields the list mapper type that the list command factory
 * asks for, so it sits between those two.
 */
package ru.gardetra.sbis.news.di.newslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.service.generated.ListResult;
import ru.gardetra.sbis.socnet.generated.Feed;

@ScopeMetadata("ru.gardetra.sbis.news.di.newslist.NewsListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsListModule_ProvideListMapperFactory implements Factory<Function<ListResult<Feed, HashMap<String, String>>, PagedListResult<UniversalBindingItem>>> {
  private final NewsListModule module;

  // Fetched only inside get(), so the item mapper is requested anew each time a list mapper is
  // built.
  private final Provider<Function<Feed, UniversalBindingItem>> itemMapperProvider;

  public NewsListModule_ProvideListMapperFactory(NewsListModule module,
      Provider<Function<Feed, UniversalBindingItem>> itemMapperProvider) {
    this.module = module;
    this.itemMapperProvider = itemMapperProvider;
  }

  @Override
  public Function<ListResult<Feed, HashMap<String, String>>, PagedListResult<UniversalBindingItem>> get(
      ) {
    return provideListMapper(module, itemMapperProvider.get());
  }

  public static NewsListModule_ProvideListMapperFactory create(NewsListModule module,
      Provider<Function<Feed, UniversalBindingItem>> itemMapperProvider) {
    return new NewsListModule_ProvideListMapperFactory(module, itemMapperProvider);
  }

  public static Function<ListResult<Feed, HashMap<String, String>>, PagedListResult<UniversalBindingItem>> provideListMapper(
      NewsListModule instance,
      Function<Feed, UniversalBindingItem> itemMapper) {
    // A null list mapper from the module becomes a NullPointerException here rather than being
    // returned to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideListMapper(itemMapper));
  }
}
