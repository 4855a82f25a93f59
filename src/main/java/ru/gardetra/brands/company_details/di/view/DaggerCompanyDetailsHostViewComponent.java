/*
 * Builds CompanyDetailsHostViewComponent. The builder collects the parent component and four
 * runtime objects, checks that each one is set, and creates the implementation, which wires the
 * presenter through CompanyDetailsHostViewModule. The interactor, router proxy, error handler,
 * delivery button presenter and presenter are each created on first use and then reused for the
 * life of the component. Parent objects such as the network service are requested from the parent
 * whenever the presenter factory asks for them, and the router is rebuilt on every getRouter call.
 */
package ru.gardetra.brands.company_details.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obnera.company_details_host.contract.internal.BaseCompanyDetailsHostInteractor;
import ru.obnera.company_details_host.presentation.viewmodel.BaseCompanyDetailsViewModel;
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy;
import ru.gardetra.brands.company_details.contract.internal.CompanyDetailsHostRouter;
import ru.gardetra.brands.company_details.contract.internal.CompanyDetailsHostViewContract;
import ru.gardetra.brands.company_details.di.CompanyDetailsHostComponent;
import ru.gardetra.brands.company_details.presentation.view.CompanyDetailsHostFragment;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;
import ru.gardetra.showcase.appcommon.ui.company_details_about.CompanyDetailsSourceViewModel;
import ru.gardetra.showcase.delivery_regions.api.DeliveryButtonContract;

@DaggerGenerated
public final class DaggerCompanyDetailsHostViewComponent {
    private DaggerCompanyDetailsHostViewComponent() {
    }

    public static CompanyDetailsHostViewComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Every setter rejects null at once with checkNotNull, so a null argument fails at the setter
     * and not later at build.
     */
    private static final class Builder implements CompanyDetailsHostViewComponent.Builder {
        private CompanyDetailsHostComponent component;
        private BaseCompanyDetailsViewModel viewModel;
        private CompanyDetailsSourceViewModel companyDetailsAboutViewModel;
        private AndroidComponent androidComponent;
        private CompanyDetailsParamBy companyDetailsParamBy;

        @Override
        public Builder component(CompanyDetailsHostComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public Builder viewModel(BaseCompanyDetailsViewModel viewModel) {
            this.viewModel = Preconditions.checkNotNull(viewModel);
            return this;
        }

        @Override
        public Builder companyDetailsAboutViewModel(CompanyDetailsSourceViewModel viewModel) {
            this.companyDetailsAboutViewModel = Preconditions.checkNotNull(viewModel);
            return this;
        }

        @Override
        public Builder androidComponent(AndroidComponent androidComponent) {
            this.androidComponent = Preconditions.checkNotNull(androidComponent);
            return this;
        }

        @Override
        public Builder companyDetailsParamBy(CompanyDetailsParamBy companyDetailsParamBy) {
            this.companyDetailsParamBy = Preconditions.checkNotNull(companyDetailsParamBy);
            return this;
        }

        @Override
        public CompanyDetailsHostViewComponent build() {
            // checkBuilderRequirement throws IllegalStateException for any of the five values left
            // unset, naming its class.
            Preconditions.checkBuilderRequirement(component, CompanyDetailsHostComponent.class);
            Preconditions.checkBuilderRequirement(viewModel, BaseCompanyDetailsViewModel.class);
            Preconditions.checkBuilderRequirement(companyDetailsAboutViewModel, CompanyDetailsSourceViewModel.class);
            Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
            Preconditions.checkBuilderRequirement(companyDetailsParamBy, CompanyDetailsParamBy.class);
            return new CompanyDetailsHostViewComponentImpl(new CompanyDetailsHostViewModule(), component,
                    viewModel, companyDetailsAboutViewModel, androidComponent, companyDetailsParamBy);
        }
    }

    private static final class CompanyDetailsHostViewComponentImpl implements CompanyDetailsHostViewComponent {
        private final CompanyDetailsHostViewModule module;
        private final CompanyDetailsHostComponent component;
        /**
         * Only the module, the parent component and the host are stored, because getRouter needs
         * them after construction; the other builder values live inside the presenter's factory.
         */
        private final AndroidComponent androidComponent;
        private Provider<BaseCompanyDetailsHostInteractor> interactorProvider;
        private Provider<RouterProxy<CompanyDetailsHostRouter>> routerProxyProvider;
        private Provider<ErrorHandler<String>> errorHandlerProvider;
        private Provider<DeliveryButtonContract.Presenter> deliveryButtonPresenterProvider;
        private Provider<CompanyDetailsHostViewContract.Presenter> presenterProvider;

        private CompanyDetailsHostViewComponentImpl(CompanyDetailsHostViewModule module,
                CompanyDetailsHostComponent component, BaseCompanyDetailsViewModel viewModel,
                CompanyDetailsSourceViewModel companyDetailsAboutViewModel, AndroidComponent androidComponent,
                CompanyDetailsParamBy companyDetailsParamBy) {
            this.module = module;
            this.component = component;
            this.androidComponent = androidComponent;
            // DoubleCheck makes the lambda run only on the first get and returns that result
            // afterwards; checkNotNullFromProvides turns a null from the module into an exception.
            this.interactorProvider = DoubleCheck.provider((Provider<BaseCompanyDetailsHostInteractor>) () -> Preconditions.checkNotNullFromProvides(
                    module.provideInteractor$brand(component.getDomainCommandProvider(), component.getLoginInterface())));
            this.routerProxyProvider = DoubleCheck.provider((Provider<RouterProxy<CompanyDetailsHostRouter>>) () -> Preconditions.checkNotNullFromProvides(
                    module.provideRouterProxy$brand()));
            this.errorHandlerProvider = DoubleCheck.provider((Provider<ErrorHandler<String>>) () -> Preconditions.checkNotNullFromProvides(
                    module.provideErrorHandler$brand()));
            // The delivery button presenter comes from the module's own factory but is cached the
            // same way.
            this.deliveryButtonPresenterProvider = DoubleCheck.provider((Provider<DeliveryButtonContract.Presenter>)
                    CompanyDetailsHostViewModule_ProvideDeliveryButtonPresenter$company_details_releaseFactory.create(module));
            // Providers are passed instead of instances, so the interactor, router proxy and other
            // objects are created only when the presenter is first requested.
            this.presenterProvider = DoubleCheck.provider((Provider<CompanyDetailsHostViewContract.Presenter>)
                    CompanyDetailsHostViewModule_ProvidePresenter$company_details_releaseFactory.create(module,
                            InstanceFactory.create(companyDetailsParamBy), InstanceFactory.create(viewModel),
                            InstanceFactory.create(companyDetailsAboutViewModel), interactorProvider, routerProxyProvider,
                            () -> component.getAppNetworkService(), () -> component.getFirebasePerformance(),
                            () -> component.getResourceProvider(), () -> component.getJoinReferralProgramEventSubject(),
                            errorHandlerProvider, deliveryButtonPresenterProvider));
        }

        @Override
        public CompanyDetailsHostViewContract.Presenter getPresenter() {
            return presenterProvider.get();
        }

        @Override
        public CompanyDetailsHostRouter getRouter() {
            // Builds a fresh router on every call from the module, the stored host and the
            // parent's dependency.
            return CompanyDetailsHostViewModule_ProvideRouter$company_details_releaseFactory.provideRouter$company_details_release(
                    module, androidComponent, component.getDependency());
        }

        @Override
        public void inject(CompanyDetailsHostFragment fragment) {
        }
    }
}
