package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

/**
 * searchStr has no default, so a caller who skips rootCloudId must pass searchStr by name.
 */
@Keep
data class SearchFilter(
    /**
     * Cloud id корневого каталога, в рамках которого выполняется поиск.
     */
    var rootCloudId: String? = null,
    /**
     * Строка поиска
     */
    var searchStr: String,
    /**
     * Раздел для поиска
     */
    var searchSection: String? = null
)
