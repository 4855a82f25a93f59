/*
 * Supplies the accounting-characteristics interactor for the view scope by resolving the menu
 * frame and characteristic list controller providers and passing both values to the module's
 * provideAccountingCharacteristicsInteractor. The view component builds it through create with its
 * shared frame and list-controller providers and wraps it in DoubleCheck, so get here normally
 * runs once per component. The static provide method can also be called directly with values that
 * are already resolved.
 */
package ru.gardetra.sbis.accounting_characteristics.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.accounting_characteristics.contract.internal.AccountingCharacteristicsInteractor;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.saby_menu.generated.CharacteristicListController;
import ru.gardetra.sbis.saby_menu.generated.Frame;

@ScopeMetadata("ru.gardetra.sbis.accounting_characteristics.di.view.AccountingCharacteristicsViewScope")
@QualifierMetadata
@DaggerGenerated
public final class AccountingCharacteristicsViewModule_ProvideAccountingCharacteristicsInteractorFactory implements Factory<AccountingCharacteristicsInteractor> {
    private final AccountingCharacteristicsViewModule module;

    /**
     * Resolved on every get; when this is the component's DoubleCheck provider, it yields the same
     * Frame holder that the list-controller provider was built from.
     */
    private final Provider<DependencyProvider<Frame>> menuFrameProvider;

    private final Provider<DependencyProvider<CharacteristicListController>> characteristicListControllerProvider;

    public AccountingCharacteristicsViewModule_ProvideAccountingCharacteristicsInteractorFactory(
            AccountingCharacteristicsViewModule module,
            Provider<DependencyProvider<Frame>> menuFrameProvider,
            Provider<DependencyProvider<CharacteristicListController>> characteristicListControllerProvider) {
        this.module = module;
        this.menuFrameProvider = menuFrameProvider;
        this.characteristicListControllerProvider = characteristicListControllerProvider;
    }

    @Override
    public AccountingCharacteristicsInteractor get() {
        // Both providers are queried before the module call, so a failure while building either
        // dependency surfaces here before any interactor exists.
        return provideAccountingCharacteristicsInteractor(module, menuFrameProvider.get(), characteristicListControllerProvider.get());
    }

    public static AccountingCharacteristicsViewModule_ProvideAccountingCharacteristicsInteractorFactory create(
            AccountingCharacteristicsViewModule module,
            Provider<DependencyProvider<Frame>> menuFrameProvider,
            Provider<DependencyProvider<CharacteristicListController>> characteristicListControllerProvider) {
        return new AccountingCharacteristicsViewModule_ProvideAccountingCharacteristicsInteractorFactory(module, menuFrameProvider, characteristicListControllerProvider);
    }

    public static AccountingCharacteristicsInteractor provideAccountingCharacteristicsInteractor(
            AccountingCharacteristicsViewModule instance, DependencyProvider<Frame> menuFrame,
            DependencyProvider<CharacteristicListController> characteristicListController) {
        // Unlike the frame and list-controller provides, a null result is not allowed here:
        // checkNotNullFromProvides throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideAccountingCharacteristicsInteractor(menuFrame, characteristicListController));
    }
}
