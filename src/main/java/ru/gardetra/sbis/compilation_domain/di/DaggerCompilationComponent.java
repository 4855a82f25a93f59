/*
 * Builds a dependency graph that hands out a compilation command wrapper and a compilation filter,
 * both produced by methods on one CompilationModule instance. The static builder() and create()
 * entry points construct a CompilationComponentImpl, whose constructor wires memoizing providers
 * once. The wrapper's provider takes the repository provider as input, so the repository provider
 * must be set up first. The wrapper and repository are cached per component, while the filter is
 * requested from the module again on every call.
 */
package ru.gardetra.sbis.compilation_domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import ru.gardetra.sbis.compilation_domain.command.CompilationCommandWrapper;
import ru.gardetra.sbis.compilation_domain.command.CompilationFilter;
import ru.gardetra.sbis.compilation_domain.command.CompilationRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCompilationComponent {
  private DaggerCompilationComponent() {
  }

  public static CompilationComponent.Builder builder() {
    return new Builder();
  }

  public static CompilationComponent create() {
    return new Builder().build();
  }

  public static final class Builder implements CompilationComponent.Builder {
    private Builder() {
    }

    @Override
    public CompilationComponent build() {
      // Each build call makes a new module and so an independent graph, so cached objects are not
      // shared between components.
      return new CompilationComponentImpl(new CompilationModule());
    }
  }

  public static final class CompilationComponentImpl implements CompilationComponent {
    private final CompilationComponentImpl compilationComponentImpl = this;

    private final CompilationModule compilationModule;

    private Provider<CompilationRepository> provideRepository$compilation_domain_releaseProvider;

    private Provider<CompilationCommandWrapper> provideCommandWrapper$compilation_domain_releaseProvider;

    private CompilationComponentImpl(CompilationModule compilationModuleParam) {
      this.compilationModule = compilationModuleParam;
      initialize(compilationModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CompilationModule compilationModuleParam) {
      // DoubleCheck memoizes the factory, giving one repository per component. It must be assigned
      // before the next line, which passes it to the wrapper factory.
      this.provideRepository$compilation_domain_releaseProvider = DoubleCheck.provider(CompilationModule_ProvideRepository$compilation_domain_releaseFactory.create(compilationModuleParam));
      this.provideCommandWrapper$compilation_domain_releaseProvider = DoubleCheck.provider(CompilationModule_ProvideCommandWrapper$compilation_domain_releaseFactory.create(compilationModuleParam, provideRepository$compilation_domain_releaseProvider));
    }

    @Override
    public CompilationCommandWrapper getWrapper() {
      // Returns the same wrapper instance on every call for a given component.
      return provideCommandWrapper$compilation_domain_releaseProvider.get();
    }

    @Override
    public CompilationFilter getFilter() {
      // Not cached here: every call goes through the module's provide method.
      return CompilationModule_ProvideFilter$compilation_domain_releaseFactory.provideFilter$compilation_domain_release(compilationModule);
    }
  }
}
