/*
 * Supplies the caption author mapper: get() takes the current themed context from its provider and
 * hands it to the static method, which forwards to NewsListModule.provideCaptionAuthorMapper and
 * fails on a null result.
 */
package ru.gardetra.sbis.news.di.newslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.news.data.mapper.CaptionAuthorInfoMapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

/**
 * Keeps no result between calls; caching for the screen's lifetime is done by the component's
 * DoubleCheck wrapper around this factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.newslist.NewsListScope")
public final class NewsListModule_ProvideCaptionAuthorMapperFactory implements Factory<CaptionAuthorInfoMapper> {
  private final NewsListModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public NewsListModule_ProvideCaptionAuthorMapperFactory(NewsListModule module, Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CaptionAuthorInfoMapper get() {
    // The context is read from the provider at call time, so this factory uses whatever object
    // that provider currently returns.
    return provideCaptionAuthorMapper(module, contextProvider.get());
  }

  public static NewsListModule_ProvideCaptionAuthorMapperFactory create(NewsListModule module, Provider<SbisThemedContext> contextProvider) {
    return new NewsListModule_ProvideCaptionAuthorMapperFactory(module, contextProvider);
  }

  public static CaptionAuthorInfoMapper provideCaptionAuthorMapper(NewsListModule instance, SbisThemedContext context) {
    // A null return from the module causes a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideCaptionAuthorMapper(context));
  }
}
