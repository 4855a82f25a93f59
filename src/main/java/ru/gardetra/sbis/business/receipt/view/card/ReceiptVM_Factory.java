/*
 * Builds ReceiptVM from twelve providers for a Dagger component. get() asks each provider for one
 * value and hands all of them to newInstance, which calls the ReceiptVM constructor, so each get()
 * makes a new view model. create only wraps the constructor and reads no provider; values are
 * first requested when get() runs. The Named entry in the qualifier metadata records that some of
 * these parameters are picked by name rather than by type alone.
 */
package ru.gardetra.sbis.business.receipt.view.card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.business.business_decl.receipt.ReceiptDependency;
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptParams;
import ru.gardetra.sbis.business.receipt.domain.ReceiptFilter;
import ru.gardetra.sbis.business.receipt.domain.ReceiptInteractor;
import ru.gardetra.sbis.business.receipt.utils.ForceRefreshActionHolder;
import ru.gardetra.sbis.business.receipt.utils.permission.ReceiptPermissionManager;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReceiptVM_Factory implements Factory<ReceiptVM> {
  private final Provider<String> screenTagProvider;

  // Unboxed into newInstance's boolean parameter, so a null from this provider would throw
  // NullPointerException in get().
  private final Provider<Boolean> isTabletProvider;

  private final Provider<ReceiptParams> paramsProvider;

  // ReceiptVM gets its toolbar model through this provider. Whether that is the same instance
  // other consumers on the screen hold depends on how the component scopes the ReceiptToolbarVM
  // binding, not on this factory.
  private final Provider<ReceiptToolbarVM> toolbarVMProvider;

  private final Provider<ReceiptFilter> filterProvider;

  private final Provider<ReceiptInteractor> interactorProvider;

  private final Provider<ReceiptRouter> routerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<ForceRefreshActionHolder> refreshActionHolderProvider;

  private final Provider<ReceiptPermissionManager> permissionManagerProvider;

  // The same dependency type that ReceiptToolbarVM_Factory also takes; each factory asks its own
  // provider for it.
  private final Provider<ReceiptDependency> receiptDependencyProvider;

  public ReceiptVM_Factory(Provider<String> screenTagProvider, Provider<Boolean> isTabletProvider, Provider<ReceiptParams> paramsProvider, Provider<ReceiptToolbarVM> toolbarVMProvider, Provider<ReceiptFilter> filterProvider, Provider<ReceiptInteractor> interactorProvider, Provider<ReceiptRouter> routerProvider, Provider<RxBus> rxBusProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<ForceRefreshActionHolder> refreshActionHolderProvider, Provider<ReceiptPermissionManager> permissionManagerProvider, Provider<ReceiptDependency> receiptDependencyProvider) {
    this.screenTagProvider = screenTagProvider;
    this.isTabletProvider = isTabletProvider;
    this.paramsProvider = paramsProvider;
    this.toolbarVMProvider = toolbarVMProvider;
    this.filterProvider = filterProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.rxBusProvider = rxBusProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.refreshActionHolderProvider = refreshActionHolderProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.receiptDependencyProvider = receiptDependencyProvider;
  }

  @Override
  public ReceiptVM get() {
    // Java evaluates the arguments left to right, so the providers are read in constructor order,
    // and one that throws stops every provider after it from being read. No value is kept between
    // calls.
    return newInstance(screenTagProvider.get(), isTabletProvider.get(), paramsProvider.get(), toolbarVMProvider.get(), filterProvider.get(), interactorProvider.get(), routerProvider.get(), rxBusProvider.get(), resourceProviderProvider.get(), refreshActionHolderProvider.get(), permissionManagerProvider.get(), receiptDependencyProvider.get());
  }

  // Only stores the providers; a missing binding or a failing provider shows up when get() is
  // first called, not here.
  public static ReceiptVM_Factory create(Provider<String> screenTagProvider, Provider<Boolean> isTabletProvider, Provider<ReceiptParams> paramsProvider, Provider<ReceiptToolbarVM> toolbarVMProvider, Provider<ReceiptFilter> filterProvider, Provider<ReceiptInteractor> interactorProvider, Provider<ReceiptRouter> routerProvider, Provider<RxBus> rxBusProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<ForceRefreshActionHolder> refreshActionHolderProvider, Provider<ReceiptPermissionManager> permissionManagerProvider, Provider<ReceiptDependency> receiptDependencyProvider) {
    return new ReceiptVM_Factory(screenTagProvider, isTabletProvider, paramsProvider, toolbarVMProvider, filterProvider, interactorProvider, routerProvider, rxBusProvider, resourceProviderProvider, refreshActionHolderProvider, permissionManagerProvider, receiptDependencyProvider);
  }

  // The argument order must match the ReceiptVM constructor exactly. Adding a dependency to
  // ReceiptVM means adding it to the fields, the constructor, get(), create and this method, all
  // in the same position.
  public static ReceiptVM newInstance(String screenTag, boolean isTablet, ReceiptParams params, ReceiptToolbarVM toolbarVM, ReceiptFilter filter, ReceiptInteractor interactor, ReceiptRouter router, RxBus rxBus, ResourceProvider resourceProvider, ForceRefreshActionHolder refreshActionHolder, ReceiptPermissionManager permissionManager, ReceiptDependency receiptDependency) {
    return new ReceiptVM(screenTag, isTablet, params, toolbarVM, filter, interactor, router, rxBus, resourceProvider, refreshActionHolder, permissionManager, receiptDependency);
  }
}
