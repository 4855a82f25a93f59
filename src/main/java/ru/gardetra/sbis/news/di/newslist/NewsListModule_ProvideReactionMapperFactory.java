/*
 * Builds the SocnetReactionMapper<Feed> from a reaction panel data provider by calling
 * NewsListModule.provideReactionMapper. The data provider comes from a Provider that is fetched on
 * each get(), and its type matches the output of the reaction data provider factory. The mapper
 * made here matches the reaction mapper input of the item mapper factory.
 */
package ru.gardetra.sbis.news.di.newslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.socnet.generated.Feed;
import ru.gardetra.sbis.socnet_emotions.data.SocnetReactionMapper;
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
public final class NewsListModule_ProvideReactionMapperFactory implements Factory<SocnetReactionMapper<Feed>> {
  private final NewsListModule module;

  // Despite its name, this field is the Provider wrapper, not the data provider itself; get()
  // unwraps it before calling the module.
  private final Provider<SocnetReactionPanelDataProvider<Feed>> dataProvider;

  public NewsListModule_ProvideReactionMapperFactory(NewsListModule module,
      Provider<SocnetReactionPanelDataProvider<Feed>> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public SocnetReactionMapper<Feed> get() {
    return provideReactionMapper(module, dataProvider.get());
  }

  public static NewsListModule_ProvideReactionMapperFactory create(NewsListModule module,
      Provider<SocnetReactionPanelDataProvider<Feed>> dataProvider) {
    return new NewsListModule_ProvideReactionMapperFactory(module, dataProvider);
  }

  public static SocnetReactionMapper<Feed> provideReactionMapper(NewsListModule instance,
      SocnetReactionPanelDataProvider<Feed> dataProvider) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideReactionMapper(dataProvider));
  }
}
