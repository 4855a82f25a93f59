/*
 * Supplies the SocnetReactionPanelDataProvider<Feed> that the reaction mapper factory takes as
 * input. It does this by calling NewsCardModule.provideReactionDataProvider, which needs no other
 * dependencies, each time get is called.
 */
package ru.gardetra.sbis.news.di.newscard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.socnet.generated.Feed;
import ru.gardetra.sbis.socnet_emotions.data.SocnetReactionPanelDataProvider;

@ScopeMetadata("ru.gardetra.sbis.news.di.newscard.NewsCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsCardModule_ProvideReactionDataProviderFactory implements Factory<SocnetReactionPanelDataProvider<Feed>> {
  private final NewsCardModule module;

  public NewsCardModule_ProvideReactionDataProviderFactory(NewsCardModule module) {
    this.module = module;
  }

  @Override
  public SocnetReactionPanelDataProvider<Feed> get() {
    // No provider is resolved here; the module alone produces the value.
    return provideReactionDataProvider(module);
  }

  public static NewsCardModule_ProvideReactionDataProviderFactory create(NewsCardModule module) {
    return new NewsCardModule_ProvideReactionDataProviderFactory(module);
  }

  public static SocnetReactionPanelDataProvider<Feed> provideReactionDataProvider(
      NewsCardModule module) {
    // A null return from the module throws NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(module.provideReactionDataProvider());
  }
}
