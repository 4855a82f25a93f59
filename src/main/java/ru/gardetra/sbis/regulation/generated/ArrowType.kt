package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

/**
 * Вид перехода между этапами.
 */
@Keep
enum class ArrowType {
    NEXT_PHASE,
    PREV_PHASE
}
