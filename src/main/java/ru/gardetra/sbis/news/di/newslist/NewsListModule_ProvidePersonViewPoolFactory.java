/*
 * Supplies the PersonCollageLineViewPool built by NewsListModule.providePersonViewPool from a
 * SbisThemedContext. This pool has the input type that the manager-factory factory in this package
 * takes.
 */
package ru.gardetra.sbis.news.di.newslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.newslist.NewsListScope")
public final class NewsListModule_ProvidePersonViewPoolFactory implements Factory<PersonCollageLineViewPool> {
  private final NewsListModule module;

  /**
   * Context source; it is queried only when a pool is requested.
   */
  private final Provider<SbisThemedContext> contextProvider;

  public NewsListModule_ProvidePersonViewPoolFactory(NewsListModule module, Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PersonCollageLineViewPool get() {
    // This class gets a pool from the module on every call; sharing one pool within NewsListScope
    // relies on the wrapping scope.
    return providePersonViewPool(module, contextProvider.get());
  }

  public static NewsListModule_ProvidePersonViewPoolFactory create(NewsListModule module, Provider<SbisThemedContext> contextProvider) {
    return new NewsListModule_ProvidePersonViewPoolFactory(module, contextProvider);
  }

  public static PersonCollageLineViewPool providePersonViewPool(NewsListModule instance, SbisThemedContext context) {
    // Rejects a null pool with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePersonViewPool(context));
  }
}
