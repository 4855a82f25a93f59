/*
 * Builds a FavoritesRepository by fetching the DependencyProvider<FavoriteManager> from
 * managerProvider and passing it to FavoritesModule.provideRepository$brand. By type it links the
 * manager factory to the command-wrapper factory, which takes this repository. create and the
 * static provide method mirror the constructor and get().
 */
package ru.obnera.domain.favorite_companies.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.evlaria.clients.common.generated.FavoriteManager;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.obnera.domain.favorite_companies.command.FavoritesRepository;

/**
 * The binding is unscoped: each get() requests the manager provider anew and builds a new
 * repository.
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
public final class FavoritesModule_ProvideRepository$syroria_favorite_companies_releaseFactory implements Factory<FavoritesRepository> {
  public final FavoritesModule module;

  public final Provider<DependencyProvider<FavoriteManager>> managerProvider;

  public FavoritesModule_ProvideRepository$syroria_favorite_companies_releaseFactory(FavoritesModule module, Provider<DependencyProvider<FavoriteManager>> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public FavoritesRepository get() {
    return provideRepository$syroria_favorite_companies_release(module, managerProvider.get());
  }

  public static FavoritesModule_ProvideRepository$syroria_favorite_companies_releaseFactory create(FavoritesModule module, Provider<DependencyProvider<FavoriteManager>> managerProvider) {
    return new FavoritesModule_ProvideRepository$syroria_favorite_companies_releaseFactory(module, managerProvider);
  }

  public static FavoritesRepository provideRepository$syroria_favorite_companies_release(FavoritesModule instance, DependencyProvider<FavoriteManager> manager) {
    // checkNotNullFromProvides turns a null module result into NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository$brand(manager));
  }
}
