/*
 * Short name for Pagination keyed by BufferAnchor, the type the provider's get takes.
 */
package ru.gardetra.sbis.smartbuffer.generated

import ru.gardetra.sbis.service.generated.Pagination

typealias PaginationOfBufferAnchor = Pagination<BufferAnchor>
