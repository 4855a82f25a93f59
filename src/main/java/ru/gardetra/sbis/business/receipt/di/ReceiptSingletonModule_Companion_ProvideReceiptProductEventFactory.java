/*
 * Dagger Factory for the receipt product flow: get delegates to the companion provider of
 * ReceiptSingletonModule. create always returns the same stateless factory, which the
 * InstanceHolder class creates on first access. Every call builds a new MutableSharedFlow, so for
 * emitters and collectors to share one flow, the component's Singleton scope must hold it.
 */
package ru.gardetra.sbis.business.receipt.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.UUID;
import kotlinx.coroutines.flow.MutableSharedFlow;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReceiptSingletonModule_Companion_ProvideReceiptProductEventFactory implements Factory<MutableSharedFlow<UUID>> {
  @Override
  public MutableSharedFlow<UUID> get() {
    return provideReceiptProductEvent();
  }

  public static ReceiptSingletonModule_Companion_ProvideReceiptProductEventFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MutableSharedFlow<UUID> provideReceiptProductEvent() {
    // The flow built here has a one-slot extra buffer that drops the oldest value, and the result
    // is checked so that null is rejected with an exception.
    return Preconditions.checkNotNullFromProvides(ReceiptSingletonModule.Companion.provideReceiptProductEvent());
  }

  private static final class InstanceHolder {
    static final ReceiptSingletonModule_Companion_ProvideReceiptProductEventFactory INSTANCE = new ReceiptSingletonModule_Companion_ProvideReceiptProductEventFactory();
  }
}
