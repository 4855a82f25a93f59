/*
 * Supplies SalePointListStoreFactory instances from five providers: the MVIKotlin store factory,
 * the click wrapper, the host view model, the selection params and the company chooser event
 * provider. create only stores the providers. get resolves them at call time and forwards the
 * values to newInstance, which calls the constructor. No instance is cached here, so any caching
 * depends on the providers passed in.
 */
package ru.gardetra.sbis.sale_point_list.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionParams;
import ru.obnera.domain.utils.feature.CompanyChooserEventProvider;
import ru.obnera.models.viewmodel.OrderFlowHostViewModel;
import ru.gardetra.sbis.sale_point_list.presentation.view.ClicksWrapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SalePointListStoreFactory_Factory implements Factory<SalePointListStoreFactory> {
    private final Provider<StoreFactory> storeFactoryProvider;

    private final Provider<ClicksWrapper> clicksWrapperProvider;

    private final Provider<OrderFlowHostViewModel> hostViewModelProvider;

    private final Provider<SalePointSelectionParams> paramsProvider;

    private final Provider<CompanyChooserEventProvider> companyChooserEventProvider;

    public SalePointListStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
            Provider<ClicksWrapper> clicksWrapperProvider,
            Provider<OrderFlowHostViewModel> hostViewModelProvider,
            Provider<SalePointSelectionParams> paramsProvider,
            Provider<CompanyChooserEventProvider> companyChooserEventProvider) {
        this.storeFactoryProvider = storeFactoryProvider;
        this.clicksWrapperProvider = clicksWrapperProvider;
        this.hostViewModelProvider = hostViewModelProvider;
        this.paramsProvider = paramsProvider;
        this.companyChooserEventProvider = companyChooserEventProvider;
    }

    /**
     * Works the same as the constructor: the providers are stored as given and not invoked until
     * get.
     */
    public static SalePointListStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
            Provider<ClicksWrapper> clicksWrapperProvider,
            Provider<OrderFlowHostViewModel> hostViewModelProvider,
            Provider<SalePointSelectionParams> paramsProvider,
            Provider<CompanyChooserEventProvider> companyChooserEventProvider) {
        return new SalePointListStoreFactory_Factory(storeFactoryProvider, clicksWrapperProvider, hostViewModelProvider, paramsProvider, companyChooserEventProvider);
    }

    /**
     * Lets callers that already hold resolved values build the store factory directly, without
     * going through the providers.
     */
    public static SalePointListStoreFactory newInstance(StoreFactory storeFactory, ClicksWrapper clicksWrapper,
            OrderFlowHostViewModel hostViewModel, SalePointSelectionParams params,
            CompanyChooserEventProvider companyChooserEventProvider) {
        return new SalePointListStoreFactory(storeFactory, clicksWrapper, hostViewModel, params, companyChooserEventProvider);
    }

    /**
     * Each call reads every provider anew and builds a separate store factory. Values are fetched
     * in constructor argument order, so a provider that throws stops the build before the store
     * factory is constructed.
     */
    @Override
    public SalePointListStoreFactory get() {
        return newInstance(storeFactoryProvider.get(), clicksWrapperProvider.get(), hostViewModelProvider.get(), paramsProvider.get(), companyChooserEventProvider.get());
    }
}
