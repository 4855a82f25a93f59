package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

/**
 * Фильтр избранного
 */
@Keep
data class FavoriteFilter (
    var type: FavoriteType? = null,
    var searchText: String? = null
)
