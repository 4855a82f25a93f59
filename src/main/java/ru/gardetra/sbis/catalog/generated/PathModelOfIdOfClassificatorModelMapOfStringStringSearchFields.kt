/*
 * Search-field enum with a single constant, TITLE, so title is the only choice.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

@Keep
enum class PathModelOfIdOfClassificatorModelMapOfStringStringSearchFields {
    TITLE;
}
