/*
 * Supplies the nullable DependencyProvider of CharacteristicListController for the view scope,
 * derived from the menu frame provider. get resolves the frame holder and hands it to the module's
 * provideCharacteristicListController$brand, then returns the result without a null check, as the
 * Nullable annotations allow. The view component wraps this factory in DoubleCheck and gives it
 * the same cached frame provider that the interactor factory uses.
 */
package ru.gardetra.sbis.accounting_characteristics.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.saby_menu.generated.CharacteristicListController;
import ru.gardetra.sbis.saby_menu.generated.Frame;

@ScopeMetadata("ru.gardetra.sbis.accounting_characteristics.di.view.AccountingCharacteristicsViewScope")
@QualifierMetadata
@DaggerGenerated
public final class AccountingCharacteristicsViewModule_ProvideCharacteristicListController$accounting_characteristics_releaseFactory implements Factory<DependencyProvider<CharacteristicListController>> {
    private final AccountingCharacteristicsViewModule module;

    private final Provider<DependencyProvider<Frame>> menuFrameProvider;

    public AccountingCharacteristicsViewModule_ProvideCharacteristicListController$accounting_characteristics_releaseFactory(
            AccountingCharacteristicsViewModule module,
            Provider<DependencyProvider<Frame>> menuFrameProvider) {
        this.module = module;
        this.menuFrameProvider = menuFrameProvider;
    }

    @Override
    @Nullable
    public DependencyProvider<CharacteristicListController> get() {
        // Calls menuFrameProvider.get each time; with the component's DoubleCheck frame provider,
        // the frame is built at most once even though both this factory and the interactor factory
        // ask for it.
        return provideCharacteristicListController$accounting_characteristics_release(module, menuFrameProvider.get());
    }

    public static AccountingCharacteristicsViewModule_ProvideCharacteristicListController$accounting_characteristics_releaseFactory create(
            AccountingCharacteristicsViewModule module,
            Provider<DependencyProvider<Frame>> menuFrameProvider) {
        return new AccountingCharacteristicsViewModule_ProvideCharacteristicListController$accounting_characteristics_releaseFactory(module, menuFrameProvider);
    }

    @Nullable
    public static DependencyProvider<CharacteristicListController> provideCharacteristicListController$accounting_characteristics_release(
            AccountingCharacteristicsViewModule instance, DependencyProvider<Frame> menuFrame) {
        // A null from the module passes straight through to callers, including the interactor
        // factory.
        return instance.provideCharacteristicListController$brand(menuFrame);
    }
}
