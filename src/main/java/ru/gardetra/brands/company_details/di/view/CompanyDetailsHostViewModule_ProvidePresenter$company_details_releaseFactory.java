/*
 * Builds the host view presenter for Dagger by gathering eleven collaborators from providers and
 * passing them to the module's presenter method. The constructor and create() only store the
 * module and providers, so no dependency is resolved until get() runs. get() then pulls every
 * provider in parameter order and hands the results to the static provision method, which performs
 * the null check. The class keeps no presenter and does no caching of its own, even though it
 * records the host view scope, so each get() asks the module again.
 */
package ru.gardetra.brands.company_details.di.view;

import com.google.firebase.perf.FirebasePerformance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import kotlin.Unit;

import ru.obnera.company_details_host.contract.internal.BaseCompanyDetailsHostInteractor;
import ru.obnera.company_details_host.presentation.viewmodel.BaseCompanyDetailsViewModel;
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy;
import ru.obnera.domain.utils.feature.AppNetworkService;
import ru.gardetra.brands.company_details.contract.internal.CompanyDetailsHostRouter;
import ru.gardetra.brands.company_details.contract.internal.CompanyDetailsHostViewContract;
import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;
import ru.gardetra.showcase.appcommon.ui.company_details_about.CompanyDetailsSourceViewModel;
import ru.gardetra.showcase.delivery_regions.api.DeliveryButtonContract;

@ScopeMetadata("ru.gardetra.brands.company_details.di.view.CompanyDetailsHostViewScope")
@QualifierMetadata
@DaggerGenerated
public final class CompanyDetailsHostViewModule_ProvidePresenter$company_details_releaseFactory implements Factory<CompanyDetailsHostViewContract.Presenter> {
  private final CompanyDetailsHostViewModule module;

  /**
   * Each provider field is read only inside get(). Whether repeated reads yield the same object
   * depends on how that provider was bound.
   */
  private final Provider<CompanyDetailsParamBy> companyDetailsParamByProvider;

  private final Provider<BaseCompanyDetailsViewModel> viewModelProvider;

  private final Provider<CompanyDetailsSourceViewModel> companyDetailsSourceViewModelProvider;

  private final Provider<BaseCompanyDetailsHostInteractor> interactorProvider;

  private final Provider<RouterProxy<CompanyDetailsHostRouter>> routerProxyProvider;

  private final Provider<AppNetworkService> appNetworkServiceProvider;

  private final Provider<FirebasePerformance> firebasePerformanceProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PublishSubject<Unit>> joinReferralProgramEventSubjectProvider;

  private final Provider<ErrorHandler<String>> errorHandlerProvider;

  /**
   * The delivery button presenter is fetched on each get() and passed in beside the other
   * collaborators, so the host presenter receives whatever instance this provider yields at that
   * moment.
   */
  private final Provider<DeliveryButtonContract.Presenter> deliveryButtonPresenterProvider;

  public CompanyDetailsHostViewModule_ProvidePresenter$company_details_releaseFactory(
      CompanyDetailsHostViewModule module,
      Provider<CompanyDetailsParamBy> companyDetailsParamByProvider,
      Provider<BaseCompanyDetailsViewModel> viewModelProvider,
      Provider<CompanyDetailsSourceViewModel> companyDetailsSourceViewModelProvider,
      Provider<BaseCompanyDetailsHostInteractor> interactorProvider,
      Provider<RouterProxy<CompanyDetailsHostRouter>> routerProxyProvider,
      Provider<AppNetworkService> appNetworkServiceProvider,
      Provider<FirebasePerformance> firebasePerformanceProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PublishSubject<Unit>> joinReferralProgramEventSubjectProvider,
      Provider<ErrorHandler<String>> errorHandlerProvider,
      Provider<DeliveryButtonContract.Presenter> deliveryButtonPresenterProvider) {
    // Only references are stored here and no provider is invoked, so building the factory has no
    // effect on the dependencies themselves.
    this.module = module;
    this.companyDetailsParamByProvider = companyDetailsParamByProvider;
    this.viewModelProvider = viewModelProvider;
    this.companyDetailsSourceViewModelProvider = companyDetailsSourceViewModelProvider;
    this.interactorProvider = interactorProvider;
    this.routerProxyProvider = routerProxyProvider;
    this.appNetworkServiceProvider = appNetworkServiceProvider;
    this.firebasePerformanceProvider = firebasePerformanceProvider;
    this.resourceProvider = resourceProvider;
    this.joinReferralProgramEventSubjectProvider = joinReferralProgramEventSubjectProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.deliveryButtonPresenterProvider = deliveryButtonPresenterProvider;
  }

  @Override
  public CompanyDetailsHostViewContract.Presenter get() {
    // Providers are resolved left to right within this call. If an earlier one fails, for instance
    // the parameter provider throwing, the later ones are never invoked. The module is passed
    // along as stored.
    return providePresenter$company_details_release(module, companyDetailsParamByProvider.get(), viewModelProvider.get(), companyDetailsSourceViewModelProvider.get(), interactorProvider.get(), routerProxyProvider.get(), appNetworkServiceProvider.get(), firebasePerformanceProvider.get(), resourceProvider.get(), joinReferralProgramEventSubjectProvider.get(), errorHandlerProvider.get(), deliveryButtonPresenterProvider.get());
  }

  /**
   * Equivalent to the constructor, taking the same twelve arguments in the same order.
   */
  public static CompanyDetailsHostViewModule_ProvidePresenter$company_details_releaseFactory create(
      CompanyDetailsHostViewModule module,
      Provider<CompanyDetailsParamBy> companyDetailsParamByProvider,
      Provider<BaseCompanyDetailsViewModel> viewModelProvider,
      Provider<CompanyDetailsSourceViewModel> companyDetailsSourceViewModelProvider,
      Provider<BaseCompanyDetailsHostInteractor> interactorProvider,
      Provider<RouterProxy<CompanyDetailsHostRouter>> routerProxyProvider,
      Provider<AppNetworkService> appNetworkServiceProvider,
      Provider<FirebasePerformance> firebasePerformanceProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PublishSubject<Unit>> joinReferralProgramEventSubjectProvider,
      Provider<ErrorHandler<String>> errorHandlerProvider,
      Provider<DeliveryButtonContract.Presenter> deliveryButtonPresenterProvider) {
    return new CompanyDetailsHostViewModule_ProvidePresenter$company_details_releaseFactory(module, companyDetailsParamByProvider, viewModelProvider, companyDetailsSourceViewModelProvider, interactorProvider, routerProxyProvider, appNetworkServiceProvider, firebasePerformanceProvider, resourceProvider, joinReferralProgramEventSubjectProvider, errorHandlerProvider, deliveryButtonPresenterProvider);
  }

  /**
   * Usable without a factory when all eleven collaborators are already at hand. It forwards them
   * unchanged to the module and adds only the null check on the result.
   */
  public static CompanyDetailsHostViewContract.Presenter providePresenter$company_details_release(
      CompanyDetailsHostViewModule instance, CompanyDetailsParamBy companyDetailsParamBy,
      BaseCompanyDetailsViewModel viewModel,
      CompanyDetailsSourceViewModel companyDetailsSourceViewModel,
      BaseCompanyDetailsHostInteractor interactor,
      RouterProxy<CompanyDetailsHostRouter> routerProxy, AppNetworkService appNetworkService,
      FirebasePerformance firebasePerformance, ResourceProvider resourceProvider,
      PublishSubject<Unit> joinReferralProgramEventSubject,
      ErrorHandler<String> errorHandler,
      DeliveryButtonContract.Presenter deliveryButtonPresenter) {
    // A null presenter from the module raises NullPointerException here, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter$brand(companyDetailsParamBy, viewModel, companyDetailsSourceViewModel, interactor, routerProxy, appNetworkService, firebasePerformance, resourceProvider, joinReferralProgramEventSubject, errorHandler, deliveryButtonPresenter));
  }
}
