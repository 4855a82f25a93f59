/*
 * Builds AccountingCharacteristicsController instances by combining two arguments the caller
 * supplies on each call, the fragment and a function that makes the view from an Android View,
 * with three dependencies read from Providers. create wraps the providers in a factory, get reads
 * each provider on every call, and newInstance passes all five values straight to the controller
 * constructor.
 */
package ru.gardetra.sbis.accounting_characteristics.presentation.controller;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.accounting_characteristics.contract.internal.AccountingCharacteristicsRouter;
import ru.gardetra.sbis.accounting_characteristics.presentation.view.AccountingCharacteristicsFragment;
import ru.gardetra.sbis.accounting_characteristics.presentation.view.AccountingCharacteristicsView;
import ru.gardetra.sbis.accounting_characteristics.store.AccountingCharacteristicsStoreFactory;
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.AccountingCharacteristicsParams;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountingCharacteristicsController_Factory {
  /**
   * The providers are stored, not their values, so each get call asks them again; whether the same
   * store factory, router or params object comes back depends on the Provider itself.
   */
  private final Provider<AccountingCharacteristicsStoreFactory> storeFactoryProvider;

  private final Provider<AccountingCharacteristicsRouter> routerProvider;

  private final Provider<AccountingCharacteristicsParams> paramsProvider;

  public AccountingCharacteristicsController_Factory(
      Provider<AccountingCharacteristicsStoreFactory> storeFactoryProvider,
      Provider<AccountingCharacteristicsRouter> routerProvider,
      Provider<AccountingCharacteristicsParams> paramsProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
    this.paramsProvider = paramsProvider;
  }

  /**
   * The fragment and view factory differ per call, so they are parameters; the providers are read
   * left to right: store factory, router, params.
   */
  public AccountingCharacteristicsController get(AccountingCharacteristicsFragment fragment,
      Function1<? super View, AccountingCharacteristicsView> viewFactory) {
    return newInstance(fragment, viewFactory, storeFactoryProvider.get(), routerProvider.get(), paramsProvider.get());
  }

  /**
   * Gives the same result as the constructor, as a static entry point for code that holds only the
   * three providers.
   */
  public static AccountingCharacteristicsController_Factory create(
      Provider<AccountingCharacteristicsStoreFactory> storeFactoryProvider,
      Provider<AccountingCharacteristicsRouter> routerProvider,
      Provider<AccountingCharacteristicsParams> paramsProvider) {
    return new AccountingCharacteristicsController_Factory(storeFactoryProvider, routerProvider, paramsProvider);
  }

  /**
   * Builds a controller without any providers; the argument order fragment, viewFactory,
   * storeFactory, router, screenParams matches the controller constructor.
   */
  public static AccountingCharacteristicsController newInstance(AccountingCharacteristicsFragment fragment,
      Function1<? super View, AccountingCharacteristicsView> viewFactory,
      AccountingCharacteristicsStoreFactory storeFactory, AccountingCharacteristicsRouter router,
      AccountingCharacteristicsParams screenParams) {
    return new AccountingCharacteristicsController(fragment, viewFactory, storeFactory, router, screenParams);
  }
}
