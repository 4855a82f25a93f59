/*
 * Creates FavoritesCommandWrapper objects. get() pulls a FavoritesRepository and a list command
 * from their providers and passes both, in that order, to
 * FavoritesModule.provideFavoritesCommandWrapper$brand. The list command's type parameters fix its
 * result to PagedListResult<FavoriteItem>, its filter to FavoriteFilter and its callback to
 * DataRefreshedFavoriteManagerCallback, matching the constructor of FavoritesCommandWrapperImpl.
 * create and the static provide method repeat the constructor and get() without providers or
 * without a factory instance.
 */
package ru.obnera.domain.favorite_companies.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.evlaria.clients.common.generated.DataRefreshedFavoriteManagerCallback;
import ru.evlaria.clients.common.generated.FavoriteFilter;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.obnera.domain.favorite_companies.command.FavoritesCommandWrapper;
import ru.obnera.domain.favorite_companies.command.FavoritesRepository;
import ru.obnera.models.model.FavoriteItem;

/**
 * Empty scope metadata means the binding is unscoped: every get() asks both providers again and
 * builds a new wrapper.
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
public final class FavoritesModule_ProvideFavoritesCommandWrapper$syroria_favorite_companies_releaseFactory implements Factory<FavoritesCommandWrapper> {
  public final FavoritesModule module;

  public final Provider<FavoritesRepository> repositoryProvider;

  // Read on every get(), like repositoryProvider, so neither dependency is created together with
  // the factory.
  public final Provider<BaseListObservableCommand<PagedListResult<FavoriteItem>, FavoriteFilter, DataRefreshedFavoriteManagerCallback>> listCommandProvider;

  public FavoritesModule_ProvideFavoritesCommandWrapper$syroria_favorite_companies_releaseFactory(FavoritesModule module, Provider<FavoritesRepository> repositoryProvider, Provider<BaseListObservableCommand<PagedListResult<FavoriteItem>, FavoriteFilter, DataRefreshedFavoriteManagerCallback>> listCommandProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.listCommandProvider = listCommandProvider;
  }

  @Override
  public FavoritesCommandWrapper get() {
    return provideFavoritesCommandWrapper$syroria_favorite_companies_release(module, repositoryProvider.get(), listCommandProvider.get());
  }

  public static FavoritesModule_ProvideFavoritesCommandWrapper$syroria_favorite_companies_releaseFactory create(FavoritesModule module, Provider<FavoritesRepository> repositoryProvider, Provider<BaseListObservableCommand<PagedListResult<FavoriteItem>, FavoriteFilter, DataRefreshedFavoriteManagerCallback>> listCommandProvider) {
    return new FavoritesModule_ProvideFavoritesCommandWrapper$syroria_favorite_companies_releaseFactory(module, repositoryProvider, listCommandProvider);
  }

  public static FavoritesCommandWrapper provideFavoritesCommandWrapper$syroria_favorite_companies_release(FavoritesModule instance, FavoritesRepository repository, BaseListObservableCommand<PagedListResult<FavoriteItem>, FavoriteFilter, DataRefreshedFavoriteManagerCallback> listCommand) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoritesCommandWrapper$brand(repository, listCommand));
  }
}
