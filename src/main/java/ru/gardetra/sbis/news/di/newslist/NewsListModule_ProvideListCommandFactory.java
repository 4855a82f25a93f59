/*
 * Produces the paged list command for the news feed by calling NewsListModule.provideListCommand
 * with a NewsRepository and a list mapper. Both are held as providers and fetched on every get(),
 * repository first and then mapper, and the result is null-checked before it is returned. The
 * mapper it needs converts a ListResult of Feed with a String-to-String HashMap into a
 * PagedListResult of UniversalBindingItem, which is exactly the type the list mapper factory
 * produces.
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
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.news.data.repository.NewsRepository;
import ru.gardetra.sbis.service.generated.ListResult;
import ru.gardetra.sbis.socnet.generated.DataRefreshedFeedControllerCallback;
import ru.gardetra.sbis.socnet.generated.Feed;
import ru.gardetra.sbis.socnet.generated.FeedListFilter;

@ScopeMetadata("ru.gardetra.sbis.news.di.newslist.NewsListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsListModule_ProvideListCommandFactory implements Factory<BaseListObservableCommand<PagedListResult<UniversalBindingItem>, FeedListFilter, DataRefreshedFeedControllerCallback>> {
  private final NewsListModule module;

  private final Provider<NewsRepository> newsRepositoryProvider;

  // Bindings are matched by exact type, so the HashMap in this signature must match the producing
  // binding; a binding typed with Map would not satisfy it.
  private final Provider<Function<ListResult<Feed, HashMap<String, String>>, PagedListResult<UniversalBindingItem>>> mapperProvider;

  public NewsListModule_ProvideListCommandFactory(NewsListModule module,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<Function<ListResult<Feed, HashMap<String, String>>, PagedListResult<UniversalBindingItem>>> mapperProvider) {
    this.module = module;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  // No instance is kept, so each call yields a new command built from freshly fetched
  // dependencies.
  @Override
  public BaseListObservableCommand<PagedListResult<UniversalBindingItem>, FeedListFilter, DataRefreshedFeedControllerCallback> get() {
    return provideListCommand(module, newsRepositoryProvider.get(), mapperProvider.get());
  }

  // Same as calling the constructor; it adds no checks.
  public static NewsListModule_ProvideListCommandFactory create(NewsListModule module,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<Function<ListResult<Feed, HashMap<String, String>>, PagedListResult<UniversalBindingItem>>> mapperProvider) {
    return new NewsListModule_ProvideListCommandFactory(module, newsRepositoryProvider, mapperProvider);
  }

  public static BaseListObservableCommand<PagedListResult<UniversalBindingItem>, FeedListFilter, DataRefreshedFeedControllerCallback> provideListCommand(
      NewsListModule instance, NewsRepository newsRepository,
      Function<ListResult<Feed, HashMap<String, String>>, PagedListResult<UniversalBindingItem>> mapper) {
    // Throws NullPointerException if the module returns null instead of a command.
    return Preconditions.checkNotNullFromProvides(instance.provideListCommand(newsRepository, mapper));
  }
}
