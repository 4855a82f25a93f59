/*
 * Supplies a ScrollHelper for the wall news screen through Dagger. get() takes the current
 * SbisThemedContext from its provider and passes it to WallNewsModule.provideScrollHelper through
 * the static helper. The factory keeps no helper of its own, so each get() builds through the
 * module again.
 */
package ru.gardetra.sbis.news.di.wallnews;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.wallnews.WallNewsScope")
public final class WallNewsModule_ProvideScrollHelperFactory implements Factory<ScrollHelper> {
  private final WallNewsModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public WallNewsModule_ProvideScrollHelperFactory(WallNewsModule module, Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ScrollHelper get() {
    // The context is fetched only when a helper is requested.
    return provideScrollHelper(module, contextProvider.get());
  }

  public static WallNewsModule_ProvideScrollHelperFactory create(WallNewsModule module, Provider<SbisThemedContext> contextProvider) {
    return new WallNewsModule_ProvideScrollHelperFactory(module, contextProvider);
  }

  public static ScrollHelper provideScrollHelper(WallNewsModule instance, SbisThemedContext context) {
    // A null from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideScrollHelper(context));
  }
}
