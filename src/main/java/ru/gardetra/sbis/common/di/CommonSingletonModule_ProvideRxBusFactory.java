/*
 * Dagger factory for the app-wide RxBus. get() and the static provideRxBus both call
 * CommonSingletonModule.provideRxBus and pass the result through checkNotNullFromProvides, so a
 * null from the module fails at injection time instead of later.
 */
package ru.gardetra.sbis.common.di;

import ru.gardetra.sbis.common.rx.RxBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CommonSingletonModule_ProvideRxBusFactory implements Factory<RxBus> {
  private final CommonSingletonModule module;

  public CommonSingletonModule_ProvideRxBusFactory(CommonSingletonModule module) {
    this.module = module;
  }

  @Override
  public RxBus get() {
    return provideRxBus(module);
  }

  public static CommonSingletonModule_ProvideRxBusFactory create(CommonSingletonModule module) {
    return new CommonSingletonModule_ProvideRxBusFactory(module);
  }

  // Static form of the same call, usable with a module instance without building a factory.
  public static RxBus provideRxBus(CommonSingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxBus());
  }
}
