/*
 * Returns a FavoritesListFilter from FavoritesModule.provideFilter$brand, with the module as its
 * only input. get() and the static provide method do the same work.
 */
package ru.obnera.domain.favorite_companies.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obnera.domain.favorite_companies.command.FavoritesListFilter;

/**
 * The binding is unscoped: nothing caches the filter, so each get() calls the module anew.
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
public final class FavoritesModule_ProvideFilter$syroria_favorite_companies_releaseFactory implements Factory<FavoritesListFilter> {
  public final FavoritesModule module;

  public FavoritesModule_ProvideFilter$syroria_favorite_companies_releaseFactory(FavoritesModule module) {
    this.module = module;
  }

  @Override
  public FavoritesListFilter get() {
    return provideFilter$syroria_favorite_companies_release(module);
  }

  public static FavoritesModule_ProvideFilter$syroria_favorite_companies_releaseFactory create(FavoritesModule module) {
    return new FavoritesModule_ProvideFilter$syroria_favorite_companies_releaseFactory(module);
  }

  public static FavoritesListFilter provideFilter$syroria_favorite_companies_release(FavoritesModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFilter$brand());
  }
}
