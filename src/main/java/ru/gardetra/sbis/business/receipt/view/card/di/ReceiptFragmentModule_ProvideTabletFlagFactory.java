/*
 * Supplies the qualified Boolean tablet flag by handing a DeviceConfiguration from its provider to
 * ReceiptFragmentModule.provideTabletFlag. Each get() resolves the configuration again and asks
 * the module again; nothing is cached here.
 */
package ru.gardetra.sbis.business.receipt.view.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.DeviceConfiguration;

@ScopeMetadata("ru.gardetra.sbis.business.receipt.view.card.di.ReceiptScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReceiptFragmentModule_ProvideTabletFlagFactory implements Factory<Boolean> {
  private final ReceiptFragmentModule module;

  private final Provider<DeviceConfiguration> configurationProvider;

  public ReceiptFragmentModule_ProvideTabletFlagFactory(ReceiptFragmentModule module, Provider<DeviceConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Boolean get() {
    return provideTabletFlag(module, configurationProvider.get());
  }

  public static ReceiptFragmentModule_ProvideTabletFlagFactory create(ReceiptFragmentModule module, Provider<DeviceConfiguration> configurationProvider) {
    return new ReceiptFragmentModule_ProvideTabletFlagFactory(module, configurationProvider);
  }

  // The module returns a primitive boolean, so unlike the other provide methods there is no null
  // check. get() boxes the value into the Boolean that Factory requires.
  public static boolean provideTabletFlag(ReceiptFragmentModule instance, DeviceConfiguration configuration) {
    return instance.provideTabletFlag(configuration);
  }
}
