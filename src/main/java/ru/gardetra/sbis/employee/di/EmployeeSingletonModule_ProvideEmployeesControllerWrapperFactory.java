/*
 * Adapts the module's provideEmployeesControllerWrapper method to Dagger's Factory interface, so a
 * component can get the wrapper through get(). The instance path (get) and the static path lead to
 * the same module call and the same null check, and create builds the factory around one module
 * instance.
 */
package ru.gardetra.sbis.employee.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper;

/**
 * Factory for EmployeesControllerWrapper. It does no caching: each get() calls the module again,
 * and reuse comes only from the DoubleCheck wrapper in the component.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmployeeSingletonModule_ProvideEmployeesControllerWrapperFactory implements Factory<EmployeesControllerWrapper> {
  // Module whose method supplies every wrapper; it is fixed at construction.
  private final EmployeeSingletonModule module;

  public EmployeeSingletonModule_ProvideEmployeesControllerWrapperFactory(
      EmployeeSingletonModule module) {
    this.module = module;
  }

  @Override
  public EmployeesControllerWrapper get() {
    return provideEmployeesControllerWrapper(module);
  }

  public static EmployeeSingletonModule_ProvideEmployeesControllerWrapperFactory create(
      EmployeeSingletonModule module) {
    return new EmployeeSingletonModule_ProvideEmployeesControllerWrapperFactory(module);
  }

  public static EmployeesControllerWrapper provideEmployeesControllerWrapper(
      EmployeeSingletonModule instance) {
    // Dagger's check throws a NullPointerException if the module returns null, because the binding
    // is declared non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideEmployeesControllerWrapper());
  }
}
