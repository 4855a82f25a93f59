/*
 * Supplies the list UI filter: get() takes the session helper from its provider and passes it to
 * the static method, which calls NewsListModule.provideFilter and rejects a null result.
 */
package ru.gardetra.sbis.news.di.newslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.news.ui.newslist.NewsListUiFilter;
import ru.gardetra.sbis.news.util.NewsSessionHelper;

/**
 * No caching here; one filter per component comes from the component's DoubleCheck wrapper.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.newslist.NewsListScope")
public final class NewsListModule_ProvideFilterFactory implements Factory<NewsListUiFilter> {
  private final NewsListModule module;

  /**
   * In the component this provider is cached, so the filter receives the same session helper as
   * the repository and presenter.
   */
  private final Provider<NewsSessionHelper> sessionHelperProvider;

  public NewsListModule_ProvideFilterFactory(NewsListModule module, Provider<NewsSessionHelper> sessionHelperProvider) {
    this.module = module;
    this.sessionHelperProvider = sessionHelperProvider;
  }

  @Override
  public NewsListUiFilter get() {
    return provideFilter(module, sessionHelperProvider.get());
  }

  public static NewsListModule_ProvideFilterFactory create(NewsListModule module, Provider<NewsSessionHelper> sessionHelperProvider) {
    return new NewsListModule_ProvideFilterFactory(module, sessionHelperProvider);
  }

  public static NewsListUiFilter provideFilter(NewsListModule instance, NewsSessionHelper sessionHelper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFilter(sessionHelper));
  }
}
