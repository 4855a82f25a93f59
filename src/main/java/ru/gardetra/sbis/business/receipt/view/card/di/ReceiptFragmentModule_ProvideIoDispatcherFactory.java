/*
 * Supplies the CoroutineDispatcher from ReceiptFragmentModule: get delegates to the static
 * provideIoDispatcher, which calls the module and rejects null. The receipt component caches it
 * with DoubleCheck, so every ReceiptInteractor it builds gets the same dispatcher.
 */
package ru.gardetra.sbis.business.receipt.view.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("ru.gardetra.sbis.business.receipt.view.card.di.ReceiptScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReceiptFragmentModule_ProvideIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final ReceiptFragmentModule module;

  public ReceiptFragmentModule_ProvideIoDispatcherFactory(ReceiptFragmentModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher(module);
  }

  public static ReceiptFragmentModule_ProvideIoDispatcherFactory create(
      ReceiptFragmentModule module) {
    return new ReceiptFragmentModule_ProvideIoDispatcherFactory(module);
  }

  public static CoroutineDispatcher provideIoDispatcher(ReceiptFragmentModule instance) {
    // Throws when the module returns null, so a missing dispatcher surfaces on first request
    // rather than inside the interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideIoDispatcher());
  }
}
