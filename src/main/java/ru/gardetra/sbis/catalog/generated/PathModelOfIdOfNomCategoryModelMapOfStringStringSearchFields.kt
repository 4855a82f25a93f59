/*
 * Enumerates searchable fields for this path model; only TITLE is defined.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

@Keep
enum class PathModelOfIdOfNomCategoryModelMapOfStringStringSearchFields {
    TITLE;
}
