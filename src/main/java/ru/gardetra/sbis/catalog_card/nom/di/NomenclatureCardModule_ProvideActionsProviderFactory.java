/*
 * Supplies NomenclatureCardActionsProvider by calling
 * NomenclatureCardModule.provideActionsProvider with the card params, the embedding fragment
 * provider and the link share provider. get() resolves the three dependency providers at call time
 * and passes them to the static provideActionsProvider, which also rejects a null result. The
 * ScopeMetadata is empty, so the binding is unscoped and each get() calls the module again.
 */
package ru.gardetra.sbis.catalog_card.nom.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_card.NomenclatureEmbeddingFragmentProvider;
import ru.gardetra.sbis.catalog_card.nom.ui.NomenclatureCardActionsProvider;
import ru.gardetra.sbis.catalog_decl.nomenclature.model.NomenclatureCardParams;
import ru.gardetra.sbis.link_share.ui.LinkShareFragmentProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NomenclatureCardModule_ProvideActionsProviderFactory implements Factory<NomenclatureCardActionsProvider> {
  /**
   * Module instance whose provideActionsProvider method builds the actions provider.
   */
  private final NomenclatureCardModule module;

  private final Provider<NomenclatureCardParams> paramsProvider;

  private final Provider<NomenclatureEmbeddingFragmentProvider> fragmentEmbeddingProvider;

  private final Provider<LinkShareFragmentProvider> linkShareProvider;

  public NomenclatureCardModule_ProvideActionsProviderFactory(NomenclatureCardModule module,
      Provider<NomenclatureCardParams> paramsProvider,
      Provider<NomenclatureEmbeddingFragmentProvider> fragmentEmbeddingProvider,
      Provider<LinkShareFragmentProvider> linkShareProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
    this.fragmentEmbeddingProvider = fragmentEmbeddingProvider;
    this.linkShareProvider = linkShareProvider;
  }

  /**
   * Each dependency provider is queried on every call, in the order params, embedding provider,
   * then link share provider. Nothing is cached in this factory.
   */
  @Override
  public NomenclatureCardActionsProvider get() {
    return provideActionsProvider(module, paramsProvider.get(), fragmentEmbeddingProvider.get(), linkShareProvider.get());
  }

  /**
   * Static entry point the component uses to build this factory from its providers. It is
   * equivalent to calling the constructor.
   */
  public static NomenclatureCardModule_ProvideActionsProviderFactory create(
      NomenclatureCardModule module, Provider<NomenclatureCardParams> paramsProvider,
      Provider<NomenclatureEmbeddingFragmentProvider> fragmentEmbeddingProvider,
      Provider<LinkShareFragmentProvider> linkShareProvider) {
    return new NomenclatureCardModule_ProvideActionsProviderFactory(module, paramsProvider, fragmentEmbeddingProvider, linkShareProvider);
  }

  /**
   * Can be called without a factory instance. checkNotNullFromProvides throws a
   * NullPointerException if the module method returns null, because the binding is not marked
   * nullable.
   */
  public static NomenclatureCardActionsProvider provideActionsProvider(
      NomenclatureCardModule instance, NomenclatureCardParams params,
      NomenclatureEmbeddingFragmentProvider fragmentEmbeddingProvider,
      LinkShareFragmentProvider linkShareProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideActionsProvider(params, fragmentEmbeddingProvider, linkShareProvider));
  }
}
