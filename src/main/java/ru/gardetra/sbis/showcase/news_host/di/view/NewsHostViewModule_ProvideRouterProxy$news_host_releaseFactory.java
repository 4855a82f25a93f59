/*
 * Dagger factory that hands out the news host screen's RouterProxy by calling
 * NewsHostViewModule.provideRouterProxy$news_host_release. Both get() and the static method go
 * through the module. The factory keeps no instance of its own. ScopeMetadata records
 * NewsHostViewScope for the component that uses this factory.
 */
package ru.gardetra.sbis.showcase.news_host.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.showcase.news_host.contract.internal.NewsHostRouter;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@ScopeMetadata("ru.gardetra.sbis.showcase.news_host.di.view.NewsHostViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsHostViewModule_ProvideRouterProxy$news_host_releaseFactory implements Factory<RouterProxy<NewsHostRouter>> {
  private final NewsHostViewModule module;

  public NewsHostViewModule_ProvideRouterProxy$news_host_releaseFactory(NewsHostViewModule module) {
    this.module = module;
  }

  @Override
  public RouterProxy<NewsHostRouter> get() {
    return provideRouterProxy$news_host_release(module);
  }

  public static NewsHostViewModule_ProvideRouterProxy$news_host_releaseFactory create(NewsHostViewModule module) {
    return new NewsHostViewModule_ProvideRouterProxy$news_host_releaseFactory(module);
  }

  public static RouterProxy<NewsHostRouter> provideRouterProxy$news_host_release(NewsHostViewModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so a
    // proxy is never handed out as null.
    return Preconditions.checkNotNullFromProvides(instance.provideRouterProxy$news_host_release());
  }
}
