/*
 * Supplies a DependencyProvider<FavoriteManager> from FavoritesModule.provideManager$brand. It
 * needs nothing but the module, and by type it feeds the favorites repository factory.
 */
package ru.obnera.domain.favorite_companies.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.evlaria.clients.common.generated.FavoriteManager;
import ru.gardetra.sbis.common.data.DependencyProvider;

/**
 * No scope is recorded, so every get() calls the module again instead of reusing a provider.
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
public final class FavoritesModule_ProvideManager$syroria_favorite_companies_releaseFactory implements Factory<DependencyProvider<FavoriteManager>> {
  public final FavoritesModule module;

  public FavoritesModule_ProvideManager$syroria_favorite_companies_releaseFactory(FavoritesModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<FavoriteManager> get() {
    return provideManager$syroria_favorite_companies_release(module);
  }

  public static FavoritesModule_ProvideManager$syroria_favorite_companies_releaseFactory create(FavoritesModule module) {
    return new FavoritesModule_ProvideManager$syroria_favorite_companies_releaseFactory(module);
  }

  public static DependencyProvider<FavoriteManager> provideManager$syroria_favorite_companies_release(FavoritesModule instance) {
    // A null result throws NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideManager$brand());
  }
}
