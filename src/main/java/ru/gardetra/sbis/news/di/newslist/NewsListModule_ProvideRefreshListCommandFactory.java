/*
 * Provides RefreshListCommand for the news list. get() resolves a DependencyProvider of
 * FeedController and a Feed-to-UniversalBindingItem function, and the static
 * provideRefreshListCommand lets the module combine them, rejecting a null result. The mapper key
 * is the same unqualified Function<Feed, UniversalBindingItem> key the read-command factory asks
 * for, so inside one component both commands get items mapped by the same binding.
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
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.news.data.interactor.RefreshListCommand;
import ru.gardetra.sbis.socnet.generated.Feed;
import ru.gardetra.sbis.socnet.generated.FeedController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.newslist.NewsListScope")
public final class NewsListModule_ProvideRefreshListCommandFactory implements Factory<RefreshListCommand> {
  private final NewsListModule module;

  /**
   * A DependencyProvider handed to the module without being unwrapped here.
   */
  private final Provider<DependencyProvider<FeedController>> controllerProvider;

  private final Provider<Function<Feed, UniversalBindingItem>> mapperProvider;

  public NewsListModule_ProvideRefreshListCommandFactory(NewsListModule module, Provider<DependencyProvider<FeedController>> controllerProvider, Provider<Function<Feed, UniversalBindingItem>> mapperProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RefreshListCommand get() {
    // The controller dependency is resolved before the mapper. A failure in either aborts before
    // the module is called.
    return provideRefreshListCommand(module, controllerProvider.get(), mapperProvider.get());
  }

  public static NewsListModule_ProvideRefreshListCommandFactory create(NewsListModule module, Provider<DependencyProvider<FeedController>> controllerProvider, Provider<Function<Feed, UniversalBindingItem>> mapperProvider) {
    return new NewsListModule_ProvideRefreshListCommandFactory(module, controllerProvider, mapperProvider);
  }

  public static RefreshListCommand provideRefreshListCommand(NewsListModule instance, DependencyProvider<FeedController> controller, Function<Feed, UniversalBindingItem> mapper) {
    // A null command throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshListCommand(controller, mapper));
  }
}
