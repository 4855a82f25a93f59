/*
 * Holds the search fields for this path model, which here is only TITLE.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

@Keep
enum class PathModelOfIdOfWarehouseModelMapOfStringStringSearchFields {
    TITLE;
}
