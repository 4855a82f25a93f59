/*
 * Wraps CompilationModule's command wrapper method as a Factory. get() takes a repository from
 * repositoryProvider and passes it, with the module, to the static method. That method calls the
 * module and throws if the result is null.
 */
package ru.gardetra.sbis.compilation_domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.compilation_domain.command.CompilationCommandWrapper;
import ru.gardetra.sbis.compilation_domain.command.CompilationRepository;

/**
 * The PerApp scope is only recorded here as metadata. This class caches nothing, so every get()
 * call asks the repository provider again and builds a new wrapper.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CompilationModule_ProvideCommandWrapper$compilation_domain_releaseFactory implements Factory<CompilationCommandWrapper> {
  private final CompilationModule module;

  private final Provider<CompilationRepository> repositoryProvider;

  public CompilationModule_ProvideCommandWrapper$compilation_domain_releaseFactory(CompilationModule module,
      Provider<CompilationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CompilationCommandWrapper get() {
    // The repository is fetched on each call, so repositoryProvider's own behaviour decides
    // whether the wrappers share one repository.
    return provideCommandWrapper$compilation_domain_release(module, repositoryProvider.get());
  }

  public static CompilationModule_ProvideCommandWrapper$compilation_domain_releaseFactory create(
      CompilationModule module, Provider<CompilationRepository> repositoryProvider) {
    return new CompilationModule_ProvideCommandWrapper$compilation_domain_releaseFactory(module, repositoryProvider);
  }

  public static CompilationCommandWrapper provideCommandWrapper$compilation_domain_release(CompilationModule instance,
      CompilationRepository repository) {
    // A null from the module method ends here with an exception instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCommandWrapper$brand(repository));
  }
}
