/*
 * Provides the RichTextConverter used by the comment list; the module builds it from an
 * SbisThemedContext. The context comes from a Provider that is read inside get(), so the converter
 * gets whatever context that provider returns at call time. The static provideRichTextConverter
 * lets the component skip the factory object.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.di;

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
@ScopeMetadata("ru.gardetra.sbis.socnet_comment.ui.commentlist.di.CommentListScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommentListModule_ProvideRichTextConverterFactory implements Factory<RichTextConverter> {
  private final CommentListModule module;

  // Source of the themed context. The presenter builds this type by wrapping the singleton
  // component's context.
  private final Provider<SbisThemedContext> contextProvider;

  public CommentListModule_ProvideRichTextConverterFactory(CommentListModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RichTextConverter get() {
    return provideRichTextConverter(module, contextProvider.get());
  }

  public static CommentListModule_ProvideRichTextConverterFactory create(CommentListModule module,
      Provider<SbisThemedContext> contextProvider) {
    return new CommentListModule_ProvideRichTextConverterFactory(module, contextProvider);
  }

  public static RichTextConverter provideRichTextConverter(CommentListModule instance, SbisThemedContext context) {
    // A null converter from the module is reported here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRichTextConverter(context));
  }
}
