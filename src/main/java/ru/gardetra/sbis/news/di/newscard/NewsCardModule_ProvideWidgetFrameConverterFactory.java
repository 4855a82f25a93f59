/*
 * Produces the WidgetConverter that the card mapper factory requests. Each get resolves a
 * SbisThemedContext and passes it to NewsCardModule.provideWidgetFrameConverter. A null result is
 * rejected before it is returned.
 */
package ru.gardetra.sbis.news.di.newscard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.widget_player.WidgetConverter;

@ScopeMetadata("ru.gardetra.sbis.news.di.newscard.NewsCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsCardModule_ProvideWidgetFrameConverterFactory implements Factory<WidgetConverter> {
  private final NewsCardModule module;

  // Themed context is the single input to the converter. It is read only when get runs.
  private final Provider<SbisThemedContext> contextProvider;

  public NewsCardModule_ProvideWidgetFrameConverterFactory(NewsCardModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WidgetConverter get() {
    // The context is resolved on every call; this factory does not cache the converter it returns.
    return provideWidgetFrameConverter(module, contextProvider.get());
  }

  public static NewsCardModule_ProvideWidgetFrameConverterFactory create(NewsCardModule module,
      Provider<SbisThemedContext> contextProvider) {
    return new NewsCardModule_ProvideWidgetFrameConverterFactory(module, contextProvider);
  }

  public static WidgetConverter provideWidgetFrameConverter(NewsCardModule module,
      SbisThemedContext context) {
    // If the module returns null, a NullPointerException is thrown instead of passing null on to
    // the card mapper.
    return Preconditions.checkNotNullFromProvides(module.provideWidgetFrameConverter(context));
  }
}
