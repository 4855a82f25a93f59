/*
 * Supplies a RichTextConverter built from the themed context. get() resolves the context, and the
 * static provideRichTextConverter calls the module method with it, throwing on a null result.
 */
package ru.gardetra.sbis.news.di.newslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.richtext.converter.RichTextConverter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.newslist.NewsListScope")
public final class NewsListModule_ProvideRichTextConverterFactory implements Factory<RichTextConverter> {
  private final NewsListModule module;

  /**
   * This is the same unqualified SbisThemedContext key that the rating configuration and web-view
   * button factories take. Within one component, all three read one context binding.
   */
  private final Provider<SbisThemedContext> contextProvider;

  public NewsListModule_ProvideRichTextConverterFactory(NewsListModule module, Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RichTextConverter get() {
    // A new module call on every get(); no converter is kept in this class.
    return provideRichTextConverter(module, contextProvider.get());
  }

  public static NewsListModule_ProvideRichTextConverterFactory create(NewsListModule module, Provider<SbisThemedContext> contextProvider) {
    return new NewsListModule_ProvideRichTextConverterFactory(module, contextProvider);
  }

  public static RichTextConverter provideRichTextConverter(NewsListModule instance, SbisThemedContext context) {
    // A null converter ends in NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRichTextConverter(context));
  }
}
