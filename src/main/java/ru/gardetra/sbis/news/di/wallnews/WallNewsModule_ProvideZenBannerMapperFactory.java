/*
 * Supplies the BannerMapper<ZenParams> for the wall news screen through Dagger. get() resolves the
 * current SbisThemedContext and passes it through the static provideZenBannerMapper to the module.
 * The factory stores only the module and the context provider, and keeps no mapper, so every get()
 * goes back to the module.
 */
package ru.gardetra.sbis.news.di.wallnews;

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
@ScopeMetadata("ru.gardetra.sbis.news.di.wallnews.WallNewsScope")
public final class WallNewsModule_ProvideZenBannerMapperFactory implements Factory<BannerMapper<ZenParams>> {
  private final WallNewsModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public WallNewsModule_ProvideZenBannerMapperFactory(WallNewsModule module, Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BannerMapper<ZenParams> get() {
    // The generic type is kept as BannerMapper<ZenParams> end to end, matching the module's return
    // type.
    return provideZenBannerMapper(module, contextProvider.get());
  }

  public static WallNewsModule_ProvideZenBannerMapperFactory create(WallNewsModule module, Provider<SbisThemedContext> contextProvider) {
    return new WallNewsModule_ProvideZenBannerMapperFactory(module, contextProvider);
  }

  public static BannerMapper<ZenParams> provideZenBannerMapper(WallNewsModule instance, SbisThemedContext context) {
    // A null mapper from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideZenBannerMapper(context));
  }
}
