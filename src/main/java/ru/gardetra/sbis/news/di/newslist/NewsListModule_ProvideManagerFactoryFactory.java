/*
 * Provides a SocnetPersonCollageLineViewManager.Factory built by
 * NewsListModule.provideManagerFactory from a PersonCollageLineViewPool. The pool input has the
 * type that the person view pool factory in this package yields, so this binding depends on that
 * pool binding.
 */
package ru.gardetra.sbis.news.di.newslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool;
import ru.gardetra.sbis.socnet_common.util.SocnetPersonCollageLineViewManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.newslist.NewsListScope")
public final class NewsListModule_ProvideManagerFactoryFactory implements Factory<SocnetPersonCollageLineViewManager.Factory> {
  private final NewsListModule module;

  /**
   * Source of the view pool; it is resolved only inside get().
   */
  private final Provider<PersonCollageLineViewPool> personCollageViewPoolProvider;

  public NewsListModule_ProvideManagerFactoryFactory(NewsListModule module, Provider<PersonCollageLineViewPool> personCollageViewPoolProvider) {
    this.module = module;
    this.personCollageViewPoolProvider = personCollageViewPoolProvider;
  }

  @Override
  public SocnetPersonCollageLineViewManager.Factory get() {
    // Resolves the pool and then asks the module for a manager factory; any reuse across calls
    // depends on the wrapping scope, not on this class.
    return provideManagerFactory(module, personCollageViewPoolProvider.get());
  }

  public static NewsListModule_ProvideManagerFactoryFactory create(NewsListModule module, Provider<PersonCollageLineViewPool> personCollageViewPoolProvider) {
    return new NewsListModule_ProvideManagerFactoryFactory(module, personCollageViewPoolProvider);
  }

  public static SocnetPersonCollageLineViewManager.Factory provideManagerFactory(NewsListModule instance, PersonCollageLineViewPool personCollageViewPool) {
    // Throws NullPointerException on a null result from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideManagerFactory(personCollageViewPool));
  }
}
