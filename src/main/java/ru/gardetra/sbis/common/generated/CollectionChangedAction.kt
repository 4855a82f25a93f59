package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

/**
 * Действие с наблюдаемой коллекцией.
 */
@Keep
enum class CollectionChangedAction {
    ADD,
    REMOVE,
    REPLACE,
    MOVE,
    RESET
}
