package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Filter argument of LinkCollectionProvider.get; every field is optional, defaulting to null or
 * false.
 */
@Keep
data class LinkFilter(

    /** GUID Темы, к которой относится ссылка. */
    var themeId: UUID? = null,

    /** Поисковый запрос. */
    var searchQuery: String? = null,

    /** Флаг включения якоря в результат. */
    var includeAnchor: Boolean = false)
