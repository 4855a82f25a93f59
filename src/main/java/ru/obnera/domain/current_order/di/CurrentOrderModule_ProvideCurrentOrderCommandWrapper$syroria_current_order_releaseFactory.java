/*
 * Builds CurrentOrderCommandWrapper instances for injection. get() pulls a CurrentOrderRepository
 * from repositoryProvider and hands it to the module's provideCurrentOrderCommandWrapper$brand
 * method. create wraps the constructor, and the static provide method runs the same module call
 * when a repository is already in hand. The factory holds no state beyond its two constructor
 * arguments.
 */
package ru.obnera.domain.current_order.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.obnera.domain.current_order.command.CurrentOrderCommandWrapper;
import ru.obnera.domain.current_order.command.CurrentOrderRepository;

/**
 * CurrentOrderScope is named as the binding's scope, but nothing in this class caches, so each
 * get() builds a new wrapper.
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
public final class CurrentOrderModule_ProvideCurrentOrderCommandWrapper$syroria_current_order_releaseFactory implements Factory<CurrentOrderCommandWrapper> {
  private final CurrentOrderModule module;

  // Queried on every get() rather than at construction, so the repository is resolved only when a
  // wrapper is requested.
  private final Provider<CurrentOrderRepository> repositoryProvider;

  public CurrentOrderModule_ProvideCurrentOrderCommandWrapper$syroria_current_order_releaseFactory(CurrentOrderModule module, Provider<CurrentOrderRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CurrentOrderCommandWrapper get() {
    return provideCurrentOrderCommandWrapper$syroria_current_order_release(module, repositoryProvider.get());
  }

  public static CurrentOrderModule_ProvideCurrentOrderCommandWrapper$syroria_current_order_releaseFactory create(CurrentOrderModule module, Provider<CurrentOrderRepository> repositoryProvider) {
    return new CurrentOrderModule_ProvideCurrentOrderCommandWrapper$syroria_current_order_releaseFactory(module, repositoryProvider);
  }

  public static CurrentOrderCommandWrapper provideCurrentOrderCommandWrapper$syroria_current_order_release(CurrentOrderModule instance, CurrentOrderRepository repository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null wrapper.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentOrderCommandWrapper$brand(repository));
  }
}
