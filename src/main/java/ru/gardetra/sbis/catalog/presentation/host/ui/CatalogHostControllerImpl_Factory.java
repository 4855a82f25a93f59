/*
 * Builds CatalogHostControllerImpl instances by mixing injected dependencies with two values the
 * caller supplies at build time. Unlike a plain Dagger factory it does not implement Factory,
 * because its get() needs the Fragment passed as activity and the onSelect callback, which the
 * graph does not provide. create() wraps the eight providers. get() reads each of them and adds
 * the caller's arguments. newInstance() calls the controller's constructor.
 */
package ru.gardetra.sbis.catalog.presentation.host.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature;
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostStoreFactory;
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeReceiveHandler;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature;
import ru.gardetra.sbis.catalog_decl.nomenclature.CatalogCardFeature;
import ru.gardetra.sbis.catalog_decl.screens.CatalogScreensFeature;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CatalogHostControllerImpl_Factory {
  // Supplies a function that turns a View into a CatalogHostView; the controller receives the
  // function itself, not a ready view.
  private final Provider<Function1<? super View, ? extends CatalogHostView>> viewFactoryProvider;

  private final Provider<CatalogHostStoreFactory> storeFactoryProvider;

  private final Provider<CatalogFeature.CatalogParams> paramsProvider;

  private final Provider<CatalogScreensFeature> catalogScreensFeatureProvider;

  private final Provider<ScrollHelper> scrollHelperProvider;

  private final Provider<BarcodeFeature> barcodeFeatureProvider;

  private final Provider<BarcodeReceiveHandler> barcodeReceiveHandlerProvider;

  // The CatalogCardFeature supplied here reaches the controller as its nomenclatureCardFeature
  // argument.
  private final Provider<CatalogCardFeature> nomenclatureCardProvider;

  public CatalogHostControllerImpl_Factory(
      Provider<Function1<? super View, ? extends CatalogHostView>> viewFactoryProvider,
      Provider<CatalogHostStoreFactory> storeFactoryProvider,
      Provider<CatalogFeature.CatalogParams> paramsProvider,
      Provider<CatalogScreensFeature> catalogScreensFeatureProvider,
      Provider<ScrollHelper> scrollHelperProvider,
      Provider<BarcodeFeature> barcodeFeatureProvider,
      Provider<BarcodeReceiveHandler> barcodeReceiveHandlerProvider,
      Provider<CatalogCardFeature> nomenclatureCardProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.paramsProvider = paramsProvider;
    this.catalogScreensFeatureProvider = catalogScreensFeatureProvider;
    this.scrollHelperProvider = scrollHelperProvider;
    this.barcodeFeatureProvider = barcodeFeatureProvider;
    this.barcodeReceiveHandlerProvider = barcodeReceiveHandlerProvider;
    this.nomenclatureCardProvider = nomenclatureCardProvider;
  }

  // Each call reads every provider once and builds a new controller. The runtime arguments
  // activity and onSelect are not checked here and are passed through unchanged.
  public CatalogHostControllerImpl get(Fragment activity,
      Function1<? super CatalogFeature.CatalogSelectHostResult, Unit> onSelect) {
    return newInstance(viewFactoryProvider.get(), activity, onSelect, storeFactoryProvider.get(), paramsProvider.get(), catalogScreensFeatureProvider.get(), scrollHelperProvider.get(), barcodeFeatureProvider.get(), barcodeReceiveHandlerProvider.get(), nomenclatureCardProvider.get());
  }

  // Returns a new factory holding the given providers; nothing is resolved yet.
  public static CatalogHostControllerImpl_Factory create(
      Provider<Function1<? super View, ? extends CatalogHostView>> viewFactoryProvider,
      Provider<CatalogHostStoreFactory> storeFactoryProvider,
      Provider<CatalogFeature.CatalogParams> paramsProvider,
      Provider<CatalogScreensFeature> catalogScreensFeatureProvider,
      Provider<ScrollHelper> scrollHelperProvider,
      Provider<BarcodeFeature> barcodeFeatureProvider,
      Provider<BarcodeReceiveHandler> barcodeReceiveHandlerProvider,
      Provider<CatalogCardFeature> nomenclatureCardProvider) {
    return new CatalogHostControllerImpl_Factory(viewFactoryProvider, storeFactoryProvider, paramsProvider, catalogScreensFeatureProvider, scrollHelperProvider, barcodeFeatureProvider, barcodeReceiveHandlerProvider, nomenclatureCardProvider);
  }

  // Places the caller's activity and onSelect as the second and third constructor arguments,
  // between the view factory and the store factory, to match the controller constructor. For
  // example, get(fragment, callback) yields new CatalogHostControllerImpl(viewFactory, fragment,
  // callback, storeFactory, ...).
  public static CatalogHostControllerImpl newInstance(
      Function1<? super View, ? extends CatalogHostView> viewFactory, Fragment activity,
      Function1<? super CatalogFeature.CatalogSelectHostResult, Unit> onSelect,
      CatalogHostStoreFactory storeFactory,
      CatalogFeature.CatalogParams params, CatalogScreensFeature catalogScreensFeature,
      ScrollHelper scrollHelper, BarcodeFeature barcodeFeature,
      BarcodeReceiveHandler barcodeReceiveHandler, CatalogCardFeature nomenclatureCardFeature) {
    return new CatalogHostControllerImpl(viewFactory, activity, onSelect, storeFactory, params, catalogScreensFeature, scrollHelper, barcodeFeature, barcodeReceiveHandler, nomenclatureCardFeature);
  }
}
