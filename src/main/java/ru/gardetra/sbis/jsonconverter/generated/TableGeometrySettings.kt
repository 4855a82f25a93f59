/*
 * Holds mutable table geometry values; every property has a default, so the class can be built
 * with no arguments.
 */
package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

@Keep
data class TableGeometrySettings(
    var tableMargin: Margin = Margin(),
    var cellContentMargin: Margin = Margin(),
    var borderWidth: Int = 0,
    var minimalColumnWidth: Int = 0
)
