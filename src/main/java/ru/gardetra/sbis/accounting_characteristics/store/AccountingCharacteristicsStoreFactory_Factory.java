/*
 * Builds AccountingCharacteristicsStoreFactory from four providers: the MVIKotlin StoreFactory,
 * the screen params, the click wrapper and the interactor. get() resolves every provider and calls
 * newInstance, so each call yields a new store factory. create only wraps the providers without
 * resolving them. The empty scope metadata marks the binding as unscoped.
 */
package ru.gardetra.sbis.accounting_characteristics.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.accounting_characteristics.contract.internal.AccountingCharacteristicsInteractor;
import ru.gardetra.sbis.accounting_characteristics.presentation.adapter.ClicksWrapper;
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.AccountingCharacteristicsParams;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountingCharacteristicsStoreFactory_Factory implements Factory<AccountingCharacteristicsStoreFactory> {
  // Providers are resolved only in get(), so a failing provider surfaces when the store factory is
  // requested, not when this factory is built.
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<AccountingCharacteristicsParams> paramsProvider;

  private final Provider<ClicksWrapper> clicksWrapperProvider;

  private final Provider<AccountingCharacteristicsInteractor> interactorProvider;

  public AccountingCharacteristicsStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<AccountingCharacteristicsParams> paramsProvider,
      Provider<ClicksWrapper> clicksWrapperProvider,
      Provider<AccountingCharacteristicsInteractor> interactorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.paramsProvider = paramsProvider;
    this.clicksWrapperProvider = clicksWrapperProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AccountingCharacteristicsStoreFactory get() {
    // Argument order follows the constructor: storeFactory, params, clicksWrapper, interactor.
    return newInstance(storeFactoryProvider.get(), paramsProvider.get(), clicksWrapperProvider.get(), interactorProvider.get());
  }

  public static AccountingCharacteristicsStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<AccountingCharacteristicsParams> paramsProvider,
      Provider<ClicksWrapper> clicksWrapperProvider,
      Provider<AccountingCharacteristicsInteractor> interactorProvider) {
    return new AccountingCharacteristicsStoreFactory_Factory(storeFactoryProvider, paramsProvider, clicksWrapperProvider, interactorProvider);
  }

  public static AccountingCharacteristicsStoreFactory newInstance(StoreFactory storeFactory,
      AccountingCharacteristicsParams params, ClicksWrapper clicksWrapper,
      AccountingCharacteristicsInteractor interactor) {
    // Lets callers that already hold all four values build the store factory without providers.
    return new AccountingCharacteristicsStoreFactory(storeFactory, params, clicksWrapper, interactor);
  }
}
