/*
 * Holds paging state as a page number and page size, both defaulting to zero.
 */
package ru.gardetra.sbis.certificates_core.generated

import androidx.annotation.Keep

@Keep
data class Navigation (
        /** Страница. */
        var page: Int = 0,
        /** Размер страницы. */
        var pageSize: Int = 0
)
