/*
 * Builds the per-screen view component that injects AccountingCharacteristicsFragment.
 * factory().create checks its four inputs for null and constructs the implementation with a fresh
 * AccountingCharacteristicsViewModule. The constructor runs initialize once, wiring providers from
 * the screen parameters, click wrapper, Android component and the parent component's
 * CatalogUtilsProvider up to the controller and its injector. inject then gives the fragment an
 * injector taken from that graph. Providers wrapped in DoubleCheck keep one instance per
 * component, and the rest build a new value on each request.
 */
package ru.gardetra.sbis.accounting_characteristics.di.view;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.accounting_characteristics.contract.internal.AccountingCharacteristicsInteractor;
import ru.gardetra.sbis.accounting_characteristics.contract.internal.AccountingCharacteristicsRouter;
import ru.gardetra.sbis.accounting_characteristics.di.AccountingCharacteristicsComponent;
import ru.gardetra.sbis.accounting_characteristics.presentation.adapter.ClicksWrapper;
import ru.gardetra.sbis.accounting_characteristics.presentation.controller.AccountingCharacteristicsController_Factory;
import ru.gardetra.sbis.accounting_characteristics.presentation.view.AccountingCharacteristicsFragment;
import ru.gardetra.sbis.accounting_characteristics.presentation.view.AccountingCharacteristicsFragment_MembersInjector;
import ru.gardetra.sbis.accounting_characteristics.store.AccountingCharacteristicsStoreFactory;
import ru.gardetra.sbis.accounting_characteristics.store.AccountingCharacteristicsStoreFactory_Factory;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common_catalog_items_decl.controller_feature.CatalogUtilsProvider;
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.AccountingCharacteristicsParams;
import ru.gardetra.sbis.saby_menu.generated.CharacteristicListController;
import ru.gardetra.sbis.saby_menu.generated.Frame;

import unnamed.DaggerViewComponentImplMarker;
import unnamed.DaggerViewFactoryMarker;

@DaggerGenerated
public final class DaggerAccountingCharacteristicsViewComponent {
    private DaggerAccountingCharacteristicsViewComponent() {
    }

    public static AccountingCharacteristicsViewComponent.Factory factory() {
        return new Factory(null);
    }

    public static final class AccountingCharacteristicsViewComponentImpl implements AccountingCharacteristicsViewComponent {
        private final DaggerAccountingCharacteristicsViewComponent.AccountingCharacteristicsViewComponentImpl accountingCharacteristicsViewComponentImpl = this;

        /**
         * Not cached, so each request builds a new store factory, although its StoreFactory,
         * frame, list-controller and interactor inputs come from cached providers.
         */
        private Provider<AccountingCharacteristicsStoreFactory> accountingCharacteristicsStoreFactoryProvider;

        private Provider<StoreFactory> provideStoreFactory$accounting_characteristics_releaseProvider;

        private Provider<AccountingCharacteristicsParams> paramsProvider;

        private Provider<ClicksWrapper> clicksWrapperProvider;

        private Provider<CatalogUtilsProvider> getCatalogUtilsProvider;

        /**
         * Cached, and both the list-controller and interactor providers read this one, so they
         * receive the same frame holder.
         */
        private Provider<DependencyProvider<Frame>> provideMenuFrame$accounting_characteristics_releaseProvider;

        private Provider<DependencyProvider<CharacteristicListController>> provideCharacteristicListController$accounting_characteristics_releaseProvider;

        private Provider<AccountingCharacteristicsInteractor> provideAccountingCharacteristicsInteractorProvider;

        private Provider<AndroidComponent> androidComponentProvider;

        /**
         * Unscoped, so each request builds a router from the Android component again.
         */
        private Provider<AccountingCharacteristicsRouter> provideRouter$accounting_characteristics_releaseProvider;

        private AccountingCharacteristicsController_Factory accountingCharacteristicsControllerProvider;

        private Provider<AccountingCharacteristicsInjector> accountingCharacteristicsInjectorProvider;

        /**
         * Forwards to the private constructor without the marker; Factory.create passes null for
         * it.
         */
        public AccountingCharacteristicsViewComponentImpl(AccountingCharacteristicsViewModule module,
                               AccountingCharacteristicsComponent accountingCharacteristicsComponentParam,
                               AndroidComponent androidComponentParam, ClicksWrapper clicksWrapperParam,
                               AccountingCharacteristicsParams paramsParam, DaggerViewComponentImplMarker marker) {
            this(module, accountingCharacteristicsComponentParam, androidComponentParam, clicksWrapperParam, paramsParam);
        }

        private AccountingCharacteristicsViewComponentImpl(AccountingCharacteristicsViewModule module,
                               AccountingCharacteristicsComponent accountingCharacteristicsComponentParam,
                               AndroidComponent androidComponentParam, ClicksWrapper clicksWrapperParam,
                               AccountingCharacteristicsParams paramsParam) {
            initialize(module, accountingCharacteristicsComponentParam, androidComponentParam, clicksWrapperParam, paramsParam);
        }

        /**
         * Order matters because each create call captures the provider fields already assigned, so
         * assigning the list-controller provider before the menu-frame provider would hand it a
         * null provider that fails on the first get. The chain runs from frame (params and catalog
         * utils) to list controller (frame), interactor (frame and list controller), store
         * factory, router (Android component), then controller and injector.
         */
        private void initialize(final AccountingCharacteristicsViewModule module,
                                final AccountingCharacteristicsComponent accountingCharacteristicsComponentParam,
                                final AndroidComponent androidComponentParam,
                                final ClicksWrapper clicksWrapperParam,
                                final AccountingCharacteristicsParams paramsParam) {
            // DoubleCheck caches the first value from the wrapped factory, so one StoreFactory
            // serves every store factory this component builds.
            this.provideStoreFactory$accounting_characteristics_releaseProvider = DoubleCheck.provider(AccountingCharacteristicsViewModule_ProvideStoreFactory$accounting_characteristics_releaseFactory.create(module));
            this.paramsProvider = InstanceFactory.create(paramsParam);
            this.clicksWrapperProvider = InstanceFactory.create(clicksWrapperParam);
            // Reads from the parent component on each get without caching; it is consumed only by
            // the cached frame provider, so the parent is asked once per component.
            this.getCatalogUtilsProvider = new GetCatalogUtilsProviderProvider(accountingCharacteristicsComponentParam);
            this.provideMenuFrame$accounting_characteristics_releaseProvider = DoubleCheck.provider(AccountingCharacteristicsViewModule_ProvideMenuFrame$accounting_characteristics_releaseFactory.create(module, paramsProvider, getCatalogUtilsProvider));
            this.provideCharacteristicListController$accounting_characteristics_releaseProvider = DoubleCheck.provider(AccountingCharacteristicsViewModule_ProvideCharacteristicListController$accounting_characteristics_releaseFactory.create(module, provideMenuFrame$accounting_characteristics_releaseProvider));
            // Example: the first interactor request asks the frame provider, then the
            // list-controller provider, which asks the frame provider again; because the frame
            // provider is cached, provideMenuFrame$brand runs once and both inputs share its
            // result.
            this.provideAccountingCharacteristicsInteractorProvider = DoubleCheck.provider(AccountingCharacteristicsViewModule_ProvideAccountingCharacteristicsInteractorFactory.create(module, provideMenuFrame$accounting_characteristics_releaseProvider, provideCharacteristicListController$accounting_characteristics_releaseProvider));
            this.accountingCharacteristicsStoreFactoryProvider = AccountingCharacteristicsStoreFactory_Factory.create(provideStoreFactory$accounting_characteristics_releaseProvider, paramsProvider, clicksWrapperProvider, provideAccountingCharacteristicsInteractorProvider);
            this.androidComponentProvider = InstanceFactory.create(androidComponentParam);
            this.provideRouter$accounting_characteristics_releaseProvider = AccountingCharacteristicsViewModule_ProvideRouter$accounting_characteristics_releaseFactory.create(module, androidComponentProvider);
            // Handed providers rather than built values, so the store factory, router and
            // interactor are only built when a controller is requested from this factory.
            this.accountingCharacteristicsControllerProvider = AccountingCharacteristicsController_Factory.create(accountingCharacteristicsStoreFactoryProvider, provideRouter$accounting_characteristics_releaseProvider, paramsProvider);
            this.accountingCharacteristicsInjectorProvider = AccountingCharacteristicsInjector_Impl.createFactoryProvider(accountingCharacteristicsControllerProvider);
        }

        @Override
        public void inject(AccountingCharacteristicsFragment fragment) {
            injectAccountingCharacteristicsFragment(fragment);
        }

        private AccountingCharacteristicsFragment injectAccountingCharacteristicsFragment(
                AccountingCharacteristicsFragment instance) {
            // Each inject call asks the injector provider again, so fragments injected by one
            // component each get a fresh request, while the cached dependencies below it stay
            // shared.
            AccountingCharacteristicsFragment_MembersInjector.injectControllerInjector(instance, accountingCharacteristicsInjectorProvider.get());
            return instance;
        }

        public static final class GetCatalogUtilsProviderProvider implements Provider<CatalogUtilsProvider> {
            private final AccountingCharacteristicsComponent accountingCharacteristicsComponent;

            public GetCatalogUtilsProviderProvider(AccountingCharacteristicsComponent accountingCharacteristicsComponent) {
                this.accountingCharacteristicsComponent = accountingCharacteristicsComponent;
            }

            @Override
            public CatalogUtilsProvider get() {
                // checkNotNullFromComponent throws NullPointerException if the parent returns
                // null; when the parent is DaggerAccountingCharacteristicsComponent, this is the
                // provider passed to its create, which was already checked there.
                return Preconditions.checkNotNullFromComponent(accountingCharacteristicsComponent.getCatalogUtilsProvider());
            }
        }
    }

    public static final class Factory implements AccountingCharacteristicsViewComponent.Factory {
        public Factory(DaggerViewFactoryMarker marker) {
            this();
        }

        private Factory() {
        }

        @Override
        public AccountingCharacteristicsViewComponent create(AccountingCharacteristicsComponent accountingCharacteristicsComponent,
                AndroidComponent androidComponent, ClicksWrapper clicksWrapper, AccountingCharacteristicsParams params) {
            // All four inputs are checked before anything is built, so a null fails here with
            // NullPointerException instead of later inside a provider.
            Preconditions.checkNotNull(accountingCharacteristicsComponent);
            Preconditions.checkNotNull(androidComponent);
            Preconditions.checkNotNull(clicksWrapper);
            Preconditions.checkNotNull(params);
            // A new module for each component means that the provides methods of separate screens
            // never share a module instance.
            return new DaggerAccountingCharacteristicsViewComponent.AccountingCharacteristicsViewComponentImpl(new AccountingCharacteristicsViewModule(), accountingCharacteristicsComponent, androidComponent, clicksWrapper, params, null);
        }
    }
}
