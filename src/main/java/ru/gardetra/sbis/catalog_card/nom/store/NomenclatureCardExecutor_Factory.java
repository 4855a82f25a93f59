/*
 * Supplies NomenclatureCardExecutor instances through the no-argument Factory contract. Five
 * providers are stored at construction, and each get resolves them once and passes them to the
 * executor's constructor through newInstance.
 */
package ru.gardetra.sbis.catalog_card.nom.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.catalog.generated.CatalogStatistics;
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSource;
import ru.gardetra.sbis.catalog_common.view.DispatcherProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.review.decl.ReviewFeature;

/**
 * Implementing Factory lets this object stand wherever a Provider of NomenclatureCardExecutor is
 * expected, because get needs no caller-supplied arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NomenclatureCardExecutor_Factory implements Factory<NomenclatureCardExecutor> {
  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<NomenclatureCardDataSource> dataSourceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<ReviewFeature> reviewFeatureProvider;

  // Holds a callback that takes a CatalogStatistics and returns Unit, which the executor receives
  // as its catalogStatistics argument.
  private final Provider<Function1<CatalogStatistics, Unit>> catalogStatisticsProvider;

  // Only stores the providers and calls none of them, so building this factory never creates an
  // executor.
  public NomenclatureCardExecutor_Factory(Provider<DispatcherProvider> dispatchersProvider,
      Provider<NomenclatureCardDataSource> dataSourceProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<ReviewFeature> reviewFeatureProvider,
      Provider<Function1<CatalogStatistics, Unit>> catalogStatisticsProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.reviewFeatureProvider = reviewFeatureProvider;
    this.catalogStatisticsProvider = catalogStatisticsProvider;
  }

  public static NomenclatureCardExecutor_Factory create(
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<NomenclatureCardDataSource> dataSourceProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<ReviewFeature> reviewFeatureProvider,
      Provider<Function1<CatalogStatistics, Unit>> catalogStatisticsProvider) {
    return new NomenclatureCardExecutor_Factory(dispatchersProvider, dataSourceProvider, networkUtilsProvider, reviewFeatureProvider, catalogStatisticsProvider);
  }

  // The arguments go to the executor constructor in this same order: dispatchers, data source,
  // network utils, review feature, statistics callback.
  public static NomenclatureCardExecutor newInstance(DispatcherProvider dispatchers,
      NomenclatureCardDataSource dataSource, NetworkUtils networkUtils,
      ReviewFeature reviewFeature,
      Function1<CatalogStatistics, Unit> catalogStatistics) {
    return new NomenclatureCardExecutor(dispatchers, dataSource, networkUtils, reviewFeature, catalogStatistics);
  }

  // Each call builds a new executor, and each of the five providers is queried once per call.
  @Override
  public NomenclatureCardExecutor get() {
    return newInstance(dispatchersProvider.get(), dataSourceProvider.get(), networkUtilsProvider.get(), reviewFeatureProvider.get(), catalogStatisticsProvider.get());
  }
}
