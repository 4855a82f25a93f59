package ru.gardetra.sbis.person_card.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Представляет набор всех доступных для выбора элементов секции "Позиция" в карточке пользователя.
 */
@Keep
enum class PositionViewConfigFlags : EnumWithValue {
    /**
     * Показывать должность в карточке пользователя.
     */
    SHOW_POSITION {
        // Each value is a distinct single bit, so flags never overlap and any combination stays
        // distinguishable.
        override val value: Long = 0x00000001L
    },

    /**
     * Показывать подразделение в карточке пользователя.
     */
    SHOW_DEPARTMENT {
        // Bit 1; combined with SHOW_POSITION the mask is 0x3.
        override val value: Long = 0x00000002L
    },

    /**
     * Показывать стаж работы в карточке пользователя.
     */
    SHOW_EXPERIENCE {
        // Bit 2; all three flags together give 0x7.
        override val value: Long = 0x00000004L
    }
}
