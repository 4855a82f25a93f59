/*
 * Creates ReceiptInteractor objects from a receipt dependency and an IO coroutine dispatcher.
 * get() reads both providers on every call and passes the values to newInstance(), which
 * constructs a new interactor each time with no caching here. The static newInstance() also lets
 * callers build one from plain values without providers.
 */
package ru.gardetra.sbis.business.receipt.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gardetra.sbis.business.business_decl.receipt.ReceiptDependency;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReceiptInteractor_Factory implements Factory<ReceiptInteractor> {
  private final Provider<ReceiptDependency> receiptDependencyProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ReceiptInteractor_Factory(Provider<ReceiptDependency> receiptDependencyProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.receiptDependencyProvider = receiptDependencyProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ReceiptInteractor get() {
    // Providers are read in constructor order (dependency, then dispatcher), and each get() yields
    // a distinct ReceiptInteractor.
    return newInstance(receiptDependencyProvider.get(), ioDispatcherProvider.get());
  }

  public static ReceiptInteractor_Factory create(
      Provider<ReceiptDependency> receiptDependencyProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ReceiptInteractor_Factory(receiptDependencyProvider, ioDispatcherProvider);
  }

  // Takes already-resolved values, so it skips the providers entirely.
  public static ReceiptInteractor newInstance(ReceiptDependency receiptDependency,
      CoroutineDispatcher ioDispatcher) {
    return new ReceiptInteractor(receiptDependency, ioDispatcher);
  }
}
