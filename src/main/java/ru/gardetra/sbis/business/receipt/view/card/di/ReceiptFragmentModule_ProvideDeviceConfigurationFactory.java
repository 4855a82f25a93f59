/*
 * Supplies a DeviceConfiguration by passing a Context from its provider to
 * ReceiptFragmentModule.provideDeviceConfiguration. The factory keeps no result of its own. Each
 * get() reads the Context anew and calls the module again.
 */
package ru.gardetra.sbis.business.receipt.view.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import android.content.Context;

import ru.gardetra.sbis.common.util.DeviceConfiguration;

@ScopeMetadata("ru.gardetra.sbis.business.receipt.view.card.di.ReceiptScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReceiptFragmentModule_ProvideDeviceConfigurationFactory implements Factory<DeviceConfiguration> {
  private final ReceiptFragmentModule module;

  private final Provider<Context> contentProvider;

  // The Context provider is stored without being resolved, so no Context is fetched until get()
  // runs.
  public ReceiptFragmentModule_ProvideDeviceConfigurationFactory(ReceiptFragmentModule module, Provider<Context> contentProvider) {
    this.module = module;
    this.contentProvider = contentProvider;
  }

  @Override
  public DeviceConfiguration get() {
    return provideDeviceConfiguration(module, contentProvider.get());
  }

  public static ReceiptFragmentModule_ProvideDeviceConfigurationFactory create(ReceiptFragmentModule module, Provider<Context> contentProvider) {
    return new ReceiptFragmentModule_ProvideDeviceConfigurationFactory(module, contentProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
  // an injected DeviceConfiguration is never null.
  public static DeviceConfiguration provideDeviceConfiguration(ReceiptFragmentModule instance, Context content) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceConfiguration(content));
  }
}
