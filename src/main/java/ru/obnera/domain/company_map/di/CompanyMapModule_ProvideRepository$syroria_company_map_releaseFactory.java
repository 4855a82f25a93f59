/*
 * Builds a CompanyMapRepository. get asks managerProvider for the map manager holder and passes
 * it, with the module, to provideRepository$brand, then rejects a null result. create only stores
 * its arguments.
 */
package ru.obnera.domain.company_map.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.evlaria.clients.common.generated.CompanyMapManager;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.obnera.domain.company_map.command.CompanyMapRepository;

/**
 * Unscoped: each get builds a repository through the module again unless the caller caches it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CompanyMapModule_ProvideRepository$syroria_company_map_releaseFactory implements Factory<CompanyMapRepository> {
  public final CompanyMapModule module;

  public final Provider<DependencyProvider<CompanyMapManager>> managerProvider;

  public CompanyMapModule_ProvideRepository$syroria_company_map_releaseFactory(CompanyMapModule module, Provider<DependencyProvider<CompanyMapManager>> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public CompanyMapRepository get() {
    // managerProvider is read on every call, so whether repositories share one manager holder
    // depends on that provider.
    return provideRepository$syroria_company_map_release(module, managerProvider.get());
  }

  public static CompanyMapModule_ProvideRepository$syroria_company_map_releaseFactory create(CompanyMapModule module, Provider<DependencyProvider<CompanyMapManager>> managerProvider) {
    return new CompanyMapModule_ProvideRepository$syroria_company_map_releaseFactory(module, managerProvider);
  }

  // A null from provideRepository$brand ends in NullPointerException here.
  public static CompanyMapRepository provideRepository$syroria_company_map_release(CompanyMapModule instance, DependencyProvider<CompanyMapManager> manager) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository$brand(manager));
  }
}
