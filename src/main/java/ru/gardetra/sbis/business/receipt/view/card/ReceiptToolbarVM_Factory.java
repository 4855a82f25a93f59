/*
 * Builds ReceiptToolbarVM from four providers for a Dagger component. get() reads each provider
 * once and passes the values to newInstance, so every get() call makes a new toolbar model; this
 * factory never caches one. newInstance also lets code build the model directly from ready values,
 * without providers.
 */
package ru.gardetra.sbis.business.receipt.view.card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.business.business_decl.receipt.ReceiptDependency;
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptParams;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReceiptToolbarVM_Factory implements Factory<ReceiptToolbarVM> {
  private final Provider<ReceiptParams> paramsProvider;

  private final Provider<ReceiptRouter> routerProvider;

  private final Provider<ReceiptDependency> receiptDependencyProvider;

  // Carries the value for the constructor parameter qualified as Named("isTablet"). It is unboxed
  // into newInstance's boolean parameter, so a null from this provider would throw
  // NullPointerException in get().
  private final Provider<Boolean> isTabletProvider;

  public ReceiptToolbarVM_Factory(Provider<ReceiptParams> paramsProvider, Provider<ReceiptRouter> routerProvider, Provider<ReceiptDependency> receiptDependencyProvider, Provider<Boolean> isTabletProvider) {
    this.paramsProvider = paramsProvider;
    this.routerProvider = routerProvider;
    this.receiptDependencyProvider = receiptDependencyProvider;
    this.isTabletProvider = isTabletProvider;
  }

  @Override
  public ReceiptToolbarVM get() {
    return newInstance(paramsProvider.get(), routerProvider.get(), receiptDependencyProvider.get(), isTabletProvider.get());
  }

  public static ReceiptToolbarVM_Factory create(Provider<ReceiptParams> paramsProvider, Provider<ReceiptRouter> routerProvider, Provider<ReceiptDependency> receiptDependencyProvider, Provider<Boolean> isTabletProvider) {
    return new ReceiptToolbarVM_Factory(paramsProvider, routerProvider, receiptDependencyProvider, isTabletProvider);
  }

  // The argument order must match the ReceiptToolbarVM constructor: params, router, dependency,
  // then the tablet flag.
  public static ReceiptToolbarVM newInstance(ReceiptParams params, ReceiptRouter router, ReceiptDependency receiptDependency, boolean isTablet) {
    return new ReceiptToolbarVM(params, router, receiptDependency, isTablet);
  }
}
