/*
 * Supplies the SocnetReactionPanelDataProvider<Feed> by calling
 * NewsListModule.provideReactionDataProvider. That method takes no inputs, so the factory needs
 * only the module. Its output type is the one the reaction mapper factory takes as input.
 */
package ru.gardetra.sbis.news.di.newslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.socnet.generated.Feed;
import ru.gardetra.sbis.socnet_emotions.data.SocnetReactionPanelDataProvider;

@ScopeMetadata("ru.gardetra.sbis.news.di.newslist.NewsListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsListModule_ProvideReactionDataProviderFactory implements Factory<SocnetReactionPanelDataProvider<Feed>> {
  private final NewsListModule module;

  public NewsListModule_ProvideReactionDataProviderFactory(NewsListModule module) {
    this.module = module;
  }

  @Override
  public SocnetReactionPanelDataProvider<Feed> get() {
    // Each call goes back to the module; nothing is cached here.
    return provideReactionDataProvider(module);
  }

  public static NewsListModule_ProvideReactionDataProviderFactory create(NewsListModule module) {
    return new NewsListModule_ProvideReactionDataProviderFactory(module);
  }

  public static SocnetReactionPanelDataProvider<Feed> provideReactionDataProvider(
      NewsListModule instance) {
    // A null from the module raises NullPointerException instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideReactionDataProvider());
  }
}
