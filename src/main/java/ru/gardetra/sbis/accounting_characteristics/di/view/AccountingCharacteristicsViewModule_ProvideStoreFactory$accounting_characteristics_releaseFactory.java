/*
 * Supplies the StoreFactory by calling the module's provideStoreFactory$brand. The ScopeMetadata
 * names the view scope, so the component may keep one instance. This factory itself calls the
 * module on every get().
 */
package ru.gardetra.sbis.accounting_characteristics.di.view;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.accounting_characteristics.di.view.AccountingCharacteristicsViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountingCharacteristicsViewModule_ProvideStoreFactory$accounting_characteristics_releaseFactory implements Factory<StoreFactory> {
  private final AccountingCharacteristicsViewModule module;

  public AccountingCharacteristicsViewModule_ProvideStoreFactory$accounting_characteristics_releaseFactory(
      AccountingCharacteristicsViewModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory$accounting_characteristics_release(module);
  }

  public static AccountingCharacteristicsViewModule_ProvideStoreFactory$accounting_characteristics_releaseFactory create(
      AccountingCharacteristicsViewModule module) {
    return new AccountingCharacteristicsViewModule_ProvideStoreFactory$accounting_characteristics_releaseFactory(module);
  }

  public static StoreFactory provideStoreFactory$accounting_characteristics_release(
      AccountingCharacteristicsViewModule instance) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory$brand());
  }
}
