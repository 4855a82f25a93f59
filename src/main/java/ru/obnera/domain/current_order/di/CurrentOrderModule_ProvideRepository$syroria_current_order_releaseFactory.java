/*
 * Produces a CurrentOrderRepository from a DependencyProvider<CurrentOrderManager>. get() fetches
 * the manager provider from managerProvider and passes it to
 * CurrentOrderModule.provideRepository$brand. Its input type is the manager factory's output, and
 * its output type is the command-wrapper factory's input, so by type the three form a manager,
 * repository, wrapper chain. create and the static provide method mirror the constructor and
 * get().
 */
package ru.obnera.domain.current_order.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.evlaria.clients.common.generated.CurrentOrderManager;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.obnera.domain.current_order.command.CurrentOrderRepository;

@ScopeMetadata("ru.obnera.domain.current_order.di.CurrentOrderScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CurrentOrderModule_ProvideRepository$syroria_current_order_releaseFactory implements Factory<CurrentOrderRepository> {
  private final CurrentOrderModule module;

  // Read on each get() and never cached here, so a repository is built fresh on each call.
  private final Provider<DependencyProvider<CurrentOrderManager>> managerProvider;

  public CurrentOrderModule_ProvideRepository$syroria_current_order_releaseFactory(CurrentOrderModule module, Provider<DependencyProvider<CurrentOrderManager>> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public CurrentOrderRepository get() {
    return provideRepository$syroria_current_order_release(module, managerProvider.get());
  }

  public static CurrentOrderModule_ProvideRepository$syroria_current_order_releaseFactory create(CurrentOrderModule module, Provider<DependencyProvider<CurrentOrderManager>> managerProvider) {
    return new CurrentOrderModule_ProvideRepository$syroria_current_order_releaseFactory(module, managerProvider);
  }

  public static CurrentOrderRepository provideRepository$syroria_current_order_release(CurrentOrderModule instance, DependencyProvider<CurrentOrderManager> manager) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository$brand(manager));
  }
}
