/*
 * Supplies the company map manager holder from CompanyMapModule on each get call. create only
 * stores the module, so nothing is made until get runs.
 */
package ru.obnera.domain.company_map.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.evlaria.clients.common.generated.CompanyMapManager;
import ru.gardetra.sbis.common.data.DependencyProvider;

/**
 * The empty ScopeMetadata marks the binding as unscoped. One shared holder needs a caching
 * provider around this factory.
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
public final class CompanyMapModule_ProvideManager$syroria_company_map_releaseFactory implements Factory<DependencyProvider<CompanyMapManager>> {
  public final CompanyMapModule module;

  public CompanyMapModule_ProvideManager$syroria_company_map_releaseFactory(CompanyMapModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<CompanyMapManager> get() {
    return provideManager$syroria_company_map_release(module);
  }

  public static CompanyMapModule_ProvideManager$syroria_company_map_releaseFactory create(CompanyMapModule module) {
    return new CompanyMapModule_ProvideManager$syroria_company_map_releaseFactory(module);
  }

  // A null from provideManager$brand ends in NullPointerException here rather than being returned.
  public static DependencyProvider<CompanyMapManager> provideManager$syroria_company_map_release(CompanyMapModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideManager$brand());
  }
}
