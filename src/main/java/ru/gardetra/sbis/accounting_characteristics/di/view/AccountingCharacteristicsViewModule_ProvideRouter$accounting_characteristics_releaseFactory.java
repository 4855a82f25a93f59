/*
 * Supplies the accounting characteristics router. Each get() takes the current AndroidComponent
 * from its provider and calls the module's provideRouter$brand with it. The factory caches nothing
 * itself.
 */
package ru.gardetra.sbis.accounting_characteristics.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.accounting_characteristics.contract.internal.AccountingCharacteristicsRouter;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountingCharacteristicsViewModule_ProvideRouter$accounting_characteristics_releaseFactory implements Factory<AccountingCharacteristicsRouter> {
  private final AccountingCharacteristicsViewModule module;

  // This provider is read again on each get().
  private final Provider<AndroidComponent> androidComponentProvider;

  public AccountingCharacteristicsViewModule_ProvideRouter$accounting_characteristics_releaseFactory(
      AccountingCharacteristicsViewModule module, Provider<AndroidComponent> androidComponentProvider) {
    this.module = module;
    this.androidComponentProvider = androidComponentProvider;
  }

  @Override
  public AccountingCharacteristicsRouter get() {
    // Each get() calls the module again with a freshly read AndroidComponent.
    return provideRouter$accounting_characteristics_release(module, androidComponentProvider.get());
  }

  public static AccountingCharacteristicsViewModule_ProvideRouter$accounting_characteristics_releaseFactory create(
      AccountingCharacteristicsViewModule module, Provider<AndroidComponent> androidComponentProvider) {
    return new AccountingCharacteristicsViewModule_ProvideRouter$accounting_characteristics_releaseFactory(module, androidComponentProvider);
  }

  public static AccountingCharacteristicsRouter provideRouter$accounting_characteristics_release(
      AccountingCharacteristicsViewModule instance, AndroidComponent androidComponent) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of handing null to the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$brand(androidComponent));
  }
}
