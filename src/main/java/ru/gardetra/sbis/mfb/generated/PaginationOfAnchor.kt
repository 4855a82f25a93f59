/*
 * Names the Anchor-based pagination type accepted by MobileFileController.get.
 */
package ru.gardetra.sbis.mfb.generated

import ru.gardetra.sbis.service.generated.Pagination

typealias PaginationOfAnchor = Pagination<Anchor>
