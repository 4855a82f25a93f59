/*
 * Supplies a DependencyProvider<CurrentOrderManager> taken straight from
 * CurrentOrderModule.provideManager$brand. It needs no input besides the module. get() and the
 * static provide method do the same work; the static one needs no factory instance.
 */
package ru.obnera.domain.current_order.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.evlaria.clients.common.generated.CurrentOrderManager;
import ru.gardetra.sbis.common.data.DependencyProvider;

/**
 * The scope is recorded as metadata only; each get() still calls the module again.
 */
@ScopeMetadata("ru.obnera.domain.current_order.di.CurrentOrderScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CurrentOrderModule_ProvideManager$syroria_current_order_releaseFactory implements Factory<DependencyProvider<CurrentOrderManager>> {
  private final CurrentOrderModule module;

  public CurrentOrderModule_ProvideManager$syroria_current_order_releaseFactory(CurrentOrderModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<CurrentOrderManager> get() {
    return provideManager$syroria_current_order_release(module);
  }

  public static CurrentOrderModule_ProvideManager$syroria_current_order_releaseFactory create(CurrentOrderModule module) {
    return new CurrentOrderModule_ProvideManager$syroria_current_order_releaseFactory(module);
  }

  public static DependencyProvider<CurrentOrderManager> provideManager$syroria_current_order_release(CurrentOrderModule instance) {
    // A null result from the module throws NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideManager$brand());
  }
}
