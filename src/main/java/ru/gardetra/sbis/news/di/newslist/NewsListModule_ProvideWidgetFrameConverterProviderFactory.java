/*
 * Supplies the NewsListWidgetConverterProvider by calling
 * NewsListModule.provideWidgetFrameConverterProvider, which takes no inputs. The produced type is
 * what the item mapper factory receives as its widget converter provider. Each get() asks the
 * module again rather than reusing an earlier result.
 */
package ru.gardetra.sbis.news.di.newslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.news.data.mapper.NewsListWidgetConverterProvider;

@ScopeMetadata("ru.gardetra.sbis.news.di.newslist.NewsListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsListModule_ProvideWidgetFrameConverterProviderFactory implements Factory<NewsListWidgetConverterProvider> {
  private final NewsListModule module;

  public NewsListModule_ProvideWidgetFrameConverterProviderFactory(NewsListModule module) {
    this.module = module;
  }

  @Override
  public NewsListWidgetConverterProvider get() {
    return provideWidgetFrameConverterProvider(module);
  }

  public static NewsListModule_ProvideWidgetFrameConverterProviderFactory create(
      NewsListModule module) {
    return new NewsListModule_ProvideWidgetFrameConverterProviderFactory(module);
  }

  public static NewsListWidgetConverterProvider provideWidgetFrameConverterProvider(
      NewsListModule instance) {
    // The module result passes through unchanged unless it is null, in which case
    // NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetFrameConverterProvider());
  }
}
