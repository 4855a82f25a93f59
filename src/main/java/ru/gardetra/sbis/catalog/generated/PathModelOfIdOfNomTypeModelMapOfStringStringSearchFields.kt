/*
 * One-constant enum: TITLE is the only search field it can name.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

@Keep
enum class PathModelOfIdOfNomTypeModelMapOfStringStringSearchFields {
    TITLE;
}
