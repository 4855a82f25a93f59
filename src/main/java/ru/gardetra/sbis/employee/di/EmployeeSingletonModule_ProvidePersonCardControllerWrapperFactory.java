/*
 * Turns the module's providePersonCardControllerWrapper method into a Dagger Factory whose input,
 * a DependencyProvider of PersonCardController, comes from another provider. Each get() first asks
 * that provider for the dependency. It then passes the dependency to the module and checks that
 * the result is not null.
 */
package ru.gardetra.sbis.employee.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.person_card.generated.PersonCardController;
import ru.gardetra.sbis.profile_service.controller.PersonCardControllerWrapper;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmployeeSingletonModule_ProvidePersonCardControllerWrapperFactory implements Factory<PersonCardControllerWrapper> {
  private final EmployeeSingletonModule module;

  // Kept as a provider rather than a value, so the dependency is fetched at each get() and not
  // when the factory is built.
  private final Provider<DependencyProvider<PersonCardController>> personCardControllerProvider;

  public EmployeeSingletonModule_ProvidePersonCardControllerWrapperFactory(
      EmployeeSingletonModule module,
      Provider<DependencyProvider<PersonCardController>> personCardControllerProvider) {
    this.module = module;
    this.personCardControllerProvider = personCardControllerProvider;
  }

  @Override
  public PersonCardControllerWrapper get() {
    // When the component supplies a DoubleCheck-backed provider, every call here receives the same
    // dependency instance, even though this factory caches nothing itself.
    return providePersonCardControllerWrapper(module, personCardControllerProvider.get());
  }

  public static EmployeeSingletonModule_ProvidePersonCardControllerWrapperFactory create(
      EmployeeSingletonModule module,
      Provider<DependencyProvider<PersonCardController>> personCardControllerProvider) {
    return new EmployeeSingletonModule_ProvidePersonCardControllerWrapperFactory(module, personCardControllerProvider);
  }

  public static PersonCardControllerWrapper providePersonCardControllerWrapper(
      EmployeeSingletonModule instance,
      DependencyProvider<PersonCardController> personCardController) {
    // A null returned by the module method raises a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePersonCardControllerWrapper(personCardController));
  }
}
