/*
 * Supplies the company config manager holder from CompanyModule each time get is called, with no
 * caching of its own. create only stores the module, so nothing is made until get runs.
 */
package ru.obnera.domain.company.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.evlaria.clients.common.generated.CompanyConfigManager;
import ru.gardetra.sbis.common.data.DependencyProvider;

/**
 * The empty ScopeMetadata marks this binding as unscoped. Each get calls the module again unless
 * the caller wraps this factory in a caching provider.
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
public final class CompanyModule_ProvideCompanyConfigManager$syroria_company_releaseFactory implements Factory<DependencyProvider<CompanyConfigManager>> {
  public final CompanyModule module;

  public CompanyModule_ProvideCompanyConfigManager$syroria_company_releaseFactory(CompanyModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<CompanyConfigManager> get() {
    return provideCompanyConfigManager$syroria_company_release(module);
  }

  public static CompanyModule_ProvideCompanyConfigManager$syroria_company_releaseFactory create(CompanyModule module) {
    return new CompanyModule_ProvideCompanyConfigManager$syroria_company_releaseFactory(module);
  }

  // A null from provideCompanyConfigManager$brand ends in NullPointerException here rather than
  // being returned.
  public static DependencyProvider<CompanyConfigManager> provideCompanyConfigManager$syroria_company_release(CompanyModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompanyConfigManager$brand());
  }
}
