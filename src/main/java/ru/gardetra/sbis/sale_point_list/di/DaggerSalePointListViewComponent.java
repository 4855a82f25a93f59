/*
 * Assembles the objects for the sale point list screen and injects them into the list fragment.
 * create checks its inputs and builds a component whose initialize wires providers in dependency
 * order. The store factory provider is fed by a cached MVIKotlin store factory from the module,
 * the caller's click wrapper, host view model and selection params, and a company chooser event
 * provider read lazily from the parent sale point list component. That provider and a cached
 * router feed the controller factory, which backs the injector provider handed to the fragment
 * during inject.
 */
package ru.gardetra.sbis.sale_point_list.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionParams;
import ru.obnera.domain.utils.feature.CompanyChooserEventProvider;
import ru.obnera.models.viewmodel.OrderFlowHostViewModel;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.sale_point_list.contract.internal.SalePointListRouter;
import ru.gardetra.sbis.sale_point_list.presentation.controller.SalePointListController_Factory;
import ru.gardetra.sbis.sale_point_list.presentation.view.ClicksWrapper;
import ru.gardetra.sbis.sale_point_list.presentation.view.SalePointListFragment;
import ru.gardetra.sbis.sale_point_list.presentation.view.SalePointListFragment_MembersInjector;
import ru.gardetra.sbis.sale_point_list.presentation.view.SalePointListView;
import ru.gardetra.sbis.sale_point_list.store.SalePointListStoreFactory;
import ru.gardetra.sbis.sale_point_list.store.SalePointListStoreFactory_Factory;

@DaggerGenerated
public final class DaggerSalePointListViewComponent {
    private DaggerSalePointListViewComponent() {
    }

    public static SalePointListViewComponent.Factory factory() {
        return new Factory();
    }

    public static final class Factory implements SalePointListViewComponent.Factory {
        private Factory() {
        }

        @Override
        public SalePointListViewComponent create(
                SalePointListComponent salePointListComponent, AndroidComponent androidComponent,
                ClicksWrapper clicksWrapper, OrderFlowHostViewModel orderFlowHostViewModel,
                SalePointSelectionParams salePointSelectionParams) {
            // The host view model is the one argument not checked here. initialize wraps it with a
            // nullable instance factory, so a null value is accepted and passed on to the store
            // factory.
            Preconditions.checkNotNull(salePointListComponent);
            Preconditions.checkNotNull(androidComponent);
            Preconditions.checkNotNull(clicksWrapper);
            Preconditions.checkNotNull(salePointSelectionParams);
            // A fresh module instance is made for every component, so the cached store factory and
            // router below belong to this component alone.
            return new SalePointListViewComponentImpl(new SalePointListViewModule(), salePointListComponent,
                    androidComponent, clicksWrapper, orderFlowHostViewModel, salePointSelectionParams);
        }
    }

    public static final class SalePointListViewComponentImpl implements SalePointListViewComponent {
        private final SalePointListViewComponentImpl salePointListViewComponentImpl = this;

        private Provider<StoreFactory> provideStoreFactory$sale_point_list_releaseProvider;

        private Provider<ClicksWrapper> clicksWrapperProvider;

        private Provider<OrderFlowHostViewModel> hostViewModelProvider;

        private Provider<SalePointSelectionParams> paramsProvider;

        private Provider<CompanyChooserEventProvider> getCompanyChooserEventProvider;

        private Provider<SalePointListStoreFactory> salePointListStoreFactoryProvider;

        private Provider<AndroidComponent> androidComponentProvider;

        private Provider<SalePointListRouter> provideRouter$sale_point_list_releaseProvider;

        private SalePointListController_Factory salePointListControllerProvider;

        private Provider<SalePointListInjector> salePointListInjectorProvider;

        private SalePointListViewComponentImpl(SalePointListViewModule salePointListViewModule,
                SalePointListComponent salePointListComponent,
                AndroidComponent androidComponentParam, ClicksWrapper clicksWrapperParam,
                OrderFlowHostViewModel hostViewModelParam,
                SalePointSelectionParams paramsParam) {

            initialize(salePointListViewModule, salePointListComponent, androidComponentParam, clicksWrapperParam,
                    hostViewModelParam, paramsParam);

        }

        private void initialize(final SalePointListViewModule salePointListViewModule,
                final SalePointListComponent salePointListComponent,
                final AndroidComponent androidComponentParam, final ClicksWrapper clicksWrapperParam,
                final OrderFlowHostViewModel hostViewModelParam, final SalePointSelectionParams paramsParam) {
            // DoubleCheck memoizes the module's store factory, so every store factory built within
            // this component shares one instance.
            this.provideStoreFactory$sale_point_list_releaseProvider = DoubleCheck.provider(SalePointListViewModule_ProvideStoreFactory$sale_point_list_releaseFactory.create(salePointListViewModule));
            // Each step here must come after the providers it passes on, because the create calls
            // capture the current field values. Moving a line above its inputs would hand a null
            // provider to the next factory.
            this.clicksWrapperProvider = InstanceFactory.create(clicksWrapperParam);
            // createNullable lets this provider return null, where create would reject a null
            // value.
            this.hostViewModelProvider = InstanceFactory.createNullable(hostViewModelParam);
            this.paramsProvider = InstanceFactory.create(paramsParam);
            // The parent component is queried on every get, not once at wiring time.
            this.getCompanyChooserEventProvider = new SalePointListViewComponentImpl.GetCompanyChooserEventProviderProvider(salePointListComponent);
            // This provider is not cached, so each get on it builds a new store factory from the
            // current inputs.
            this.salePointListStoreFactoryProvider = SalePointListStoreFactory_Factory.create(provideStoreFactory$sale_point_list_releaseProvider, clicksWrapperProvider, hostViewModelProvider, paramsProvider, getCompanyChooserEventProvider);
            this.androidComponentProvider = InstanceFactory.create(androidComponentParam);
            // The router is built from the module, the Android component and the selection params,
            // and memoized so one router serves this component.
            this.provideRouter$sale_point_list_releaseProvider = DoubleCheck.provider(SalePointListViewModule_ProvideRouter$sale_point_list_releaseFactory.create(salePointListViewModule, androidComponentProvider, paramsProvider));
            this.salePointListControllerProvider = SalePointListController_Factory.create(salePointListStoreFactoryProvider, provideRouter$sale_point_list_releaseProvider);
            this.salePointListInjectorProvider = SalePointListInjector_Impl.createFactoryProvider(salePointListControllerProvider);
        }

        @Override
        public void inject(SalePointListFragment salePointListFragment) {
            injectSalePointListFragment(salePointListFragment);
        }

        @Override
        public void inject(SalePointListView salePointListView) {

        }

        private SalePointListFragment injectSalePointListFragment(SalePointListFragment instance) {
            // Pulls a controller injector from the provider at each injection and stores it into
            // the fragment through its members injector.
            SalePointListFragment_MembersInjector.injectControllerInjector(instance, salePointListInjectorProvider.get());
            return instance;
        }

        public static final class GetCompanyChooserEventProviderProvider implements Provider<CompanyChooserEventProvider> {
            private final SalePointListComponent salePointListComponent;

            public GetCompanyChooserEventProviderProvider(SalePointListComponent salePointListComponent) {
                this.salePointListComponent = salePointListComponent;
            }

            @Override
            public CompanyChooserEventProvider get() {
                // Fails with a NullPointerException if the parent component's getter returns null,
                // instead of passing null on to the store factory.
                return Preconditions.checkNotNullFromComponent(salePointListComponent.getCompanyChooserEventProvider());
            }
        }
    }
}
