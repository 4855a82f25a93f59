/*
 * Supplies the favorites list command by passing a FavoritesRepository and a list mapper to
 * FavoritesModule.provideListCommand$brand. create() only stores the two providers, and get()
 * resolves both at call time before forwarding them to the static provide method. The scope
 * metadata names FavoriteCompaniesScope, and DaggerFavoritesComponent wraps this factory in
 * DoubleCheck, so within one component get() runs once.
 */
package ru.obnera.domain.favorite_companies.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;

import javax.inject.Provider;

import ru.evlaria.clients.common.generated.DataRefreshedFavoriteManagerCallback;
import ru.evlaria.clients.common.generated.FavoriteFilter;
import ru.obnera.domain.favorite_companies.command.FavoritesRepository;
import ru.obnera.models.model.FavoriteItem;
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.service.generated.ListResult;

@ScopeMetadata("ru.obnera.domain.favorite_companies.di.FavoriteCompaniesScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FavoritesModule_ProvideListCommand$syroria_favorite_companies_releaseFactory implements Factory<BaseListObservableCommand<PagedListResult<FavoriteItem>, FavoriteFilter, DataRefreshedFavoriteManagerCallback>> {
  public final FavoritesModule module;

  // A provider rather than an instance, so the repository is resolved only when get() runs. In the
  // favorites component this is the cached repository provider that the command wrapper also uses.
  public final Provider<FavoritesRepository> repositoryProvider;

  // Resolved lazily like the repository. In the favorites component it is the cached mapper, which
  // is built from the common component's Context.
  public final Provider<BaseModelMapper<ListResult<ru.evlaria.clients.common.generated.FavoriteItem, HashMap<String, String>>, PagedListResult<FavoriteItem>>> mapperProvider;

  public FavoritesModule_ProvideListCommand$syroria_favorite_companies_releaseFactory(
      FavoritesModule module, Provider<FavoritesRepository> repositoryProvider,
      Provider<BaseModelMapper<ListResult<ru.evlaria.clients.common.generated.FavoriteItem, HashMap<String, String>>, PagedListResult<FavoriteItem>>> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BaseListObservableCommand<PagedListResult<FavoriteItem>, FavoriteFilter, DataRefreshedFavoriteManagerCallback> get(
      ) {
    // The repository is fetched before the mapper. Both come from caching providers in the
    // favorites component, so repeated get() calls hand the module the same two objects.
    return provideListCommand$syroria_favorite_companies_release(module, repositoryProvider.get(), mapperProvider.get());
  }

  public static FavoritesModule_ProvideListCommand$syroria_favorite_companies_releaseFactory create(
      FavoritesModule module, Provider<FavoritesRepository> repositoryProvider,
      Provider<BaseModelMapper<ListResult<ru.evlaria.clients.common.generated.FavoriteItem, HashMap<String, String>>, PagedListResult<FavoriteItem>>> mapperProvider) {
    // Stores the providers as given and resolves nothing until get().
    return new FavoritesModule_ProvideListCommand$syroria_favorite_companies_releaseFactory(module, repositoryProvider, mapperProvider);
  }

  // Two FavoriteItem types meet here. The mapper turns a ListResult of
  // ru.evlaria.clients.common.generated.FavoriteItem with HashMap<String, String> into a
  // PagedListResult of ru.obnera.models.model.FavoriteItem. A null command from the module
  // throws NullPointerException.
  public static BaseListObservableCommand<PagedListResult<FavoriteItem>, FavoriteFilter, DataRefreshedFavoriteManagerCallback> provideListCommand$syroria_favorite_companies_release(
      FavoritesModule instance, FavoritesRepository repository,
      BaseModelMapper<ListResult<ru.evlaria.clients.common.generated.FavoriteItem, HashMap<String, String>>, PagedListResult<FavoriteItem>> mapper) {
    // The module receives objects that are already resolved, not providers, so it cannot defer
    // their creation any further.
    return Preconditions.checkNotNullFromProvides(instance.provideListCommand$brand(repository, mapper));
  }
}
