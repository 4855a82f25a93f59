/*
 * Exposes a ScreenAttachTracker derived from a ScreenLifecycleEngine. get() resolves the engine,
 * and the static provideScreenTracker asks the module to produce the tracker from it, refusing a
 * null result. The engine is looked up on each get(), so the tracker is built from whatever engine
 * that binding yields at that moment.
 */
package ru.gardetra.sbis.news.di.newslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.news.data.lifecycle.ScreenAttachTracker;
import ru.gardetra.sbis.news.data.lifecycle.ScreenLifecycleEngine;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.newslist.NewsListScope")
public final class NewsListModule_ProvideScreenTrackerFactory implements Factory<ScreenAttachTracker> {
  private final NewsListModule module;

  /**
   * The only dependency. The factory stores the provider, never an engine instance.
   */
  private final Provider<ScreenLifecycleEngine> screenLifecycleEngineProvider;

  public NewsListModule_ProvideScreenTrackerFactory(NewsListModule module, Provider<ScreenLifecycleEngine> screenLifecycleEngineProvider) {
    this.module = module;
    this.screenLifecycleEngineProvider = screenLifecycleEngineProvider;
  }

  @Override
  public ScreenAttachTracker get() {
    return provideScreenTracker(module, screenLifecycleEngineProvider.get());
  }

  public static NewsListModule_ProvideScreenTrackerFactory create(NewsListModule module, Provider<ScreenLifecycleEngine> screenLifecycleEngineProvider) {
    return new NewsListModule_ProvideScreenTrackerFactory(module, screenLifecycleEngineProvider);
  }

  public static ScreenAttachTracker provideScreenTracker(NewsListModule instance, ScreenLifecycleEngine screenLifecycleEngine) {
    // Throws NullPointerException if the module returns a null tracker.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenTracker(screenLifecycleEngine));
  }
}
