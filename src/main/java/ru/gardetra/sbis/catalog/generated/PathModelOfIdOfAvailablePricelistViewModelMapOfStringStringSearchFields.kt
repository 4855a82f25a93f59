/*
 * Lists the searchable fields for this path model; TITLE is the only constant.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

@Keep
enum class PathModelOfIdOfAvailablePricelistViewModelMapOfStringStringSearchFields {
    TITLE
}
