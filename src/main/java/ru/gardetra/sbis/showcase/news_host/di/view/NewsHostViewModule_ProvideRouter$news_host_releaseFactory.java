/*
 * Wraps the module's router provision in a Factory: get() pulls an AndroidComponent, a
 * NewsHostDependency and a container id from their providers on each call and hands them to the
 * module. The static provideRouter$news_host_release lets callers that already hold the three
 * values skip the providers, as DaggerNewsHostViewComponent.getRouter does.
 */
package ru.gardetra.sbis.showcase.news_host.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.showcase.news_host.contract.NewsHostDependency;
import ru.gardetra.sbis.showcase.news_host.contract.internal.NewsHostRouter;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsHostViewModule_ProvideRouter$news_host_releaseFactory implements Factory<NewsHostRouter> {
  private final NewsHostViewModule module;

  private final Provider<AndroidComponent> androidComponentProvider;

  private final Provider<NewsHostDependency> dependencyProvider;

  private final Provider<Integer> newsContentContainerIdProvider;

  public NewsHostViewModule_ProvideRouter$news_host_releaseFactory(NewsHostViewModule module,
      Provider<AndroidComponent> androidComponentProvider,
      Provider<NewsHostDependency> dependencyProvider,
      Provider<Integer> newsContentContainerIdProvider) {
    this.module = module;
    this.androidComponentProvider = androidComponentProvider;
    this.dependencyProvider = dependencyProvider;
    this.newsContentContainerIdProvider = newsContentContainerIdProvider;
  }

  @Override
  public NewsHostRouter get() {
    // Each get() call reads all three providers and asks the module again; nothing is stored
    // between calls. The Integer from newsContentContainerIdProvider is unboxed to int, so a null
    // there raises a NullPointerException.
    return provideRouter$news_host_release(module, androidComponentProvider.get(), dependencyProvider.get(), newsContentContainerIdProvider.get());
  }

  // Only stores the module and the providers; no provider is read until get() is called.
  public static NewsHostViewModule_ProvideRouter$news_host_releaseFactory create(NewsHostViewModule module,
      Provider<AndroidComponent> androidComponentProvider,
      Provider<NewsHostDependency> dependencyProvider,
      Provider<Integer> newsContentContainerIdProvider) {
    return new NewsHostViewModule_ProvideRouter$news_host_releaseFactory(module, androidComponentProvider, dependencyProvider, newsContentContainerIdProvider);
  }

  public static NewsHostRouter provideRouter$news_host_release(NewsHostViewModule instance,
      AndroidComponent androidComponent, NewsHostDependency dependency,
      int newsContentContainerId) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers always receive a non-null router.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$news_host_release(androidComponent, dependency, newsContentContainerId));
  }
}
