/*
 * Wraps CompilationModule's filter method as a Factory. get() passes the held module to the static
 * method, which calls the module and throws if the result is null. The empty scope metadata
 * matches the unscoped binding, so each get() yields the module's next filter.
 */
package ru.gardetra.sbis.compilation_domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.compilation_domain.command.CompilationFilter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CompilationModule_ProvideFilter$compilation_domain_releaseFactory implements Factory<CompilationFilter> {
  private final CompilationModule module;

  public CompilationModule_ProvideFilter$compilation_domain_releaseFactory(CompilationModule module) {
    this.module = module;
  }

  @Override
  public CompilationFilter get() {
    return provideFilter$compilation_domain_release(module);
  }

  public static CompilationModule_ProvideFilter$compilation_domain_releaseFactory create(CompilationModule module) {
    return new CompilationModule_ProvideFilter$compilation_domain_releaseFactory(module);
  }

  public static CompilationFilter provideFilter$compilation_domain_release(CompilationModule instance) {
    // It is static, so any caller holding a module can get a filter without creating this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideFilter$brand());
  }
}
