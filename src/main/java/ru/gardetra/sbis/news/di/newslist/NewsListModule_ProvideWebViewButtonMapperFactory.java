/*
 * Provides a WebViewButtonMapper built from the themed context. get() resolves the context, then
 * the static provideWebViewButtonMapper runs the module method and checks its result for null.
 */
package ru.gardetra.sbis.news.di.newslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.news.data.mapper.button.WebViewButtonMapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.newslist.NewsListScope")
public final class NewsListModule_ProvideWebViewButtonMapperFactory implements Factory<WebViewButtonMapper> {
  private final NewsListModule module;

  /**
   * The same context key used by the rating configuration and rich-text converter factories.
   */
  private final Provider<SbisThemedContext> contextProvider;

  public NewsListModule_ProvideWebViewButtonMapperFactory(NewsListModule module, Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WebViewButtonMapper get() {
    // A new module call on each get(); no mapper is held here.
    return provideWebViewButtonMapper(module, contextProvider.get());
  }

  public static NewsListModule_ProvideWebViewButtonMapperFactory create(NewsListModule module, Provider<SbisThemedContext> contextProvider) {
    return new NewsListModule_ProvideWebViewButtonMapperFactory(module, contextProvider);
  }

  public static WebViewButtonMapper provideWebViewButtonMapper(NewsListModule instance, SbisThemedContext context) {
    // A null mapper throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideWebViewButtonMapper(context));
  }
}
