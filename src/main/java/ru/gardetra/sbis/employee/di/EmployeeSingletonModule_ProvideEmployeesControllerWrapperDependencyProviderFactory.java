/*
 * Dagger factory for the DependencyProvider that wraps EmployeesControllerWrapper. It takes a
 * wrapper from the injected Provider and passes it to the module's provide method. get() asks the
 * Provider again on every call, so whether the same wrapper is reused depends on the Provider the
 * component supplies. A null from the module method is turned into an exception by
 * Preconditions.checkNotNullFromProvides rather than returned.
 */
package ru.gardetra.sbis.employee.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmployeeSingletonModule_ProvideEmployeesControllerWrapperDependencyProviderFactory implements Factory<DependencyProvider<EmployeesControllerWrapper>> {
  // Module instance whose provide method does the actual wrapping.
  private final EmployeeSingletonModule module;

  // Source of the wrapper; it is queried on each get(), never stored.
  private final Provider<EmployeesControllerWrapper> employeesControllerWrapperProvider;

  public EmployeeSingletonModule_ProvideEmployeesControllerWrapperDependencyProviderFactory(
      EmployeeSingletonModule module,
      Provider<EmployeesControllerWrapper> employeesControllerWrapperProvider) {
    this.module = module;
    this.employeesControllerWrapperProvider = employeesControllerWrapperProvider;
  }

  @Override
  public DependencyProvider<EmployeesControllerWrapper> get() {
    // Resolves the wrapper, then wraps it; nothing is kept between calls.
    return provideEmployeesControllerWrapperDependencyProvider(module, employeesControllerWrapperProvider.get());
  }

  // Equivalent to calling the constructor with the same arguments.
  public static EmployeeSingletonModule_ProvideEmployeesControllerWrapperDependencyProviderFactory create(
      EmployeeSingletonModule module,
      Provider<EmployeesControllerWrapper> employeesControllerWrapperProvider) {
    return new EmployeeSingletonModule_ProvideEmployeesControllerWrapperDependencyProviderFactory(module, employeesControllerWrapperProvider);
  }

  // Static, so it can be called without a factory instance; get() is one caller.
  public static DependencyProvider<EmployeesControllerWrapper> provideEmployeesControllerWrapperDependencyProvider(
      EmployeeSingletonModule instance, EmployeesControllerWrapper employeesControllerWrapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideEmployeesControllerWrapperDependencyProvider(employeesControllerWrapper));
  }
}
