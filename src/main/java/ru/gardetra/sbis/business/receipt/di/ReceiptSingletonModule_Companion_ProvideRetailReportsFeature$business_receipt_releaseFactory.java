/*
 * Dagger Factory that returns the module's ReceiptFeature, a new ReceiptFeatureImpl on each call.
 * create returns a single stateless factory kept in a lazily initialised holder class. The
 * Singleton scope, recorded in ScopeMetadata, is what limits the component to one feature
 * instance.
 */
package ru.gardetra.sbis.business.receipt.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptFeature;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReceiptSingletonModule_Companion_ProvideRetailReportsFeature$business_receipt_releaseFactory implements Factory<ReceiptFeature> {
  @Override
  public ReceiptFeature get() {
    return provideRetailReportsFeature$business_receipt_release();
  }

  public static ReceiptSingletonModule_Companion_ProvideRetailReportsFeature$business_receipt_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReceiptFeature provideRetailReportsFeature$business_receipt_release() {
    // The $business_receipt_release suffix matches the JvmName set on the internal Kotlin
    // provider. Without it, this call would not find the function.
    return Preconditions.checkNotNullFromProvides(ReceiptSingletonModule.Companion.provideRetailReportsFeature$business_receipt_release());
  }

  private static final class InstanceHolder {
    static final ReceiptSingletonModule_Companion_ProvideRetailReportsFeature$business_receipt_releaseFactory INSTANCE = new ReceiptSingletonModule_Companion_ProvideRetailReportsFeature$business_receipt_releaseFactory();
  }
}
