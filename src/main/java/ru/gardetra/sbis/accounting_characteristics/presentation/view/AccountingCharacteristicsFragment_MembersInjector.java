/*
 * Fills the fragment's controllerInjector field. On each call, injectMembers asks the held
 * provider for a value and writes it through the static setter, which can also be called directly
 * with a ready instance.
 */
package ru.gardetra.sbis.accounting_characteristics.presentation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.accounting_characteristics.di.view.AccountingCharacteristicsInjector;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountingCharacteristicsFragment_MembersInjector implements MembersInjector<AccountingCharacteristicsFragment> {
  // Queried again on every injectMembers call; whether it returns the same object depends on the
  // provider's own scoping.
  private final Provider<AccountingCharacteristicsInjector> controllerInjectorProvider;

  public AccountingCharacteristicsFragment_MembersInjector(
      Provider<AccountingCharacteristicsInjector> controllerInjectorProvider) {
    this.controllerInjectorProvider = controllerInjectorProvider;
  }

  public static MembersInjector<AccountingCharacteristicsFragment> create(
      Provider<AccountingCharacteristicsInjector> controllerInjectorProvider) {
    return new AccountingCharacteristicsFragment_MembersInjector(controllerInjectorProvider);
  }

  @Override
  public void injectMembers(AccountingCharacteristicsFragment instance) {
    injectControllerInjector(instance, controllerInjectorProvider.get());
  }

  // The annotation names the Kotlin property whose lateinit backing field is assigned here.
  @InjectedFieldSignature("ru.gardetra.sbis.accounting_characteristics.presentation.view.AccountingCharacteristicsFragment.controllerInjector")
  public static void injectControllerInjector(AccountingCharacteristicsFragment instance,
      AccountingCharacteristicsInjector controllerInjector) {
    instance.controllerInjector = controllerInjector;
  }
}
