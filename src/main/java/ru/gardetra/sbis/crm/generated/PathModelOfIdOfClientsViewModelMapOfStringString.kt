/*
 * Closed choice between two ways of addressing the clients list. Dir wraps a clients pagination
 * unit, and ListSearch wraps a list search model, so callers branch on the subclass they hold.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

@Keep
sealed class PathModelOfIdOfClientsViewModelMapOfStringString {

    class Dir(
        val dir: PaginationUnitOfIdOfClientsViewModelClientsListAnchor,
    ) : PathModelOfIdOfClientsViewModelMapOfStringString()

    class ListSearch(
        val listSearch: ListSearchModelOfIdOfClientsViewModelMapOfStringStringString,
    ) : PathModelOfIdOfClientsViewModelMapOfStringString()
}
