/*
 * Only a default sort type exists; @Keep keeps code shrinking from removing it.
 */
package ru.gardetra.sbis.model.generated

import androidx.annotation.Keep

/** Тип сортировки. */
@Keep
enum class SortType {
    ST_DEFAULT
}
