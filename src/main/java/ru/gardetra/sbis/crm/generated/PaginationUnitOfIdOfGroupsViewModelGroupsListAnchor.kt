/*
 * Sealed type with the single subclass Limit holding a Long page size for the groups list.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Pagination limits.
 */
@Keep
sealed class PaginationUnitOfIdOfGroupsViewModelGroupsListAnchor {

    class Limit(
        /**
         * Limit size for page
         */
        val limit: Long,
    ) : PaginationUnitOfIdOfGroupsViewModelGroupsListAnchor()
}
