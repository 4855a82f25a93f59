/*
 * Closed choice between two ways of addressing the HClient list. Dir wraps an HClient collection
 * pagination unit, and ListSearch wraps a list search model, so a when over it has exactly two
 * branches.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

@Keep
sealed class PathModelOfIdOfHClientListViewModelMapOfStringString {

    class Dir(
        val dir: PaginationUnitOfIdOfHClientListViewModelHClientCollectionAnchor,
    ) : PathModelOfIdOfHClientListViewModelMapOfStringString()

    class ListSearch(
        val listSearch: ListSearchModelOfIdOfHClientListViewModelMapOfStringStringString,
    ) : PathModelOfIdOfHClientListViewModelMapOfStringString()
}
