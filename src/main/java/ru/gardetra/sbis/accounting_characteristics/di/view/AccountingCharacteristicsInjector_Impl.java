/*
 * Implements the injector by passing each inject call to the controller's factory. The factory
 * receives the fragment and the view factory given by the caller. create and createFactoryProvider
 * both wrap one new instance in an InstanceFactory, so every get() on the result returns that same
 * injector.
 */
package ru.gardetra.sbis.accounting_characteristics.di.view;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.accounting_characteristics.presentation.controller.AccountingCharacteristicsController;
import ru.gardetra.sbis.accounting_characteristics.presentation.controller.AccountingCharacteristicsController_Factory;
import ru.gardetra.sbis.accounting_characteristics.presentation.view.AccountingCharacteristicsFragment;
import ru.gardetra.sbis.accounting_characteristics.presentation.view.AccountingCharacteristicsView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountingCharacteristicsInjector_Impl implements AccountingCharacteristicsInjector {
  // This factory builds the controller from the graph's dependencies together with the two
  // arguments passed in.
  private final AccountingCharacteristicsController_Factory delegateFactory;

  AccountingCharacteristicsInjector_Impl(AccountingCharacteristicsController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountingCharacteristicsController inject(AccountingCharacteristicsFragment fragment,
      Function1<? super View, AccountingCharacteristicsView> viewFactory) {
    // Each call returns what the delegate factory builds for these two arguments; this class keeps
    // no controller.
    return delegateFactory.get(fragment, viewFactory);
  }

  public static Provider<AccountingCharacteristicsInjector> create(
      AccountingCharacteristicsController_Factory delegateFactory) {
    // InstanceFactory holds this one injector instance and returns it on every get().
    return InstanceFactory.create(new AccountingCharacteristicsInjector_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AccountingCharacteristicsInjector> createFactoryProvider(
      AccountingCharacteristicsController_Factory delegateFactory) {
    return InstanceFactory.create(new AccountingCharacteristicsInjector_Impl(delegateFactory));
  }
}
