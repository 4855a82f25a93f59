/*
 * Builds NomenclatureCardController instances from per-call arguments plus injected dependencies.
 * The caller supplies the view factory, child fragment and click handler through get. The six
 * remaining constructor arguments come from Dagger providers stored at construction, and
 * newInstance passes all nine to the controller constructor in a fixed order.
 */
package ru.gardetra.sbis.catalog_card.nom.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.catalog_card.nom.store.NomenclatureCardStoreFactory;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature;
import ru.gardetra.sbis.catalog_decl.nomenclature.model.NomenclatureCardEvent;
import ru.gardetra.sbis.catalog_decl.nomenclature.model.NomenclatureCardParams;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NomenclatureCardController_Factory {
  /**
   * Each provider is queried again on every get call, so whether controllers share an instance
   * depends on how the binding is scoped, not on this class.
   */
  private final Provider<NomenclatureCardActionsProvider> actionsProvider;

  private final Provider<NomenclatureCardStoreFactory> storeFactoryProvider;

  private final Provider<NomenclatureCardParams> paramsProvider;

  private final Provider<ScrollHelper> scrollHelperProvider;

  private final Provider<NomenclatureCardRouter> routerProvider;

  private final Provider<CatalogFeature> catalogFeatureProvider;

  public NomenclatureCardController_Factory(
      Provider<NomenclatureCardActionsProvider> actionsProvider,
      Provider<NomenclatureCardStoreFactory> storeFactoryProvider,
      Provider<NomenclatureCardParams> paramsProvider,
      Provider<ScrollHelper> scrollHelperProvider, Provider<NomenclatureCardRouter> routerProvider,
      Provider<CatalogFeature> catalogFeatureProvider) {
    this.actionsProvider = actionsProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.paramsProvider = paramsProvider;
    this.scrollHelperProvider = scrollHelperProvider;
    this.routerProvider = routerProvider;
    this.catalogFeatureProvider = catalogFeatureProvider;
  }

  /**
   * Only wraps the providers; none of them is queried until get runs, so creating the factory
   * builds no dependencies.
   */
  public static NomenclatureCardController_Factory create(
      Provider<NomenclatureCardActionsProvider> actionsProvider,
      Provider<NomenclatureCardStoreFactory> storeFactoryProvider,
      Provider<NomenclatureCardParams> paramsProvider,
      Provider<ScrollHelper> scrollHelperProvider, Provider<NomenclatureCardRouter> routerProvider,
      Provider<CatalogFeature> catalogFeatureProvider) {
    return new NomenclatureCardController_Factory(actionsProvider, storeFactoryProvider, paramsProvider, scrollHelperProvider, routerProvider, catalogFeatureProvider);
  }

  /**
   * Takes every dependency directly instead of from providers; get routes through here, so both
   * paths build the controller the same way.
   */
  public static NomenclatureCardController newInstance(
      Function1<? super View, ? extends NomenclatureCardView> viewFactory, Fragment childFragment,
      Function1<? super NomenclatureCardEvent, Unit> clickHandler,
      NomenclatureCardActionsProvider actionsProvider,
      NomenclatureCardStoreFactory storeFactory, NomenclatureCardParams params,
      ScrollHelper scrollHelper, NomenclatureCardRouter router, CatalogFeature catalogFeature) {
    return new NomenclatureCardController(viewFactory, childFragment, clickHandler, actionsProvider, storeFactory, params, scrollHelper, router, catalogFeature);
  }

  public NomenclatureCardController get(
      Function1<? super View, ? extends NomenclatureCardView> viewFactory, Fragment childFragment,
      Function1<? super NomenclatureCardEvent, Unit> clickHandler) {
    // Providers are read left to right in constructor order (actions, store factory, params,
    // scroll helper, router, catalog feature), each exactly once per controller.
    return newInstance(viewFactory, childFragment, clickHandler, actionsProvider.get(), storeFactoryProvider.get(), paramsProvider.get(), scrollHelperProvider.get(), routerProvider.get(), catalogFeatureProvider.get());
  }
}
