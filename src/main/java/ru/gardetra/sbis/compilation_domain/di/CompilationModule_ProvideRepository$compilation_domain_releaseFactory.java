/*
 * Wraps CompilationModule's repository method as a Factory. get() passes the held module to the
 * static method, which calls the module and throws if the result is null. The PerApp scope is only
 * recorded as metadata. This class keeps nothing between calls, so each get() yields a new
 * CompilationRepositoryImpl from the module.
 */
package ru.gardetra.sbis.compilation_domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.compilation_domain.command.CompilationRepository;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CompilationModule_ProvideRepository$compilation_domain_releaseFactory implements Factory<CompilationRepository> {
  private final CompilationModule module;

  public CompilationModule_ProvideRepository$compilation_domain_releaseFactory(CompilationModule module) {
    this.module = module;
  }

  @Override
  public CompilationRepository get() {
    return provideRepository$compilation_domain_release(module);
  }

  public static CompilationModule_ProvideRepository$compilation_domain_releaseFactory create(CompilationModule module) {
    return new CompilationModule_ProvideRepository$compilation_domain_releaseFactory(module);
  }

  public static CompilationRepository provideRepository$compilation_domain_release(CompilationModule instance) {
    // Any null from the module method fails here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository$brand());
  }
}
