/*
 * Supplies the news list router for the wall news screen through Dagger. It combines two inputs,
 * the NewsDependency and the NewsModuleConfiguration, and hands both to
 * WallNewsModule.provideRouter through the static provideRouter. The constructor and create() only
 * store the providers, and each get() resolves them again, so the factory keeps no router of its
 * own.
 */
package ru.gardetra.sbis.news.di.wallnews;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.info_decl.news.ui.config.NewsModuleConfiguration;
import ru.gardetra.sbis.news.contract.NewsDependency;
import ru.gardetra.sbis.news.ui.newslist.router.NewsListRouter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.wallnews.WallNewsScope")
public final class WallNewsModule_ProvideRouterFactory implements Factory<NewsListRouter> {
  private final WallNewsModule module;

  private final Provider<NewsDependency> dependencyProvider;

  private final Provider<NewsModuleConfiguration> configurationProvider;

  public WallNewsModule_ProvideRouterFactory(WallNewsModule module, Provider<NewsDependency> dependencyProvider, Provider<NewsModuleConfiguration> configurationProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public NewsListRouter get() {
    // Both providers are queried on every call, the dependency first and then the configuration,
    // before the module builds the router.
    return provideRouter(module, dependencyProvider.get(), configurationProvider.get());
  }

  public static WallNewsModule_ProvideRouterFactory create(WallNewsModule module, Provider<NewsDependency> dependencyProvider, Provider<NewsModuleConfiguration> configurationProvider) {
    return new WallNewsModule_ProvideRouterFactory(module, dependencyProvider, configurationProvider);
  }

  public static NewsListRouter provideRouter(WallNewsModule instance, NewsDependency dependency, NewsModuleConfiguration configuration) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here
    // rather than letting null be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(dependency, configuration));
  }
}
