/*
 * Holds a category's nullable codeOnCard integer option, which defaults to null.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

@Keep
data class CategoryOptions(
    var codeOnCard: Int? = null
)
