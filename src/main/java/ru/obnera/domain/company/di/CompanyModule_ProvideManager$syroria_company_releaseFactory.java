/*
 * Supplies the company manager holder from CompanyModule on each get call, with no caching of its
 * own. create only stores the module.
 */
package ru.obnera.domain.company.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.evlaria.clients.common.generated.CompanyManager;
import ru.gardetra.sbis.common.data.DependencyProvider;

/**
 * The empty ScopeMetadata means unscoped. Repeated get calls return whatever the module gives each
 * time, so sharing one holder needs a caching provider around this factory.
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
public final class CompanyModule_ProvideManager$syroria_company_releaseFactory implements Factory<DependencyProvider<CompanyManager>> {
  public final CompanyModule module;

  public CompanyModule_ProvideManager$syroria_company_releaseFactory(CompanyModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<CompanyManager> get() {
    return provideManager$syroria_company_release(module);
  }

  public static CompanyModule_ProvideManager$syroria_company_releaseFactory create(CompanyModule module) {
    return new CompanyModule_ProvideManager$syroria_company_releaseFactory(module);
  }

  // A null from provideManager$brand ends in NullPointerException here.
  public static DependencyProvider<CompanyManager> provideManager$syroria_company_release(CompanyModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideManager$brand());
  }
}
