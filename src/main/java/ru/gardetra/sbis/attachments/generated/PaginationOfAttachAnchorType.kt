/*
 * Short name for Pagination keyed by AttachAnchor.
 */
package ru.gardetra.sbis.attachments.generated

import ru.gardetra.sbis.service.generated.Pagination

typealias PaginationOfAttachAnchorType = Pagination<AttachAnchor>
