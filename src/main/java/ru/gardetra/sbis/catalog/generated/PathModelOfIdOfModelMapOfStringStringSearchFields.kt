/*
 * Offers TITLE as the sole search field value for this path model.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

@Keep
enum class PathModelOfIdOfModelMapOfStringStringSearchFields {
    TITLE;
}
