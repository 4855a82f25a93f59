/*
 * Dagger module that builds the favorites chain. The FavoriteManager provider feeds
 * FavoritesRepositoryImpl, which feeds a BaseListCommand together with FavoritesListMapper. The
 * resulting list command and the repository then both go into FavoritesCommandWrapperImpl. Every
 * binding except the filter is annotated with FavoriteCompaniesScope, so within one scoped
 * component the wrapper and the list command share one repository instance. FavoritesListFilter is
 * unscoped, so each injection gets a new one.
 */
package ru.obnera.domain.favorite_companies.di

import android.content.Context

import dagger.Module
import dagger.Provides

import java.util.HashMap

import ru.evlaria.clients.common.generated.DataRefreshedFavoriteManagerCallback
import ru.evlaria.clients.common.generated.FavoriteFilter
import ru.evlaria.clients.common.generated.FavoriteItem as GeneratedFavoriteItem
import ru.evlaria.clients.common.generated.FavoriteManager
import ru.obnera.domain.favorite_companies.command.FavoritesCommandWrapper
import ru.obnera.domain.favorite_companies.command.FavoritesCommandWrapperImpl
import ru.obnera.domain.favorite_companies.command.FavoritesListFilter
import ru.obnera.domain.favorite_companies.command.FavoritesRepository
import ru.obnera.domain.favorite_companies.command.FavoritesRepositoryImpl
import ru.obnera.domain.favorite_companies.mapper.FavoritesListMapper
import ru.obnera.models.model.FavoriteItem
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.service.generated.ListResult

@Module
internal class FavoritesModule {

    @Provides
    @FavoriteCompaniesScope
    internal fun provideManager(): DependencyProvider<FavoriteManager> {
        // FavoriteManager.instance() sits inside the lambda and is not called while this provider
        // method runs; the DependencyProvider decides when it is invoked.
        return DependencyProvider.create { FavoriteManager.instance() }
    }

    /**
     * The mapper is exposed under its full generic BaseModelMapper type, so an injection site must
     * ask for exactly these type arguments to receive it.
     */
    @Provides
    @FavoriteCompaniesScope
    internal fun provideListMapper(context: Context):
            BaseModelMapper<ListResult<GeneratedFavoriteItem, HashMap<String, String>>, PagedListResult<FavoriteItem>> =
        FavoritesListMapper(context)

    /**
     * Without a scope annotation, every request builds a fresh filter; its type is inferred from
     * the constructor.
     */
    @Provides
    internal fun provideFilter() = FavoritesListFilter()

    @Provides
    @FavoriteCompaniesScope
    internal fun provideRepository(manager: DependencyProvider<FavoriteManager>): FavoritesRepository {
        return FavoritesRepositoryImpl(manager)
    }

    @Provides
    @FavoriteCompaniesScope
    internal fun provideListCommand(
        repository: FavoritesRepository,
        mapper: BaseModelMapper<ListResult<GeneratedFavoriteItem, HashMap<String, String>>, PagedListResult<FavoriteItem>>
    ): BaseListObservableCommand<PagedListResult<FavoriteItem>, FavoriteFilter, DataRefreshedFavoriteManagerCallback> {
        // Combines the repository's raw ListResult pages with the mapper, so consumers receive
        // PagedListResult of app FavoriteItem objects.
        return BaseListCommand(repository, mapper)
    }

    @Provides
    @FavoriteCompaniesScope
    internal fun provideFavoritesCommandWrapper(
        repository: FavoritesRepository,
        listCommand: BaseListObservableCommand<PagedListResult<FavoriteItem>, FavoriteFilter, DataRefreshedFavoriteManagerCallback>
    ): FavoritesCommandWrapper {
        // Gets the same scoped repository used by the list command, plus that command itself.
        return FavoritesCommandWrapperImpl(repository, listCommand)
    }

}
