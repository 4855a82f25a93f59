/*
 * Supplies the company list filter from CompanyModule on each get call; create only stores the
 * module.
 */
package ru.obnera.domain.company.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obnera.models.model.CompanyListFilter;

/**
 * Unscoped: without a caching wrapper around this factory, every get asks the module again.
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
public final class CompanyModule_ProvideFilter$syroria_company_releaseFactory implements Factory<CompanyListFilter> {
  public final CompanyModule module;

  public CompanyModule_ProvideFilter$syroria_company_releaseFactory(CompanyModule module) {
    this.module = module;
  }

  @Override
  public CompanyListFilter get() {
    return provideFilter$syroria_company_release(module);
  }

  public static CompanyModule_ProvideFilter$syroria_company_releaseFactory create(CompanyModule module) {
    return new CompanyModule_ProvideFilter$syroria_company_releaseFactory(module);
  }

  // A null from provideFilter$brand ends in NullPointerException here instead of reaching the
  // caller.
  public static CompanyListFilter provideFilter$syroria_company_release(CompanyModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFilter$brand());
  }
}
