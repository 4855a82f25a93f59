/*
 * Creates the NomenclatureCardRouter through NomenclatureCardModule.provideRouter from five
 * inputs: card params, the embedding fragment provider, the link share provider, a tooltip
 * interface and a scroll helper. get() pulls each input from its provider and forwards them to the
 * static provideRouter, which rejects a null router. The binding is scoped to PerFeaturLayerScope,
 * so Dagger caches it in the component and one router is shared within that scope, while this
 * factory itself calls the module anew on every get().
 */
package ru.gardetra.sbis.catalog_card.nom.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_card.NomenclatureEmbeddingFragmentProvider;
import ru.gardetra.sbis.catalog_card.nom.ui.NomenclatureCardRouter;
import ru.gardetra.sbis.catalog_common.view.TooltipInterface;
import ru.gardetra.sbis.catalog_decl.nomenclature.model.NomenclatureCardParams;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.link_share.ui.LinkShareFragmentProvider;

/**
 * Records the module method's scope by its fully qualified annotation name. The other factories
 * here leave this empty because their bindings are unscoped.
 */
@ScopeMetadata("ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope")
@QualifierMetadata
@DaggerGenerated
public final class NomenclatureCardModule_ProvideRouterFactory implements Factory<NomenclatureCardRouter> {
  private final NomenclatureCardModule module;

  /**
   * Providers are held instead of values, so each dependency is resolved only when a router is
   * requested.
   */
  private final Provider<NomenclatureCardParams> paramsProvider;

  private final Provider<NomenclatureEmbeddingFragmentProvider> fragmentEmbeddingProvider;

  private final Provider<LinkShareFragmentProvider> linkShareProvider;

  private final Provider<TooltipInterface> tooltipInterfaceProvider;

  private final Provider<ScrollHelper> scrollHelperProvider;

  public NomenclatureCardModule_ProvideRouterFactory(NomenclatureCardModule module,
      Provider<NomenclatureCardParams> paramsProvider,
      Provider<NomenclatureEmbeddingFragmentProvider> fragmentEmbeddingProvider,
      Provider<LinkShareFragmentProvider> linkShareProvider,
      Provider<TooltipInterface> tooltipInterfaceProvider,
      Provider<ScrollHelper> scrollHelperProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
    this.fragmentEmbeddingProvider = fragmentEmbeddingProvider;
    this.linkShareProvider = linkShareProvider;
    this.tooltipInterfaceProvider = tooltipInterfaceProvider;
    this.scrollHelperProvider = scrollHelperProvider;
  }

  /**
   * Dependencies are fetched in parameter order each time. One router request therefore makes five
   * provider lookups and one module call.
   */
  @Override
  public NomenclatureCardRouter get() {
    return provideRouter(module, paramsProvider.get(), fragmentEmbeddingProvider.get(), linkShareProvider.get(), tooltipInterfaceProvider.get(), scrollHelperProvider.get());
  }

  /**
   * Static constructor used by the component. Its argument order matches the constructor's.
   */
  public static NomenclatureCardModule_ProvideRouterFactory create(
      NomenclatureCardModule module, Provider<NomenclatureCardParams> paramsProvider,
      Provider<NomenclatureEmbeddingFragmentProvider> fragmentEmbeddingProvider,
      Provider<LinkShareFragmentProvider> linkShareProvider,
      Provider<TooltipInterface> tooltipInterfaceProvider,
      Provider<ScrollHelper> scrollHelperProvider) {
    return new NomenclatureCardModule_ProvideRouterFactory(module, paramsProvider, fragmentEmbeddingProvider, linkShareProvider, tooltipInterfaceProvider, scrollHelperProvider);
  }

  /**
   * Can be called without a factory instance. checkNotNullFromProvides throws a
   * NullPointerException if the module returns a null router.
   */
  public static NomenclatureCardRouter provideRouter(NomenclatureCardModule instance,
      NomenclatureCardParams params,
      NomenclatureEmbeddingFragmentProvider fragmentEmbeddingProvider,
      LinkShareFragmentProvider linkShareProvider, TooltipInterface tooltipInterface,
      ScrollHelper scrollHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(params, fragmentEmbeddingProvider, linkShareProvider, tooltipInterface, scrollHelper));
  }
}
