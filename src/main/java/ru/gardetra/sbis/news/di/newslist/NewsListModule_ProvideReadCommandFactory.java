/*
 * Provides the read command that yields UniversalBindingItem values for the news list. get()
 * resolves the news repository and an RxJava Function from Feed to UniversalBindingItem. The
 * static provideReadCommand then has the module build the command from them and rejects a null
 * result.
 */
package ru.gardetra.sbis.news.di.newslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import io.reactivex.functions.Function;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand;
import ru.gardetra.sbis.news.data.repository.NewsRepository;
import ru.gardetra.sbis.socnet.generated.Feed;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.newslist.NewsListScope")
public final class NewsListModule_ProvideReadCommandFactory implements Factory<ReadObservableCommand<UniversalBindingItem>> {
  private final NewsListModule module;

  private final Provider<NewsRepository> newsRepositoryProvider;

  /**
   * Mapper from Feed to list items. The command is typed by UniversalBindingItem, and no other
   * input here carries the Feed-to-item conversion in its type.
   */
  private final Provider<Function<Feed, UniversalBindingItem>> mapperProvider;

  public NewsListModule_ProvideReadCommandFactory(NewsListModule module, Provider<NewsRepository> newsRepositoryProvider, Provider<Function<Feed, UniversalBindingItem>> mapperProvider) {
    this.module = module;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ReadObservableCommand<UniversalBindingItem> get() {
    // The repository is resolved first and the mapper second, by Java's left-to-right argument
    // order. Each is fetched anew on every call.
    return provideReadCommand(module, newsRepositoryProvider.get(), mapperProvider.get());
  }

  public static NewsListModule_ProvideReadCommandFactory create(NewsListModule module, Provider<NewsRepository> newsRepositoryProvider, Provider<Function<Feed, UniversalBindingItem>> mapperProvider) {
    return new NewsListModule_ProvideReadCommandFactory(module, newsRepositoryProvider, mapperProvider);
  }

  public static ReadObservableCommand<UniversalBindingItem> provideReadCommand(NewsListModule instance, NewsRepository newsRepository, Function<Feed, UniversalBindingItem> mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideReadCommand(newsRepository, mapper));
  }
}
