/*
 * Builds SalePointListController objects by joining two values given at call time, the fragment
 * and a function that makes a SalePointListView from a View, with a store factory and a router
 * taken from injected providers. create only stores the providers, and no controller exists until
 * get is called. Each get reads both providers again, so whether controllers share a store factory
 * or router depends on how those providers are scoped.
 */
package ru.gardetra.sbis.sale_point_list.presentation.controller;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.sale_point_list.contract.internal.SalePointListRouter;
import ru.gardetra.sbis.sale_point_list.presentation.view.SalePointListFragment;
import ru.gardetra.sbis.sale_point_list.presentation.view.SalePointListView;
import ru.gardetra.sbis.sale_point_list.store.SalePointListStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalePointListController_Factory {
  private final Provider<SalePointListStoreFactory> storeFactoryProvider;

  private final Provider<SalePointListRouter> routerProvider;

  public SalePointListController_Factory(Provider<SalePointListStoreFactory> storeFactoryProvider,
      Provider<SalePointListRouter> routerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static SalePointListController_Factory create(
      Provider<SalePointListStoreFactory> storeFactoryProvider,
      Provider<SalePointListRouter> routerProvider) {
    return new SalePointListController_Factory(storeFactoryProvider, routerProvider);
  }

  public static SalePointListController newInstance(SalePointListFragment fragment,
      Function1<? super View, SalePointListView> viewFactory,
      SalePointListStoreFactory storeFactory, SalePointListRouter router) {
    return new SalePointListController(fragment, viewFactory, storeFactory, router);
  }

  // Argument order matches newInstance, and the two provider values are fetched at this call, not
  // when the factory was created.
  public SalePointListController get(SalePointListFragment fragment,
      Function1<? super View, SalePointListView> viewFactory) {
    return newInstance(fragment, viewFactory, storeFactoryProvider.get(), routerProvider.get());
  }
}
