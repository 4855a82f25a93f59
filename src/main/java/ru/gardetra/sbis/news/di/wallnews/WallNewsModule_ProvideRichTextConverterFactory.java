/*
 * Supplies the wall news screen's RichTextConverter through Dagger. get() asks the context
 * provider for the current SbisThemedContext and passes it to
 * WallNewsModule.provideRichTextConverter through the static helper. The factory keeps no instance
 * of its own, so every get() calls the module again.
 */
package ru.gardetra.sbis.news.di.wallnews;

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
@ScopeMetadata("ru.gardetra.sbis.news.di.wallnews.WallNewsScope")
public final class WallNewsModule_ProvideRichTextConverterFactory implements Factory<RichTextConverter> {
  private final WallNewsModule module;

  /**
   * The themed context is resolved only inside get(), never when the factory is built.
   */
  private final Provider<SbisThemedContext> contextProvider;

  public WallNewsModule_ProvideRichTextConverterFactory(WallNewsModule module, Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RichTextConverter get() {
    return provideRichTextConverter(module, contextProvider.get());
  }

  public static WallNewsModule_ProvideRichTextConverterFactory create(WallNewsModule module, Provider<SbisThemedContext> contextProvider) {
    return new WallNewsModule_ProvideRichTextConverterFactory(module, contextProvider);
  }

  public static RichTextConverter provideRichTextConverter(WallNewsModule instance, SbisThemedContext context) {
    // A null from the module fails here with a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRichTextConverter(context));
  }
}
