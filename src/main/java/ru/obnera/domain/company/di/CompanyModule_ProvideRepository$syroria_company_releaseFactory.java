/*
 * Builds a CompanyRepository from two manager holders. get pulls the company manager and then the
 * config manager from their providers, and passes both, with the module, to
 * provideRepository$brand. The result is checked for null before it is returned. create only
 * stores the three arguments, so the factory can be wired before its dependencies exist.
 */
package ru.obnera.domain.company.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.evlaria.clients.common.generated.CompanyConfigManager;
import ru.evlaria.clients.common.generated.CompanyManager;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.obnera.domain.company.command.CompanyRepository;

/**
 * Unscoped: each get builds a new repository through the module unless the caller caches this
 * factory's output.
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
public final class CompanyModule_ProvideRepository$syroria_company_releaseFactory implements Factory<CompanyRepository> {
  public final CompanyModule module;

  // Source of the company manager holder; it is read on every get call.
  public final Provider<DependencyProvider<CompanyManager>> managerProvider;

  // Source of the config manager holder; it is also read on every get call, after managerProvider.
  public final Provider<DependencyProvider<CompanyConfigManager>> companyConfigManagerProvider;

  public CompanyModule_ProvideRepository$syroria_company_releaseFactory(CompanyModule module, Provider<DependencyProvider<CompanyManager>> managerProvider, Provider<DependencyProvider<CompanyConfigManager>> companyConfigManagerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.companyConfigManagerProvider = companyConfigManagerProvider;
  }

  @Override
  public CompanyRepository get() {
    // The repository shares manager instances with other objects only if these two providers
    // return cached values.
    return provideRepository$syroria_company_release(module, managerProvider.get(), companyConfigManagerProvider.get());
  }

  public static CompanyModule_ProvideRepository$syroria_company_releaseFactory create(CompanyModule module, Provider<DependencyProvider<CompanyManager>> managerProvider, Provider<DependencyProvider<CompanyConfigManager>> companyConfigManagerProvider) {
    return new CompanyModule_ProvideRepository$syroria_company_releaseFactory(module, managerProvider, companyConfigManagerProvider);
  }

  // A null from provideRepository$brand ends in NullPointerException rather than being returned.
  public static CompanyRepository provideRepository$syroria_company_release(CompanyModule instance, DependencyProvider<CompanyManager> manager, DependencyProvider<CompanyConfigManager> companyConfigManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository$brand(manager, companyConfigManager));
  }
}
