/*
 * Produces the BannerMapper specialised for ZenParams from a SbisThemedContext through
 * NewsListModule.provideNewsZenBannerMapper. Apart from its type argument and module method, it
 * matches the BannerSettings banner factory.
 */
package ru.gardetra.sbis.news.di.newslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.news.data.mapper.banner.BannerMapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.socnet.generated.ZenParams;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.newslist.NewsListScope")
public final class NewsListModule_ProvideNewsZenBannerMapperFactory implements Factory<BannerMapper<ZenParams>> {
  private final NewsListModule module;

  /**
   * Context source, resolved on each get().
   */
  private final Provider<SbisThemedContext> contextProvider;

  public NewsListModule_ProvideNewsZenBannerMapperFactory(NewsListModule module, Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BannerMapper<ZenParams> get() {
    // Each call resolves the context and has the module build a mapper; nothing is cached here.
    return provideNewsZenBannerMapper(module, contextProvider.get());
  }

  public static NewsListModule_ProvideNewsZenBannerMapperFactory create(NewsListModule module, Provider<SbisThemedContext> contextProvider) {
    return new NewsListModule_ProvideNewsZenBannerMapperFactory(module, contextProvider);
  }

  public static BannerMapper<ZenParams> provideNewsZenBannerMapper(NewsListModule instance, SbisThemedContext context) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsZenBannerMapper(context));
  }
}
