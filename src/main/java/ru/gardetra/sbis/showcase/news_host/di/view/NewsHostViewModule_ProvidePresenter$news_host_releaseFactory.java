/*
 * Supplies the news host presenter, with the binding marked with `NewsHostViewScope`. `get()`
 * pulls a `RouterProxy<NewsHostRouter>` from its provider and passes it to the module's
 * `providePresenter$news_host_release`, so the presenter is created around that proxy.
 */
package ru.gardetra.sbis.showcase.news_host.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.showcase.news_host.contract.internal.NewsHostRouter;
import ru.gardetra.sbis.showcase.news_host.contract.internal.NewsHostViewContract;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@ScopeMetadata("ru.gardetra.sbis.showcase.news_host.di.view.NewsHostViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsHostViewModule_ProvidePresenter$news_host_releaseFactory implements Factory<NewsHostViewContract.Presenter> {
  private final NewsHostViewModule module;

  // A provider rather than a value, so the proxy is only requested when `get()` runs. Scoping of
  // the proxy itself is decided by its own binding.
  private final Provider<RouterProxy<NewsHostRouter>> routerProxyProvider;

  public NewsHostViewModule_ProvidePresenter$news_host_releaseFactory(NewsHostViewModule module,
      Provider<RouterProxy<NewsHostRouter>> routerProxyProvider) {
    this.module = module;
    this.routerProxyProvider = routerProxyProvider;
  }

  @Override
  public NewsHostViewContract.Presenter get() {
    // One proxy lookup per call, followed by one call to the module.
    return providePresenter$news_host_release(module, routerProxyProvider.get());
  }

  public static NewsHostViewModule_ProvidePresenter$news_host_releaseFactory create(NewsHostViewModule module,
      Provider<RouterProxy<NewsHostRouter>> routerProxyProvider) {
    return new NewsHostViewModule_ProvidePresenter$news_host_releaseFactory(module, routerProxyProvider);
  }

  public static NewsHostViewContract.Presenter providePresenter$news_host_release(NewsHostViewModule instance,
      RouterProxy<NewsHostRouter> routerProxy) {
    // Throws if the module returns a null presenter, instead of passing null to consumers.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter$news_host_release(routerProxy));
  }
}
