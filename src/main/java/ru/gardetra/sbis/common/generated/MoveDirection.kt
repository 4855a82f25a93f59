package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

/**
 * Направление перемещения элемента в списке.
 */
@Keep
enum class MoveDirection {
    UP,
    DOWN
}
