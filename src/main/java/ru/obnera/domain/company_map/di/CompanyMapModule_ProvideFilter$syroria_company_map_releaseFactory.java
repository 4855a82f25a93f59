/*
 * Supplies the company map filter from CompanyMapModule on each get call, with no caching of its
 * own. create only stores the module.
 */
package ru.obnera.domain.company_map.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obnera.domain.company_map.command.CompanyMapFilter;

/**
 * Unscoped: every get asks the module again unless this factory is wrapped in a caching provider.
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
public final class CompanyMapModule_ProvideFilter$syroria_company_map_releaseFactory implements Factory<CompanyMapFilter> {
  public final CompanyMapModule module;

  public CompanyMapModule_ProvideFilter$syroria_company_map_releaseFactory(CompanyMapModule module) {
    this.module = module;
  }

  @Override
  public CompanyMapFilter get() {
    return provideFilter$syroria_company_map_release(module);
  }

  public static CompanyMapModule_ProvideFilter$syroria_company_map_releaseFactory create(CompanyMapModule module) {
    return new CompanyMapModule_ProvideFilter$syroria_company_map_releaseFactory(module);
  }

  // A null from provideFilter$brand ends in NullPointerException here instead of reaching the
  // caller.
  public static CompanyMapFilter provideFilter$syroria_company_map_release(CompanyMapModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFilter$brand());
  }
}
