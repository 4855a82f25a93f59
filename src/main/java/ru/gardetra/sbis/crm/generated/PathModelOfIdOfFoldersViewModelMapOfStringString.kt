/*
 * Closed choice between two ways of addressing the folders list. Dir wraps a folders pagination
 * unit, and ListSearch wraps a list search model, so callers branch on the subclass they hold.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

@Keep
sealed class PathModelOfIdOfFoldersViewModelMapOfStringString {

    class Dir(
        val dir: PaginationUnitOfIdOfFoldersViewModelFoldersListAnchor,
    ) : PathModelOfIdOfFoldersViewModelMapOfStringString()

    class ListSearch(
        val listSearch: ListSearchModelOfIdOfFoldersViewModelMapOfStringStringString,
    ) : PathModelOfIdOfFoldersViewModelMapOfStringString()
}
