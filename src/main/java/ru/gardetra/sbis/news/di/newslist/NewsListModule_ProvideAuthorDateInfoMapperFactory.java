/*
 * Adapts NewsListModule.provideAuthorDateInfoMapper to Dagger's Factory interface: get() reads the
 * themed context from its provider and passes it with the module to the static method, which calls
 * the module and rejects a null result.
 */
package ru.gardetra.sbis.news.di.newslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.news.data.mapper.AuthorDateInfoMapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

/**
 * Holds no cache of its own; each get() asks the module again, so the single mapper per screen
 * comes from the DoubleCheck wrapper the component puts around this factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.newslist.NewsListScope")
public final class NewsListModule_ProvideAuthorDateInfoMapperFactory implements Factory<AuthorDateInfoMapper> {
  private final NewsListModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public NewsListModule_ProvideAuthorDateInfoMapperFactory(NewsListModule module, Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthorDateInfoMapper get() {
    return provideAuthorDateInfoMapper(module, contextProvider.get());
  }

  public static NewsListModule_ProvideAuthorDateInfoMapperFactory create(NewsListModule module, Provider<SbisThemedContext> contextProvider) {
    return new NewsListModule_ProvideAuthorDateInfoMapperFactory(module, contextProvider);
  }

  public static AuthorDateInfoMapper provideAuthorDateInfoMapper(NewsListModule instance, SbisThemedContext context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorDateInfoMapper(context));
  }
}
