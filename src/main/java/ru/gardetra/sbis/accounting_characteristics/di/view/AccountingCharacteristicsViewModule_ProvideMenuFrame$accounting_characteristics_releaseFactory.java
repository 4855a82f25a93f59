/*
 * Supplies the nullable DependencyProvider of Frame for the view scope from the screen parameters
 * and the CatalogUtilsProvider. get resolves both inputs, passes them to the module's
 * provideMenuFrame$brand and returns the result without a null check. The view component wraps
 * this factory in DoubleCheck, so the frame holder is made once per component and shared by the
 * list-controller and interactor factories.
 */
package ru.gardetra.sbis.accounting_characteristics.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common_catalog_items_decl.controller_feature.CatalogUtilsProvider;
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.AccountingCharacteristicsParams;
import ru.gardetra.sbis.saby_menu.generated.Frame;

@ScopeMetadata("ru.gardetra.sbis.accounting_characteristics.di.view.AccountingCharacteristicsViewScope")
@QualifierMetadata
@DaggerGenerated
public final class AccountingCharacteristicsViewModule_ProvideMenuFrame$accounting_characteristics_releaseFactory implements Factory<DependencyProvider<Frame>> {
    private final AccountingCharacteristicsViewModule module;

    private final Provider<AccountingCharacteristicsParams> paramsProvider;

    /**
     * In the view component this is GetCatalogUtilsProviderProvider, which reads the parent
     * component on every call, so each get here asks the parent once.
     */
    private final Provider<CatalogUtilsProvider> catalogUtilsProvider;

    public AccountingCharacteristicsViewModule_ProvideMenuFrame$accounting_characteristics_releaseFactory(
            AccountingCharacteristicsViewModule module,
            Provider<AccountingCharacteristicsParams> paramsProvider,
            Provider<CatalogUtilsProvider> catalogUtilsProvider) {
        this.module = module;
        this.paramsProvider = paramsProvider;
        this.catalogUtilsProvider = catalogUtilsProvider;
    }

    @Override
    @Nullable
    public DependencyProvider<Frame> get() {
        // Parameters come from an InstanceFactory wrapping the object given to the view
        // component's factory, so params is the same instance on every call.
        return provideMenuFrame$accounting_characteristics_release(module, paramsProvider.get(), catalogUtilsProvider.get());
    }

    public static AccountingCharacteristicsViewModule_ProvideMenuFrame$accounting_characteristics_releaseFactory create(
            AccountingCharacteristicsViewModule module,
            Provider<AccountingCharacteristicsParams> paramsProvider,
            Provider<CatalogUtilsProvider> catalogUtilsProvider) {
        return new AccountingCharacteristicsViewModule_ProvideMenuFrame$accounting_characteristics_releaseFactory(module, paramsProvider, catalogUtilsProvider);
    }

    @Nullable
    public static DependencyProvider<Frame> provideMenuFrame$accounting_characteristics_release(
            AccountingCharacteristicsViewModule instance, AccountingCharacteristicsParams params,
            CatalogUtilsProvider catalogUtilsProvider) {
        return instance.provideMenuFrame$brand(params, catalogUtilsProvider);
    }
}
