/*
 * Produces the BannerMapper specialised for BannerSettings by giving a SbisThemedContext to
 * NewsListModule.provideNewsBannerMapper. It mirrors the Zen banner factory, which builds
 * BannerMapper<ZenParams> from the same context type; the type argument is what keeps the two
 * bindings apart.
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
import ru.gardetra.sbis.socnet.generated.BannerSettings;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.newslist.NewsListScope")
public final class NewsListModule_ProvideNewsBannerMapperFactory implements Factory<BannerMapper<BannerSettings>> {
  private final NewsListModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public NewsListModule_ProvideNewsBannerMapperFactory(NewsListModule module, Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BannerMapper<BannerSettings> get() {
    // The context is resolved on each call, and then the module builds the mapper.
    return provideNewsBannerMapper(module, contextProvider.get());
  }

  public static NewsListModule_ProvideNewsBannerMapperFactory create(NewsListModule module, Provider<SbisThemedContext> contextProvider) {
    return new NewsListModule_ProvideNewsBannerMapperFactory(module, contextProvider);
  }

  public static BannerMapper<BannerSettings> provideNewsBannerMapper(NewsListModule instance, SbisThemedContext context) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsBannerMapper(context));
  }
}
