/*
 * Wires a Dagger component that hands out an employees controller wrapper and a person card
 * controller wrapper. A caller gets a Builder, must supply a non-null Context, and build() then
 * creates the component with a fresh EmployeeSingletonModule. Construction fills four DoubleCheck
 * providers and the two getters read from them. Each object is therefore created on first request,
 * and the same instance is returned for the life of that component.
 */
package ru.gardetra.sbis.employee.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.person_card.generated.PersonCardController;
import ru.gardetra.sbis.profile_service.controller.PersonCardControllerWrapper;
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper;

/**
 * Has only a private constructor, so the static builder() is the way to obtain a component.
 */
@DaggerGenerated
public final class DaggerEmployeeSingletonComponent {
  private DaggerEmployeeSingletonComponent() {
  }

  public static EmployeeSingletonComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements EmployeeSingletonComponent.Builder {
    private Context appContext;

    private Builder() {
    }

    @Override
    public Builder appContext(Context appContext) {
      // Rejects null at once with a NullPointerException rather than waiting until build().
      this.appContext = Preconditions.checkNotNull(appContext);
      return this;
    }

    @Override
    public EmployeeSingletonComponent build() {
      // Throws IllegalStateException if appContext() was never called, so a component cannot be
      // built without a Context.
      Preconditions.checkBuilderRequirement(appContext, Context.class);
      return new EmployeeSingletonComponentImpl(new EmployeeSingletonModule(), appContext);
    }
  }

  public static final class EmployeeSingletonComponentImpl implements EmployeeSingletonComponent {
    private final EmployeeSingletonComponentImpl employeeSingletonComponentImpl = this;

    private Provider<EmployeesControllerWrapper> provideEmployeesControllerWrapperProvider;

    private Provider<DependencyProvider<EmployeesControllerWrapper>> provideEmployeesControllerWrapperDependencyProvider;

    private Provider<DependencyProvider<PersonCardController>> providePersonCardControllerProvider;

    private Provider<PersonCardControllerWrapper> providePersonCardControllerWrapperProvider;

    private EmployeeSingletonComponentImpl(EmployeeSingletonModule employeeSingletonModuleParam,
        Context appContextParam) {

      // All providers are set here before any getter can run, so the getters never read a null
      // field.
      initialize(employeeSingletonModuleParam, appContextParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final EmployeeSingletonModule employeeSingletonModuleParam,
        final Context appContextParam) {
      // Order matters here: a provider must be assigned before the next factory takes it as an
      // argument, or that factory would capture null.
      this.provideEmployeesControllerWrapperProvider = DoubleCheck.provider(EmployeeSingletonModule_ProvideEmployeesControllerWrapperFactory.create(employeeSingletonModuleParam));
      this.provideEmployeesControllerWrapperDependencyProvider = DoubleCheck.provider(EmployeeSingletonModule_ProvideEmployeesControllerWrapperDependencyProviderFactory.create(employeeSingletonModuleParam, provideEmployeesControllerWrapperProvider));
      this.providePersonCardControllerProvider = DoubleCheck.provider(EmployeeSingletonModule_ProvidePersonCardControllerProviderFactory.create(employeeSingletonModuleParam));
      this.providePersonCardControllerWrapperProvider = DoubleCheck.provider(EmployeeSingletonModule_ProvidePersonCardControllerWrapperFactory.create(employeeSingletonModuleParam, providePersonCardControllerProvider));
    }

    @Override
    public DependencyProvider<EmployeesControllerWrapper> getEmployeesControllerWrapper() {
      // The first call runs the module's factory chain, and later calls return the instance
      // DoubleCheck cached.
      return provideEmployeesControllerWrapperDependencyProvider.get();
    }

    @Override
    public PersonCardControllerWrapper getPersonCardControllerWrapper() {
      // This result is cached in the same way: repeated calls yield one
      // PersonCardControllerWrapper, built from the shared PersonCardController provider.
      return providePersonCardControllerWrapperProvider.get();
    }
  }
}
