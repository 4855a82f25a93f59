/*
 * Kinds a separator can have; SeparatorItem uses the first of them as its default.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

@Keep
enum class SeparatorType {
    QUICK_ACCECSS,
    QUICK_ACCECSS_TILE,
    SEARCH_SECTION
}
