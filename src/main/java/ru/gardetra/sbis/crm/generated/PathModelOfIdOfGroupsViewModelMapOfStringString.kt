/*
 * Closed choice between two ways of addressing the groups list. Dir wraps a groups pagination
 * unit, and ListSearch wraps a list search model, so a when handles exactly two cases.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

@Keep
sealed class PathModelOfIdOfGroupsViewModelMapOfStringString {

    class Dir(
        val dir: PaginationUnitOfIdOfGroupsViewModelGroupsListAnchor,
    ) : PathModelOfIdOfGroupsViewModelMapOfStringString()

    class ListSearch(
        val listSearch: ListSearchModelOfIdOfGroupsViewModelMapOfStringStringString,
    ) : PathModelOfIdOfGroupsViewModelMapOfStringString()
}
