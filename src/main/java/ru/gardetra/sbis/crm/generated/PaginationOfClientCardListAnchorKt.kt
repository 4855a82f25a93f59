/*
 * Empty class plus ListAnchorPagination, a shorter name for Pagination over ClientCardListAnchor.
 */
package ru.gardetra.sbis.crm.generated

import ru.gardetra.sbis.service.generated.Pagination

public class PaginationOfClientCardListAnchorKt() {
}

public typealias ListAnchorPagination = Pagination<ClientCardListAnchor>
