/*
 * Dagger Factory that supplies ForceRefreshActionHolder by calling the companion provider of
 * ReceiptSingletonModule. It has no state, so create returns one shared factory kept in the nested
 * InstanceHolder, which the JVM initialises on first access. Each get builds a new holder, and
 * keeping one per component is left to the Singleton scope recorded in ScopeMetadata.
 */
package ru.gardetra.sbis.business.receipt.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.business.receipt.utils.ForceRefreshActionHolder;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReceiptSingletonModule_Companion_ProvideForceRefreshActionHolderFactory implements Factory<ForceRefreshActionHolder> {
  @Override
  public ForceRefreshActionHolder get() {
    return provideForceRefreshActionHolder();
  }

  public static ReceiptSingletonModule_Companion_ProvideForceRefreshActionHolderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForceRefreshActionHolder provideForceRefreshActionHolder() {
    // checkNotNullFromProvides throws if the provider returns null, so get never hands out null.
    return Preconditions.checkNotNullFromProvides(ReceiptSingletonModule.Companion.provideForceRefreshActionHolder());
  }

  private static final class InstanceHolder {
    static final ReceiptSingletonModule_Companion_ProvideForceRefreshActionHolderFactory INSTANCE = new ReceiptSingletonModule_Companion_ProvideForceRefreshActionHolderFactory();
  }
}
