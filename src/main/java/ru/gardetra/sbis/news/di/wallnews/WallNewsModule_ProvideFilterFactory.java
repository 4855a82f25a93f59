/*
 * Builds the WallNewsUiFilter from the wall's channel UUID and limit mode. get() resolves both,
 * and the static provideFilter has the module combine them, rejecting null.
 */
package ru.gardetra.sbis.news.di.wallnews;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import java.util.UUID;
import ru.gardetra.sbis.info_decl.news.ui.config.wall.LimitMode;
import ru.gardetra.sbis.news.ui.wallnews.WallNewsUiFilter;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.news.di.wallnews.WallNewsScope")
public final class WallNewsModule_ProvideFilterFactory implements Factory<WallNewsUiFilter> {
  private final WallNewsModule module;

  /**
   * Resolved per get(), before the limit mode.
   */
  private final Provider<UUID> channelUuidProvider;

  private final Provider<LimitMode> limitModeProvider;

  public WallNewsModule_ProvideFilterFactory(WallNewsModule module, Provider<UUID> channelUuidProvider, Provider<LimitMode> limitModeProvider) {
    this.module = module;
    this.channelUuidProvider = channelUuidProvider;
    this.limitModeProvider = limitModeProvider;
  }

  @Override
  public WallNewsUiFilter get() {
    return provideFilter(module, channelUuidProvider.get(), limitModeProvider.get());
  }

  public static WallNewsModule_ProvideFilterFactory create(WallNewsModule module, Provider<UUID> channelUuidProvider, Provider<LimitMode> limitModeProvider) {
    return new WallNewsModule_ProvideFilterFactory(module, channelUuidProvider, limitModeProvider);
  }

  public static WallNewsUiFilter provideFilter(WallNewsModule instance, UUID channelUuid, LimitMode limitMode) {
    // A null filter becomes a NullPointerException at this call.
    return Preconditions.checkNotNullFromProvides(instance.provideFilter(channelUuid, limitMode));
  }
}
