/*
 * Builds the SocnetReactionMapper<Feed> that the card mapper factory consumes. On each get it
 * first resolves a SocnetReactionPanelDataProvider<Feed>, the type the reaction data provider
 * factory returns, then passes it to NewsCardModule.provideReactionMapper and rejects a null
 * result.
 */
package ru.gardetra.sbis.news.di.newscard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.socnet.generated.Feed;
import ru.gardetra.sbis.socnet_emotions.data.SocnetReactionMapper;
import ru.gardetra.sbis.socnet_emotions.data.SocnetReactionPanelDataProvider;

@ScopeMetadata("ru.gardetra.sbis.news.di.newscard.NewsCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsCardModule_ProvideReactionMapperFactory implements Factory<SocnetReactionMapper<Feed>> {
  private final NewsCardModule module;

  // Source of the reaction panel data; it is resolved anew on each get call, not once at
  // construction.
  private final Provider<SocnetReactionPanelDataProvider<Feed>> dataProvider;

  public NewsCardModule_ProvideReactionMapperFactory(NewsCardModule module,
      Provider<SocnetReactionPanelDataProvider<Feed>> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public SocnetReactionMapper<Feed> get() {
    // The data provider is resolved before the module method runs, so it exists by the time the
    // mapper is built.
    return provideReactionMapper(module, dataProvider.get());
  }

  public static NewsCardModule_ProvideReactionMapperFactory create(NewsCardModule module,
      Provider<SocnetReactionPanelDataProvider<Feed>> dataProvider) {
    return new NewsCardModule_ProvideReactionMapperFactory(module, dataProvider);
  }

  public static SocnetReactionMapper<Feed> provideReactionMapper(NewsCardModule module,
      SocnetReactionPanelDataProvider<Feed> dataProvider) {
    // checkNotNullFromProvides turns a null mapper from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideReactionMapper(dataProvider));
  }
}
