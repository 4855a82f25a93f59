/*
 * Pairs an optional identifier with its own pagination settings, defaulting to a new forward
 * Pagination with page size zero.
 */
package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

@Keep
data class PaginationUnit<IDENT, ANCHOR> (

    var ident: IDENT? = null,

    var pagination: Pagination<ANCHOR> = Pagination(),

)
