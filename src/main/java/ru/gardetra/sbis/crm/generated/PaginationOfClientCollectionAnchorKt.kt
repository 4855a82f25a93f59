/*
 * Empty class plus CollectionAnchorPagination, a shorter name for Pagination over
 * ClientCollectionAnchor.
 */
package ru.gardetra.sbis.crm.generated

import ru.gardetra.sbis.service.generated.Pagination

public class PaginationOfClientCollectionAnchorKt() {
}

public typealias CollectionAnchorPagination = Pagination<ClientCollectionAnchor>
