package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Точки разрешения создания документа по регламенту, битовая маска.
 */
@Keep
enum class PostPointsFlags: EnumWithValue {
    CREATE {
        override val value = 1L
    },

    EDIT {
        override val value = 2L
    }
}
