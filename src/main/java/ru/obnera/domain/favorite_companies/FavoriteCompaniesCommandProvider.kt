package ru.obnera.domain.favorite_companies

import ru.obnera.domain.favorite_companies.command.FavoritesCommandWrapper
import ru.obnera.domain.favorite_companies.command.FavoritesListFilter
import ru.gardetra.sbis.viper.crud.FilterCommandWrapperProvider

/**
 * Провайдер команд избранного.
 */
interface FavoriteCompaniesCommandProvider : FilterCommandWrapperProvider<FavoritesCommandWrapper, FavoritesListFilter>
