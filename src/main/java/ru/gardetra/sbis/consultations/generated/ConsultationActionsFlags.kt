/*
 * Each constant carries a distinct bit as its EnumWithValue value, so actions combine into one
 * Long mask; CLOSE with TAKE gives 0x5.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Действия, доступные в консультации.
 */
@Keep
enum class ConsultationActionsFlags(
    override val value: Long
) : EnumWithValue {
    CLOSE(0x1L),
    REOPEN(0x2L),
    TAKE(0x4L),
    REASSIGN(0x8L)
}
