/*
 * Dagger-generated factory that produces the JsonRichTextConverter through the card singleton
 * module. get resolves the application context and the decorated-link feature from their
 * providers. The static method then calls the module, and checkNotNullFromProvides turns a null
 * result into an exception. ScopeMetadata names CatalogCardScope, which marks the binding as
 * scoped to that scope's lifetime.
 */
package ru.gardetra.sbis.catalog_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.content.Context;
import javax.inject.Provider;
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter;
import ru.gardetra.sbis.toolbox_decl.linkopener.service.DecoratedLinkFeature;

@ScopeMetadata("ru.gardetra.sbis.catalog_card.CatalogCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CatalogCardSingletonDiModule_JsonRichTextConverterFactory implements Factory<JsonRichTextConverter> {
  private final CatalogCardSingletonDiModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<DecoratedLinkFeature> decoratedLinkFeatureProvider;

  public CatalogCardSingletonDiModule_JsonRichTextConverterFactory(CatalogCardSingletonDiModule module,
      Provider<Context> appContextProvider, Provider<DecoratedLinkFeature> decoratedLinkFeatureProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.decoratedLinkFeatureProvider = decoratedLinkFeatureProvider;
  }

  @Override
  public JsonRichTextConverter get() {
    // Both dependencies are resolved, in parameter order, before the module runs.
    return jsonRichTextConverter(module, appContextProvider.get(), decoratedLinkFeatureProvider.get());
  }

  // create stores the providers without resolving any of them.
  public static CatalogCardSingletonDiModule_JsonRichTextConverterFactory create(CatalogCardSingletonDiModule module,
      Provider<Context> appContextProvider, Provider<DecoratedLinkFeature> decoratedLinkFeatureProvider) {
    return new CatalogCardSingletonDiModule_JsonRichTextConverterFactory(module, appContextProvider, decoratedLinkFeatureProvider);
  }

  public static JsonRichTextConverter jsonRichTextConverter(CatalogCardSingletonDiModule instance, Context appContext, DecoratedLinkFeature decoratedLinkFeature) {
    return Preconditions.checkNotNullFromProvides(instance.jsonRichTextConverter(appContext, decoratedLinkFeature));
  }
}
