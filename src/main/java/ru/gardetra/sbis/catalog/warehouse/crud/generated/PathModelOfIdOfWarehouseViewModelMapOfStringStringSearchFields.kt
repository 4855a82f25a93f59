/*
 * Declares a single search field constant, TITLE, kept from shrinking by @Keep.
 */
package ru.gardetra.sbis.catalog.warehouse.crud.generated

import androidx.annotation.Keep

@Keep
enum class PathModelOfIdOfWarehouseViewModelMapOfStringStringSearchFields {
    TITLE
}
