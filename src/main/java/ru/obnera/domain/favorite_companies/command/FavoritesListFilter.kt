/*
 * Turns the type and search query into a FavoriteFilter through a builder.
 */
package ru.obnera.domain.favorite_companies.command

import java.io.Serializable
import ru.evlaria.clients.common.generated.FavoriteFilter
import ru.evlaria.clients.common.generated.FavoriteType
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter

/**
 * Фильтр списка избранного: вид [type] и строка поиска.
 */
class FavoritesListFilter : ListFilter(), Serializable {
    var type: FavoriteType? = null

    /**
     * The builder captures type when queryBuilder() is called, so later changes to type don't
     * affect it. A null type is passed through as is.
     */
    override fun queryBuilder(): Builder<*, *> = QueryBuilder(type).searchQuery(mSearchQuery)

    private class QueryBuilder(private val type: FavoriteType?) : Builder<FavoriteFilter, QueryBuilder>() {
        override fun build(): FavoriteFilter = FavoriteFilter(type, mSearchQuery)
    }
}
